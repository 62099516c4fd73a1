/*
 * Passes width and height unchanged to AbstractDimension.
 */
package unnamed;

public final class Dimension extends AbstractDimension {
  public Dimension(int width, int height) {
      super(width, height);
  }

}
