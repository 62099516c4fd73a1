/*
 * Holds one MapHost reference that is fixed at construction.
 */
package unnamed;

public final class MapViewHolder {
    public final MapHost mapView;

    public MapViewHolder(MapHost mapView) {
        this.mapView = mapView;
    }
}
