package unnamed;

import androidx.lifecycle.Observer;

import com.evdania.szgl.view.activity.MainActivity;

/**
 * MainActivity's bus observers. Kind 0 ("main_home_act_selected_index") selects the tab at the
 * posted index; kind 1 ("login_success") runs the start-up requests again for the new session.
 */
public final class MainEventObserver implements Observer {
    public final MainActivity activity;
    public final int kind;

    public MainEventObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.binding.tabHost.setCurrentTab((Integer) value);
        } else {
            activity.memberAuth(null);
            activity.loadCompanyName();
        }
    }
}
