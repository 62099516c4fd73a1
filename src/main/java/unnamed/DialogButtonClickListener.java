package unnamed;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
   public final JzvdStd dialog;
   public final int kind;

   public DialogButtonClickListener(JzvdStd dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // Both kinds dismiss first. For kind 0, the wifi tip is marked shown before the start button or startVideo runs.
      switch(this.kind) {
      case 0:
         dialogInterface.dismiss();
         Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
         if (this.dialog.state == Jzvd.STATE_PAUSE) {
            this.dialog.startButton.performClick();
         } else {
            this.dialog.startVideo();
         }
         break;
      default:
         dialogInterface.dismiss();
         Jzvd.releaseAllVideos();
         this.dialog.clearFloatScreen();
      }
   }
}
