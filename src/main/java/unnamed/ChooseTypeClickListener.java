package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.staging.ChooseClockInTypeActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;

/**
 * The buttons of the clock-in type page: 0 clocks in by location, 1 clocks in without it (outside,
 * titled with the go-out/travel type), 2 goes back. Both clock-in buttons open ClockInActivity with
 * the page info and the extras it reads.
 */
public final class ChooseTypeClickListener implements View.OnClickListener {
    public final ChooseClockInTypeActivity activity;
    public final int which;

    public ChooseTypeClickListener(ChooseClockInTypeActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 2) {
            activity.finish();
            return;
        }
        boolean goOut = which == 1;
        Intent intent = new Intent(activity, ClockInActivity.class)
                .putExtra("ClockInBaseInfoBean", activity.baseInfo)
                .putExtra("checkLocation", !goOut)
                .putExtra("IsGoOut", goOut)
                .putExtra("startTimestamp", activity.baseInfo.getSecondTimestamp());
        if (goOut && activity.baseInfo.getSelectPageInfo() != null) {
            intent.putExtra("mTitle", activity.baseInfo.getSelectPageInfo().getGoOutOrTravelSpecificType());
        }
        activity.startActivity(intent);
    }
}
