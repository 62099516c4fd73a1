package unnamed;

/**
 * 下载回调
 */

public interface TaskListener {
    /**
     * 添加下载项
     */
    void addItem(DownloadTask task);

    /**
     * 更新下载项
     */
     void updateItem(DownloadTask task);

    /**
     * 移除下载项
     */
     void removeItem(DownloadTask task);

    /**
     * 清除所有下载项
     */
     void clear();

}
