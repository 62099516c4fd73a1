/*
 * Plain data holder of style values; the Float fields are boxed, so each can be null.
 */
package unnamed;

public final class FeatureStyle extends ObjectWriterBase {

    public ColorData startPoint;

    public ColorData endPoint;

    public LineJoinStyle pattern;

    public Float opacity;

    public Float strokeWidth;

    public Float rotation;

    public LineCapType fillColor;

    public Float scale;

    public Float elevation;

}
