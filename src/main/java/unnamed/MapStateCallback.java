/*
 * Callback interface for rotation, start, stop, reset, duration and time updates.
 */
package unnamed;

public interface MapStateCallback {
    void setRotation(float rotation);

    void onStart();

    void onStop();

    void onDurationChanged(long duration);

    void onTimeChanged(long time);

    void onReset();
}
