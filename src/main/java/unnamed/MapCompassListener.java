/*
 * Turns device sensor readings into a compass bearing and applies it to a map marker and,
 * optionally, to the camera. registerSensors subscribes to the orientation sensor, and also to the
 * accelerometer and magnetometer when both exist. onSensorChanged works out a bearing from
 * whichever sensor reported. It drops the bearing while the map engine has animations running or
 * when it differs from lastBearing by less than 3 degrees, and passes the rest to updateBearing.
 * The public fields are set from outside; a null mapDelegate makes every event end in the catch
 * block.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.base.ae.gmap.GLMapEngine;

public final class MapCompassListener implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor orientationSensor;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public Context context;
    public MapHost mapDelegate;
    public Marker marker;
    /**
     * Last bearing passed to updateBearing, and the reference for the 3-degree threshold; it
     * starts at 0.
     */
    public float lastBearing;
    /**
     * The latest accelerometer and magnetometer samples are cloned, so later events cannot change
     * the stored values.
     */
    public float[] accelValues;
    public float[] magnetValues;
    public float[] orientationValues;
    public float[] rotationMatrix;
    public boolean rotateCamera;

    public final void registerSensors() {
        if (sensorManager != null && orientationSensor != null) {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (sensorManager != null && accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void updateBearing(final float bearing) {
        if (marker != null) {
            try {
                // With rotateCamera the camera turns to the bearing and the marker gets -bearing;
                // otherwise only the marker turns, by 360 - bearing, so a bearing of 30 gives 330.
                if (rotateCamera) {
                    AbstractCameraUpdateMessage message = new MapCameraMessage(1);
                    message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
                    message.bearing = bearing;
                    mapDelegate.moveCamera(message);
                    marker.setRotateAngle(-bearing);
                } else {
                    marker.setRotateAngle(360f - bearing);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        final MapHost delegate = mapDelegate;
        try {
            GLMapEngine engine = delegate.glMapEngine;
            // ignore sensor updates while the map is animating
            if (engine != null && engine.getAnimateionsCount() > 0) {
                return;
            }
            int type = sensorEvent.sensor.getType();
            float bearing = 0f;
            if (type == Sensor.TYPE_ORIENTATION) {
                float orientation = sensorEvent.values[0];
                // compensate for the current screen rotation
                int rotation = 0;
                Context context = this.context;
                if (context != null) {
                    WindowManager windowManager =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (windowManager != null) {
                        try {
                            switch (windowManager.getDefaultDisplay().getRotation()) {
                                case Surface.ROTATION_90:
                                    rotation = 90;
                                    break;
                                case Surface.ROTATION_180:
                                    rotation = 180;
                                    break;
                                case Surface.ROTATION_270:
                                    rotation = -90;
                                    break;
                            }
                        } catch (Throwable t) {
                        }
                    }
                }
                // Example: orientation 300 with the display at ROTATION_90 gives (90 + 300) % 360
                // = 30; orientation 200 with no rotation gives 200, folded to -160, which keeps
                // the result within -180 to 180.
                float adjusted = (rotation + orientation) % 360f;
                if (adjusted > 180f) {
                    adjusted -= 360f;
                } else if (adjusted < -180f) {
                    adjusted += 360f;
                }
                // A NaN reading leaves bearing at 0, which still goes through the threshold check
                // below.
                if (!Float.isNaN(adjusted)) {
                    bearing = adjusted;
                }
                // Small jitter is filtered here: a change from 10 to 12 degrees returns early,
                // while a change from 10 to 14 updates.
                if (Math.abs(lastBearing - bearing) < 3f) {
                    return;
                }
                lastBearing = bearing;
                updateBearing(bearing);
            } else {
                if (type == Sensor.TYPE_ACCELEROMETER) {
                    accelValues = sensorEvent.values.clone();
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                    magnetValues = sensorEvent.values.clone();
                }
                // When the matrix can be computed, the azimuth from getOrientation comes in
                // radians and is converted to degrees; when it cannot, bearing stays 0.
                if (SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues)) {
                    SensorManager.getOrientation(rotationMatrix, orientationValues);
                    bearing = (float) Math.toDegrees(orientationValues[0]);
                    orientationValues[0] = bearing;
                }
                if (Math.abs(lastBearing - bearing) < 3f) {
                    return;
                }
                lastBearing = bearing;
                updateBearing(bearing);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
