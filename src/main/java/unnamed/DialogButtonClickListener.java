package unnamed;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
   public final k90 dialog;
   public final int kind;

   public DialogButtonClickListener(k90 dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // Both kinds dismiss first. For kind 0, g90.T is set before dialog.g or n runs.
      switch(this.kind) {
      case 0:
         dialogInterface.dismiss();
         g90.T = true;
         if (this.dialog.a == 6) {
            this.dialog.g.performClick();
         } else {
            this.dialog.n();
         }
         break;
      default:
         dialogInterface.dismiss();
         g90.g();
         this.dialog.c();
      }
   }
}
