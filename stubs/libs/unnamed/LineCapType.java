package unnamed;

/** Stand-in for SVGAPlayer's decoded line cap (proto ShapeStyle.LineCap); codes 0, 1, 2 as in the proto. */
public enum LineCapType implements ValueEnum {
    LineCap_BUTT(0),
    LineCap_ROUND(1),
    LineCap_SQUARE(2);

    public final int value;

    LineCapType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
