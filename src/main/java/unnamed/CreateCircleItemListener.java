/*
 * Handles a tap in one of the create-circle form's three option lists, picked by kind, and makes
 * the tapped option the only selected one in that list's adapter data.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.find.FindCreateCircleSelectedItemBean;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;

/**
 * Single choice in the create-circle form: 0 public / private, 1 join audit, 2 theme colour.
 */
public final class CreateCircleItemListener implements OnItemClickListener {
    public final CreateCircleActivity activity;
    public final int kind;

    public CreateCircleItemListener(CreateCircleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Kind 0 and 1 pick their lists and any other kind falls to the colour list. The adapter
        // argument is ignored, and the list is read from the activity instead.
        BaseQuickAdapter<FindCreateCircleSelectedItemBean, ?> options;
        if (kind == 0) {
            options = activity.publicAdapter;
        } else if (kind == 1) {
            options = activity.auditAdapter;
        } else {
            options = activity.colorAdapter;
        }
        // Every item is cleared first, so at most one stays selected. Position must lie within the
        // chosen list's data, or get throws.
        for (FindCreateCircleSelectedItemBean item : options.getData()) {
            item.setSelected(false);
        }
        options.getData().get(position).setSelected(true);
        // A full refresh redraws both the old selection and the new one.
        options.notifyDataSetChanged();
    }
}
