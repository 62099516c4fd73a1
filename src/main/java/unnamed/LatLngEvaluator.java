/*
 * Interpolates linearly between two LatLng points for property animators, treating latitude and
 * longitude independently.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.amap.api.maps.model.LatLng;

public final class LatLngEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        LatLng start = (LatLng) startValue;
        LatLng end = (LatLng) endValue;
        double startLatitude = start.latitude;
        double latitudeOffset = f * (end.latitude - startLatitude);
        double startLongitude = start.longitude;
        // Example: at fraction 0.5, from (10, 100) to (20, 120), the result is (15, 110).
        return new LatLng(startLatitude + latitudeOffset, ((end.longitude - startLongitude) * f) + startLongitude);
    }
}
