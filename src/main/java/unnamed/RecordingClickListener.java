/*
 * Click handler for a media cell that asks the holder's listener i whether the item's check state
 * may change, passing holder.b and the item. A status of -1 stops there. For status 0, when
 * holder.e.Y is true, the image a pulses to 1.05 scale on both axes and back over 250 ms with
 * linear timing. Any status other than -1 then calls holder.i with the result of holder.g(media).
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;


public final class RecordingClickListener implements View.OnClickListener {
    public final BaseRecyclerMediaHolder holder;
    public final MediaItem media;

    public RecordingClickListener(int position, MediaItem media, BaseRecyclerMediaHolder holder) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        MediaCheckListener iBridgePictureBehavior = holder.i;
        if (iBridgePictureBehavior != null) {
            int checkUpdateStatus = iBridgePictureBehavior.onCheck(holder.b, media);
            if (checkUpdateStatus != -1) {

                if (checkUpdateStatus == 0) {
                    if (holder.e.Y) {
                        ImageView variable = holder.a;
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(variable, "scaleX", 1f, 1.05f, 1f),
                                ObjectAnimator.ofFloat(variable, "scaleY", 1f, 1.05f, 1f)
                        );
                        set.setDuration(250L);
                        set.setInterpolator(new LinearInterpolator());
                        set.start();
                    }
                } else if (checkUpdateStatus == 1) {
                    boolean zoomAnim = holder.e.Y;
                }
                holder.i(holder.g(media));
            }
        }
    }
}
