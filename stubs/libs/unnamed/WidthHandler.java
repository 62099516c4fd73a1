package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Stand-in for the font callbacks the files share under one name: kind 1 marks a TextWidthCache's
 * width stale and tells its view when a font arrives.
 */
public final class WidthHandler extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public WidthHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (kind == 1 && !fontResolvedSynchronously) {
            TextWidthCache cache = (TextWidthCache) target;
            cache.dirty = true;
            ViewHost host = (ViewHost) cache.viewRef.get();
            if (host != null) {
                host.onTextSizeChange();
            }
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        if (kind == 1) {
            TextWidthCache cache = (TextWidthCache) target;
            cache.dirty = true;
        }
    }
}
