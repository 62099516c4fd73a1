package unnamed;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

/**
 * Stand-in for the AMap SDK's camera update message (reader names MapCameraMessage and
 * CameraMessage): zoom, bearing and tilt left unset (NaN) keep the map's current values; the
 * served base class applies the rest.
 */
public class MapCameraMessage extends AbstractCameraUpdateMessage {
    public final int kind;

    public MapCameraMessage(int kind) {
        this.kind = kind;
        zoom = Float.NaN;
        bearing = Float.NaN;
        tilt = Float.NaN;
    }

    @Override
    public void runCameraUpdate(IGLMapState state) {
        normalChange(state);
    }

    /** A later update merged into this one replaces the values it sets. */
    @Override
    public void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage later) {
        if (!Float.isNaN(later.zoom)) {
            zoom = later.zoom;
        }
        if (!Float.isNaN(later.bearing)) {
            bearing = later.bearing;
        }
        if (!Float.isNaN(later.tilt)) {
            tilt = later.tilt;
        }
        if (later.geoPoint != null) {
            geoPoint = later.geoPoint;
        }
    }
}
