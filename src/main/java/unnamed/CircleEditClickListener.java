/*
 * Handles clicks in the circle article editor, choosing the action by the type fixed at
 * construction. Type 0 shows a non-cancelable confirmation dialog whose confirm button dispatches
 * action 6 back to the same activity. Any other type opens the circle chooser and waits for its
 * result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.ChooseCircleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

public final class CircleEditClickListener implements View.OnClickListener {
   public final int type;
   public final EditCircleArticleActivity activity;

   public CircleEditClickListener(EditCircleArticleActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      switch (this.type) {
         case 0: {
            MessageCustomDialog dialog = new MessageCustomDialog();
            dialog.note = "确认取消发布吗？";
            dialog.title = null;
            dialog.cancelListener = null;
            // Only the confirm button gets a listener, and it is built with the activity so the
            // follow-up runs there.
            dialog.confirmListener = new MediaActionDispatcher(6, this.activity);
            dialog.cancelText = "取消";
            dialog.confirmText = "确认";
            dialog.setCancelable(false);
            dialog.showDialog(this.activity.getSupportFragmentManager());
            return;
         }
         default: {
            Intent intent = new Intent(this.activity, ChooseCircleActivity.class);
            // The extras ask the chooser for selection type 2 and mark that the choice is for
            // publishing content.
            intent.putExtra("selectedType", 2);
            intent.putExtra("toPublishContent", true);
            // Request code 888 tells the activity's result handler that the result came from this
            // chooser.
            this.activity.startActivityForResult(intent, 888);
            return;
         }
      }
   }
}
