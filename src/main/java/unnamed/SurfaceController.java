/*
 * Contract for a component that renders media from a source path onto surfaces. It receives
 * SurfaceHolder lifecycle events and an output Surface, each tagged with a float index, and is
 * driven through start, release, seeking, speed and filter settings.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface SurfaceController {
    public void start();

    public void release();

    public void onSurfaceCreated(SurfaceHolder holder, float index);

    public void onSurfaceChanged(SurfaceHolder holder, float index);

    public void onSurfaceDestroyed(SurfaceHolder holder, float index);

    public void setOutputSurface(Surface surface, float index);

    public void setSource(String path);

    public void seekTo(long position, boolean accurate);

    public void setSpeed(float speed, int index);

    public void setFilter(float index, float index1, ActionHandler filterInterface);
}
