/*
 * Three line-join kinds, each carrying the int 0, 1 or 2 that getValue returns. converter is an
 * EnumValueAdapter built for this enum.
 */
package unnamed;

public enum LineJoinStyle implements ValueEnum {
    LineJoin_MITER(0),
    LineJoin_ROUND(1),
    LineJoin_BEVEL(2);

    public static final EnumValueAdapter converter = new EnumValueAdapter(LineJoinStyle.class);

    LineJoinStyle(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }


    public final int value;
}
