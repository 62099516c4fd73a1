/*
 * Maps a period toggle change to 1 for the PM button and 0 for any other id, then forwards it to
 * presenter.b.c; isChecked is not consulted.
 */
package unnamed;

import com.evdania.szgl.R;

public final class ClockPeriodListener implements CheckedStateListener {

    public final TimeInputPresenter presenter;

    public ClockPeriodListener(TimeInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(int checkedId, boolean isChecked) {
        int newPeriod = (checkedId == R.id.material_clock_period_pm_button) ? 1 : 0;
        presenter.b.c(newPeriod);
    }

}
