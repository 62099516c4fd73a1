package unnamed;

import com.amap.api.maps.offlinemap.OfflineMapCity;

/**
 * 下载回调
 */

public interface TaskListener {
    /**
     * 添加下载项
     */
    void addItem(OfflineMapCity task);

    /**
     * 更新下载项
     */
     void updateItem(OfflineMapCity task);

    /**
     * 移除下载项
     */
     void removeItem(OfflineMapCity task);

    /**
     * 清除所有下载项
     */
     void clear();

}
