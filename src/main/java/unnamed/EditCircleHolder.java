package unnamed;

import com.evdania.szgl.view.fragment.MineFragment;

/**
 * One class serves several screens' callbacks; kind selects the job and the type target is cast
 * to. Kind 9: pulling MineFragment down reloads the user's info.
 */
public final class EditCircleHolder implements RefreshListener {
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
}
