package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Roles by kind. Kind 10: the app's default pull-to-refresh header (set in MyApplication), the
 * classic arrow-and-text header.
 */
public final class SearchExecutor implements DefaultRefreshHeaderCreator {
    public final int kind;

    public SearchExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
