package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdania.szgl.databinding.ActivityAttentionUserDetailsBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable pair of an int tag and a payload. Nothing checks the payload's type against the tag.
 * Type 0 listens to the user-details header (payload: the AttentionUserDetailsActivity).
 */
public final class TaggedValue implements AppBarLayout.OnOffsetChangedListener {

    public final int type;
    public final Object payload;

    public TaggedValue(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Once the header has scrolled fully out of sight, the small name and avatar show in the title
     * bar; while any of it is visible they stay hidden.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ActivityAttentionUserDetailsBinding binding = DataBindingUtil.findBinding(appBarLayout);
        if (binding == null) {
            return;
        }
        int visibility = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE;
        binding.tvTitleName.setVisibility(visibility);
        binding.layoutTitleAvatar.setVisibility(visibility);
    }
}
