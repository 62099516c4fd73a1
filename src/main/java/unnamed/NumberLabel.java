/*
 * Holds a number paired with a text label. The constructor unboxes the Long, so a null number
 * throws.
 */
package unnamed;

public final class NumberLabel {

    public long number = 0L;
    public String label = "";

    public NumberLabel(Long number, String label) {
        this.number = number.longValue();
        this.label = label;
    }
}
