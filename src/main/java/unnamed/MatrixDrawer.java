/*
 * The base for drawing onto a canvas with a matrix and shadow renderer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class MatrixDrawer {
    /**
     * new Matrix() starts as identity, and this static instance is shared.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer matrixSource, int i, Canvas canvas);
}
