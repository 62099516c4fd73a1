package com.evdania.szgl.bean.mine;

/**
 * One row of the "mine" and "about" menus. type says what a click does (1 privacy policy,
 * 2 service agreement, 3 rate the app, 4 check for updates, 5 log off).
 */
public class MineMenuBean {
    private String name;
    private String desc;
    private int icon;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
