package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.member.ChattingSettingsActivity;
import com.evdania.szgl.im.member.ClearHistoryAction;
import com.evdania.szgl.view.base.BasePersonActivity;

/**
 * Clicks by kind. 0: the chat settings' back (closes the screen); 1: 清空聊天记录 (asks first, then
 * ClearHistoryAction); 2: 前往设置 in the update's install-permission dialog (opens the system page that
 * allows this app to install packages; the result comes back as request 30031, which retries the download).
 */
public final class SettingsClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final BasePersonActivity activity;
    public final int kind;

    public SettingsClickListener(BasePersonActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = "确定清空聊天记录吗？";
        dialog.note = null;
        dialog.confirmListener = new ClearHistoryAction((ChattingSettingsActivity) activity);
        dialog.confirmText = "确定";
        dialog.cancelText = "取消";
        dialog.showDialog(activity.getSupportFragmentManager());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 30031);
    }
}
