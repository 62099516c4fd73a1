package unnamed;

/** Stand-in for SVGAPlayer's decoded colour (proto RGBAColor): channels as fractions or 0-255 values. */
public final class ColorData {
    public Float red;
    public Float green;
    public Float blue;
    public Float alpha;
}
