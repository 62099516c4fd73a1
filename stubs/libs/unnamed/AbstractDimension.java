package unnamed;

/**
 * Stand-in for the size base class: a width and a height.
 */
public class AbstractDimension {
    public final int width;
    public final int height;

    public AbstractDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
