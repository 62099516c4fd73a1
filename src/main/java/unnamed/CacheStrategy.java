/*
 * Rule keyed by an int code that decides whether data from a given Glide DataSource is accepted;
 * the four static constants cover codes 0 to 3, and isAllowed maps each code to its test.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * 缓存策略标记：按数据来源判断本策略是否接受该数据。
 */
public final class CacheStrategy {
    public static final CacheStrategy REMOTE_ONLY;
    public static final CacheStrategy NONE;
    public static final CacheStrategy EXCLUDE_CACHE;
    public static final CacheStrategy REMOTE_FALLBACK;

    public final int strategy;

    public CacheStrategy(int strategy) {
        this.strategy = strategy;
    }

    static {
        REMOTE_ONLY         = new CacheStrategy(0);
        NONE                = new CacheStrategy(1);
        EXCLUDE_CACHE       = new CacheStrategy(2);
        REMOTE_FALLBACK     = new CacheStrategy(3);
    }

    /**
     * 判断 {@code dataSource} 是否在本策略允许的范围之内。
     *
     * @param dataSource 候选的数据来源
     * @return 若允许返回 true，不允许则返回 false
     */
    public final boolean isAllowed(DataSource dataSource) {
        // Code 3 and any other unknown value reach the default branch and behave like code 0,
        // accepting only REMOTE.
        switch (this.strategy) {
            case 0:
                return dataSource == DataSource.REMOTE;
            case 1:
                return false;
            case 2:
                // Code 2 rejects only DATA_DISK_CACHE and MEMORY_CACHE, so REMOTE, LOCAL and
                // RESOURCE_DISK_CACHE all pass.
                return !(dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE);
          default:
                return dataSource == DataSource.REMOTE;
        }
    }
}
