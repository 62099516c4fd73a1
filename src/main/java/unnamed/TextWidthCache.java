/*
 * Caches the width of a string measured with its own TextPaint and remeasures only while dirty is
 * set. It also keeps a weak reference to its view.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthCache {
    public TextAppearance styleHolder;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final WidthHandler handler = new WidthHandler(1, this);
    public float cachedWidth;
    public boolean dirty = true;
    /**
     * A weak reference does not keep the view from being garbage collected.
     */
    public WeakReference viewRef = new WeakReference(null);

    public TextWidthCache(ViewHost view) {
        this.viewRef = new WeakReference(view);
    }

    public final float measureWidth(String str) {
        float measureText;
        // Once clean, the cached width is returned whatever str is passed. A caller must set dirty
        // again whenever the text or paint changes.
        if (!this.dirty) {
            return this.cachedWidth;
        }
        // A null string measures as 0 and is cached like any other width.
        if (str == null) {
            measureText = 0.0f;
        } else {
            TextPaint textPaint = this.paint;
            measureText = textPaint.measureText((CharSequence) str, 0, str.length());
        }
        this.cachedWidth = measureText;
        this.dirty = false;
        return measureText;
    }
}
