/*
 * Reacts to workbench bus events, chosen by kind, each acting on the text form of the payload.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Workbench bus events: 0 company_name shows the new name, 1 oss_init_success is logged,
 * 2 qrCodeResult verifies the scanned code, 3 qrCodeErrorResult shows the scanner's error.
 */
public final class StagingEventObserver implements Observer<Object> {
    public final StagingFragment fragment;
    public final int kind;

    public StagingEventObserver(StagingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null payload becomes an empty string, so the scan and error cases below do nothing
        // with it.
        String text = value == null ? "" : value.toString();
        switch (kind) {
            case 0:
                fragment.binding.tvCompanyName.setText(text);
                return;
            case 1:
                Log.d("StagingFragment", "oss ready: " + text);
                return;
            case 2:
                // An empty scan result is ignored instead of being sent for verification.
                if (!TextUtils.isEmpty(text)) {
                    fragment.verifyScanCode(text);
                }
                return;
            // Kind 3 and any unknown kind land here and toast a non-empty text.
            default:
                if (!TextUtils.isEmpty(text)) {
                    ToastUtils.show(text);
                }
        }
    }
}
