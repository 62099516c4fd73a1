package unnamed;

import android.view.View;

import com.evdania.szgl.view.base.BasePersonActivity;

/**
 * 残忍拒绝: the optional update is declined, so no update dialog counts as shown any more.
 */
public final class CancelUpdateListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BasePersonActivity.isShowUpdateDialog = false;
    }
}
