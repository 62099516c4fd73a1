/*
 * Sets up the shared HTTP engine for this app. Under the SessionStore class lock it creates a
 * config, fills it through HttpConfigs.setup, attaches the given check, adds a JSON log writer if
 * none is present, sets the update interval and applies the config. Any Throwable is caught and
 * reported, so execute never throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * 环境初始化，先对外异常捕获
 *
 */
public final class SdkInitTask extends BaseTask {

    public final Context context; // 上下文
    public final String appId; // 应用ID

    public final ChainedCheck config;

    public SdkInitTask(Context context, String appId, ChainedCheck config) {

        this.context = context;
        this.appId = appId;
        this.config = config;
    }

    @Override
    public final void execute() {
        try {
            // Holds the SessionStore class lock so the shared network setup doesn't overlap other
            // code that holds the same lock.
            synchronized (SessionStore.class) {

                // 初始化网络引擎
                HttpConfig netConfig = HttpConfigs.newConfig();
                HttpConfigs.setup(context, netConfig, appId, 4096 * 1000, "1");
                netConfig.checker = config;

                // 添加网络打点回调
                if (netConfig.logWriter == null) {
                    // Filled only when setup left it null, so an existing writer is kept; the
                    // eight values in the array are passed in order with the encoded template
                    // string.
                    netConfig.logWriter = new JsonLogWriter(new LogTemplate(
                            new LogEncoder(),
                                new ChainLink(new ChainLink(new ChainLink(4), 3), 2),
                            "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                            new Object[]{Base64Util.getIdentity(context), "", DataSender.getDeviceId(context), Base64Util.getAppLabel(context),
                                    Build.MODEL, Base64Util.getPackageInfo(context), Base64Util.getVersionName(context), Build.VERSION.RELEASE}
                    ));
                }

                netConfig.updateInterval = 3600 * 1000; // 更新时间间隔一小时

                // Applied last, so the engine receives the checker, log writer and interval
                // already set.
                HttpEngine.apply(netConfig);

            }
        } catch (Throwable e) {
            SdkErrorLog.report(e, "lg", "pul");
        }
    }

}
