/*
 * Glide bitmap target whose callbacks do nothing, so a finished load is dropped and clearing needs
 * no cleanup.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NoOpBitmapTarget extends CustomTarget<Bitmap> {

    public NoOpBitmapTarget() {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
