package unnamed;

import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingPermissionListener;
import com.evdania.szgl.view.fragment.MineFragment;

/**
 * One class serves several screens' callbacks; kind selects the job and the type target is cast
 * to. Kind 9: pulling MineFragment down reloads the user's info. Kind 15: "去设置" of the app
 * search's location dialog opens the permission settings and removes the explanation. Kind 4:
 * EditCircleArticleActivity (target) owns the picked-media grid's clicks.
 */
public final class EditCircleHolder implements RefreshListener, MessageDialogListener {
    public final int kind;
    public final Object target;

    public EditCircleHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 9:
                ((MineFragment) target).loadUserInfo();
                break;
        }
    }

    @Override
    public void onDialogClick() {
        switch (kind) {
            case 15:
                SearchStagingAppActivity activity = ((SearchStagingPermissionListener) target).activity;
                PermissionUtil.gotoPermissionSettings(activity);
                if (activity.permissionDescShown) {
                    activity.permissionDescShown = false;
                    ImageSelectorUtils.removePermissionDescription(activity.binding.rootLayout);
                }
                break;
        }
    }
}
