package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One tab of XFragmentTabHost: its tag, the fragment class it shows with its arguments, and the
 * fragment once created.
 */
public final class TabInfo {
    public final String tag;
    public final Class cls;
    public final Bundle args;
    public Fragment fragment;

    public TabInfo(String tag, Class cls, Bundle args) {
        this.tag = tag;
        this.cls = cls;
        this.args = args;
    }
}
