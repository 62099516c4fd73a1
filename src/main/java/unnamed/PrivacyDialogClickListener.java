/*
 * Handles the two buttons of the launcher's privacy dialog, chosen by type: 0 declines and any
 * other value accepts. Declining swaps the dialog for a follow-up that asks the user to
 * reconsider; accepting records consent and moves on.
 */
package unnamed;

import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.LauncherActivity;

public final class PrivacyDialogClickListener implements View.OnClickListener {

    public final int type;
    public final LauncherActivity activity;

    public PrivacyDialogClickListener(LauncherActivity launcherActivity, int type) {
        this.type = type;
        this.activity = launcherActivity;
    }

    @Override
    public void onClick(View view) {
        int viewId = this.type;
        LauncherActivity context = this.activity;
        switch (viewId) {
            case 0:
                context.privacyDialog.dismiss();
                String tv1 = "您需要同意本隐私政策，才能继续使用" + context.getResources().getString(R.string.app_name);
                // The confirm button is labelled to view the agreement and the cancel one to keep
                // refusing; what each does is up to dispatcher kinds 8 and 10.
                CallbackDispatcher pairListener = new CallbackDispatcher(10, context);
                MediaActionDispatcher pair2Listener = new MediaActionDispatcher(8, context);
                MessageCustomDialog dialog = new MessageCustomDialog();
                dialog.title = tv1;
                dialog.note = "若您不同意本隐私政策，很遗憾我们将无法为您提供服务。";
                dialog.confirmListener = pair2Listener;
                dialog.cancelListener = pairListener;
                dialog.cancelText = "仍不同意";
                dialog.confirmText = "查看协议";
                // Not cancelable, so back or an outside tap cannot close it without a choice.
                dialog.setCancelable(false);
                dialog.showDialog(context.getSupportFragmentManager());
                return;
            default:
                context.privacyDialog.cancel();
                // Records consent with the location SDK, then stores false under the show-dialog
                // key before leaving the launcher.
                AMapLocationClient.updatePrivacyAgree(context, true);
                SessionStore.put(Boolean.FALSE, "need_show_privacy_policy_dialog");
                context.navigateToNextPage();
                return;
        }
    }
}
