/*
 * Runnable that performs one of four map jobs, picked by type; obj and data are cast to different
 * classes in each case. 0 removes an overlay from the host engine's overlay bundle. 1 forwards a
 * confirmed single tap to the host delegate. 2 loads the indoor building's floors into a floor
 * picker, scrolls it to the active floor and makes it visible. Any other value turns off
 * pro-function auth in the map config and, when pro functions are in use, reapplies the custom
 * style and shows a fixed message through the weakly held context.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MapTaskRunnable implements Runnable {
    /**
     * A mismatch between type and the runtime classes of obj and data raises ClassCastException in
     * run.
     */
    public final int type;
    public final Object obj;
    public final Object data;

    public MapTaskRunnable(int type, Object obj, Object data) {
        this.type = type;
        this.obj = obj;
        this.data = data;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.obj;
        Object data = this.data;

        switch (i) {
            case 0:
                MapHost mapHost = (MapHost) obj;
                mapHost.glMapEngine.getOverlayBundle(mapHost.engineId).removeOverlay((BaseMapOverlay) data);
                return;
            case 1:
                MotionEvent motionEvent = (MotionEvent) data;
                try {
                    ((MapHost) obj).delegate.onSingleTapConfirmed(((MapHost) obj).engineId, motionEvent);
                    return;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return;
                }
            case 2:
                MapViewHolder mapViewHolder = (MapViewHolder) obj;
                FloorPickerView floorPickerView = (FloorPickerView) data;

                try {
                    floorPickerView.setItems(mapViewHolder.mapView.indoorBuilding.floor_names);
                    String floorName = mapViewHolder.mapView.indoorBuilding.activeFloorName;
                    ArrayList items = floorPickerView.items;
                    if (items != null && items.size() != 0) {
                        // indexOf gives -1 when the active floor name is not in the list.
                        int indexOf = floorPickerView.items.indexOf(floorName);
                        int size = floorPickerView.items.size();
                        int offset = floorPickerView.offset;
                        // Example: 5 items, offset 1, active floor at index 1 gives (5 - 1 - 1) -
                        // 1 = 2 to scroll, and selectedIndex 1 + 2 = 3.
                        int scrollBy = ((size - offset) - 1) - indexOf;
                        floorPickerView.selectedIndex = offset + scrollBy;
                        floorPickerView.post(new ScrollTask(scrollBy, 2, floorPickerView));
                    }
                    // View.VISIBLE is 0, so visible is 1 only when the picker is already shown;
                    // otherwise it is made visible.
                    int visible = floorPickerView.getVisibility() != 0 ? 0 : 1;
                    if (visible == 0) {
                        floorPickerView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                IAMapDelegate iAMapDelegate = (IAMapDelegate) data;
                // With no map config, nothing happens.
                if (iAMapDelegate.getMapConfig() != null) {
                    MapConfig mapConfig = iAMapDelegate.getMapConfig();
                    mapConfig.setProFunctionAuthEnable(false);
                    if (mapConfig.isUseProFunction()) {
                        iAMapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                        iAMapDelegate.reloadMapCustomStyle();
                        // The context is held weakly; if the reference is null or cleared, a null
                        // context is passed to show.
                        Reference contextRef = (WeakReference) ((MapContextHolder) obj).contextRef;
                        MessageUtils.show(contextRef == null ? null : (Context) contextRef.get(),
                                "\u9274\u6743\u5931\u8d25\uff0c\u5f53\u524dkey\u6ca1\u6709\u81ea\u5b9a\u4e49\u7eb9\u7406\u7684\u4f7f\u7528\u6743\u9650\uff0c\u81ea\u5b9a\u4e49\u7eb9\u7406\u76f8\u5173\u5185\u5bb9\uff0c\u5c06\u4e0d\u4f1a\u5448\u73b0\uff01");
                    }
                }
        }
    }

}
