package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

/**
 * Stand-in for the AMap SDK's map delegate implementation (reader names MapHost and
 * ImageRequestListener): hands camera moves, the GL view, engine and config on to the served
 * IAMapDelegate, and tile overlays to the served AMap.
 */
public class MapHost {
    public final IAMapDelegate delegate;
    public final AMap map;
    public final GLMapEngine glMapEngine;
    /** The same engine as glMapEngine. */
    public final GLMapEngine mapEngine;
    public volatile boolean destroyed;
    public IndoorInfo indoorBuildingInfo;
    /** The same building, as the indoor floor picker reads it. */
    public IndoorInfo indoorBuilding;
    public final MapConfig mapConfig;
    public int engineId = 1;

    public MapHost(IAMapDelegate delegate, AMap map) {
        this.delegate = delegate;
        this.map = map;
        this.glMapEngine = delegate.getGLMapEngine();
        this.mapEngine = glMapEngine;
        this.mapConfig = delegate.getMapConfig();
    }

    public void moveCamera(AbstractCameraUpdateMessage message) throws RemoteException {
        delegate.moveCamera(message);
    }

    public void setIndoorBuildingInfo(IndoorInfo info) {
        indoorBuildingInfo = info;
        indoorBuilding = info;
        map.setIndoorBuildingInfo(info);
    }

    public View getGLMapView() {
        return delegate.getGLMapView();
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException {
        return map.addTileOverlay(options);
    }
}
