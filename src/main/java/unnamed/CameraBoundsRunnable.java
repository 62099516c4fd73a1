/*
 * Moves the map camera to frame every point collected in the bounds builder, when run.
 */
package unnamed;

import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class CameraBoundsRunnable implements Runnable {
    public final LatLngBounds.Builder boundsBuilder;
    public final MapHost mapController;

    public CameraBoundsRunnable(MapHost mapController, LatLngBounds.Builder builder) {
        this.mapController = mapController;
        this.boundsBuilder = builder;
    }

    @Override
    public final void run() {
        try {
            MapHost controller = this.mapController;
            LatLngBounds bounds = this.boundsBuilder.build();
            // Builds a newLatLngBounds update with 50 of padding on each side and hands it to the
            // map host. Any exception, whether from building the bounds or from moving, is
            // swallowed silently.
            AbstractCameraUpdateMessage message = new MapCameraMessage(0);
            message.nowType = AbstractCameraUpdateMessage.Type.newLatLngBounds;
            message.bounds = bounds;
            message.paddingLeft = 50;
            message.paddingRight = 50;
            message.paddingTop = 50;
            message.paddingBottom = 50;
            controller.moveCamera(message);
        } catch (Throwable th) {
        }
    }
}
