/*
 * Main-thread Handler that removes a WindowToast's view from an activity window. The constructor
 * registers a ToastActivityTracker on the application. cancel looks up the activity in that
 * tracker's a map under its c key and removes the overlay through that activity's WindowManager.
 * Any message the handler receives triggers the same removal.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.evdania.szgl.app.MyApplication;

public final class OverlayRemovalHandler extends Handler {
   public boolean attached;
   public final ToastActivityTracker lifecycleCallbacks;
   public final WindowToast overlay;
   public final String packageName;

   public OverlayRemovalHandler(WindowToast overlay, MyApplication application) {
      super(Looper.getMainLooper());
      this.overlay = overlay;
      this.packageName = application.getPackageName();
      ToastActivityTracker callbacks = new ToastActivityTracker(this);
      application.registerActivityLifecycleCallbacks(callbacks);
      this.lifecycleCallbacks = callbacks;
   }

   // Removes the overlay view from the window of the tracked activity
   public final void cancel() {
      // Dropping queued what-0 messages keeps a delayed removal from running again after this
      // explicit one.
      this.removeMessages(0);
      if (this.attached) {
         try {
            String activityKey = this.lifecycleCallbacks.c;
            if (activityKey == null) {
               // A missing key or activity is thrown as NullPointerException so the catch below
               // absorbs it with the other failures.
               throw new NullPointerException();
            }

            Activity activity = (Activity)this.lifecycleCallbacks.a.get(activityKey);
            if (activity == null) {
               throw new NullPointerException();
            }

            ((WindowManager)activity.getSystemService("window")).removeView(this.overlay.getView());
         } catch (IllegalArgumentException e) {
            // view is no longer attached
         } catch (NullPointerException e) {
            // no activity to remove the view from
         }

         // Cleared even when removal threw, so further cancel calls do nothing until attached is
         // set again.
         this.attached = false;
      }

   }

   @Override
   public final void handleMessage(Message message) {
      this.cancel();
   }
}
