/*
 * Condition step in a chain of checks. In mode 0, set by the chained constructor, it passes when
 * the directory whose path is held in mOb has at least 30 entries. In any other mode, set by the
 * Context constructor, it passes when DataSender reports network type 1 for the Context held in
 * mOb.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 条件检查
 * 1. 目录下文件数达到 30
 * 2. 网络类型为 1
 */
public final class CacheCleanupCheck extends ChainedCheck {
    public final int mode;
    public Object mOb;

    public CacheCleanupCheck(Context context) {
        this.mode = 1;
        this.mOb = context;
    }

    public CacheCleanupCheck(ChainedCheck preCheck) {
        super(preCheck);
        this.mode = 0;
    }

    //检查是否符合条件
    @Override
    public final boolean checkSelf() {
        switch (mode) {
            case 0: {
                String path = (String) mOb;
                int fileCount;
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        fileCount = file.list().length;
                    } else {
                        fileCount = 0;
                    }
                } catch (Throwable e) {
                    // Any failure, such as list() returning null, is reported and counted as zero
                    // entries, so the check fails.
                    ErrorReporter.report(e, "fus", "gfn");
                    fileCount = 0;
                }
                return fileCount >= 30;
            }
            default: {
                Context context = (Context) mOb;
                int netType = -1;
                try {
                    netType = DataSender.getNetworkType(context);
                } catch (Throwable e) {
                    //ignore
                }
                // If the lookup throws, netType stays -1 and the check fails.
                return netType == 1;
            }
        }
    }
}
