/*
 * Drives the vote editor's buttons, chosen by kind. Kind 0 opens circle selection for a result,
 * kind 1 appends an option row, and kind 2 picks a duration on a wheel. Every other kind takes the
 * default branch, which shows a confirm dialog that cannot be cancelled by touching outside it.
 * This listener is that dialog's confirm handler, so onDialogClick closes the editor only after
 * the user confirms.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.contrarywind.view.WheelView;
import com.evdania.szgl.bean.find.AddVoteTimeBean;
import com.evdania.szgl.bean.find.VoteParamsBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.ChooseCircleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;

import java.util.ArrayList;

/**
 * The vote editor's buttons: 0 choose the circle (request 888), 1 add an option, 2 pick the
 * duration, 3 cancel publishing after a confirm (whose confirm button this listener also is).
 */
public final class VoteClickListener implements View.OnClickListener, MessageDialogListener {
    public final EditVoteActivity activity;
    public final int kind;

    public VoteClickListener(EditVoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, ChooseCircleActivity.class);
                intent.putExtra("selectedType", 3);
                intent.putExtra("toPublishContent", true);
                // The screen is started for a result, so the chosen circle returns to this editor
                // tagged with request code 888.
                activity.startActivityForResult(intent, 888);
                return;
            }
            case 1:
                // Order matters here: the blank option is appended first, then the list is
                // redrawn, and only then is the submit button's state recomputed against the
                // longer list.
                activity.optionList.add(new VoteParamsBean());
                activity.adapter.notifyDataSetChanged();
                activity.updateSubmitButton();
                return;
            case 2: {
                final WheelView wheel = new WheelView(activity);
                // Labels are added in the same order as dayOptions, so the wheel position is also
                // an index into dayOptions. For example, picking the third label passes 2 to
                // selectVoteTime.
                ArrayList<String> days = new ArrayList<>();
                for (AddVoteTimeBean option : activity.dayOptions) {
                    days.add(option.getPickerViewText());
                }
                wheel.setItems(days);
                // The wheel is captured final, so its position is read when OK is tapped rather
                // than when the dialog opens. The negative button has no listener, so it only
                // dismisses.
                new AlertDialog.Builder(activity)
                        .setView(wheel)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> new MultiCallback(0, activity).selectVoteTime(wheel.getCurrentItem()))
                        .show();
                return;
            }
            default: {
                // The dialog has no title and only a note. With cancelListener null, its cancel
                // button just closes the dialog and leaves the editor open.
                MessageCustomDialog dialog = new MessageCustomDialog();
                dialog.note = "确认取消发布吗？";
                dialog.title = null;
                dialog.cancelListener = null;
                dialog.confirmListener = this;
                dialog.cancelText = "取消";
                dialog.confirmText = "确认";
                dialog.setCancelable(false);
                dialog.showDialog(activity.getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onDialogClick() {
        activity.finish();
    }
}
