/*
 * On a click, does nothing while offline. Otherwise it reloads through the WebManager singleton
 * when the dialog has a network error, or reloads the current view's own URL, then shows the
 * default tip.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 点击网络加载状态点击事件
 */
public final class ReloadClickListener implements View.OnClickListener {

	public final CaptchaLoadingDialog holder;

	public ReloadClickListener(CaptchaLoadingDialog holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {

		final CaptchaLoadingDialog holder = this.holder;
		final Context context = holder.context;

		// 无网络
		if (!NetworkUtil.isConnected(context)) {
			return;
		}

		// 网络错误的处理重新访问主页面
		if (holder.networkError) {
			WebManager.getInstance().reload();
		}

		else {
			final CaptchaDialog currentView = WebManager.getInstance().currentView;
			if (currentView != null) {
				final String url = currentView.getUrl();
				// The web view reloads its current URL. If no view is current nothing loads, but
				// the tip is still shown.
				currentView.webView.loadUrl(url);
			}
		}

		holder.showDefaultTip();
	}
}
