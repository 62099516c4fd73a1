/*
 * Handles a tap on one aspect-ratio option of a UCropFragment. It passes the result of the tapped
 * group's first child's b call to setTargetAspectRatio on the fragment's i, then moves the
 * selection to the tapped group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropFragment fragment;

    public AspectRatioClickListener(UCropFragment uCropFragment) {
        this.fragment = uCropFragment;
    }

    @Override
    public void onClick(View view) {
        UCropFragment uCropFragment = this.fragment;
        uCropFragment.i.setTargetAspectRatio(((AspectRatioTextView) ((ViewGroup) view).getChildAt(0)).b(view.isSelected()));
        uCropFragment.i.setImageToWrapCropBounds(true);
        // Tapping an option that is already selected leaves the selection as it is. Otherwise
        // every group in q is deselected except the tapped one.
        if (!view.isSelected()) {
            Iterator it = uCropFragment.q.iterator();
            while (it.hasNext()) {
                ViewGroup viewGroup = (ViewGroup) it.next();
                viewGroup.setSelected(viewGroup == view);
            }
        }
    }
}
