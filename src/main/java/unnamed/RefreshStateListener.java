/*
 * Callback type that receives a SmartRefreshLayout together with the refresh state it left and the
 * one it entered.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
