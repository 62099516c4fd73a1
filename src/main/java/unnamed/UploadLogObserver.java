package unnamed;

import androidx.lifecycle.Observer;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.util.ActLogUtils;
import com.evdania.szgl.view.base.BasePersonActivity;

/**
 * Observes "upload_app_normal_logs" (the URL a request went to) and logs the visit against the
 * screen in front; the other live screens stay quiet so one request gives one log.
 */
public final class UploadLogObserver implements Observer {
    public final BasePersonActivity activity;

    public UploadLogObserver(BasePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object url) {
        if (MyApplication.currentActivity == activity) {
            ActLogUtils.uploadNormalLogs((String) url, ActLogUtils.pageUploadActMsg(activity));
        }
    }
}
