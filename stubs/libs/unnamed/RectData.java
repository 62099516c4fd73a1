package unnamed;

/** Stand-in for SVGAPlayer's decoded rectangle arguments (proto RectArgs). */
public final class RectData {
    public Float x;
    public Float y;
    public Float width;
    public Float height;
    public Float cornerRadius;
}
