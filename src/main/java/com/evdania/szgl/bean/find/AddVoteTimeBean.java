/*
 * Pairs a display label with its id, and getPickerViewText returns that same label, so the text a
 * picker shows always matches getDay.
 */
package com.evdania.szgl.bean.find;

public class AddVoteTimeBean {

    /**
     * Returns the day field itself, so setDay changes the picker text too, and an unset day gives
     * null text.
     */
    public String getPickerViewText() {
        return day;
    }

    private String day;
    private String dayId;

    public AddVoteTimeBean(String day, String dayId) {
        this.day = day;
        this.dayId = dayId;
    }

    public AddVoteTimeBean() {
    }

    public String getDay() {
        return day;
    }

    public String getDayId() {
        return dayId;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }
}
