package unnamed;

import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * "打开链接" of the workbench's scanned-link dialog: opens the scanned address in the web page.
 */
public final class ConfirmCallback implements MessageDialogListener {
    public final int kind;
    public final StagingFragment fragment;
    public final String url;

    public ConfirmCallback(int kind, StagingFragment fragment, String url) {
        this.kind = kind;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onDialogClick() {
        WebActivity.startWithUrl(fragment.getContext(), url);
    }
}
