/*
 * Tracks a one-time renderer check and the current GL render thread. Every method is synchronized
 * on this instance, which lets notifyAll wake threads waiting on it.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class GpuCapabilityChecker {
    public int maxTextureSize;

    public boolean supported;

    public boolean checked;

    public boolean initialized;

    public GlRenderThread current;

    public final synchronized void checkRenderer(GL10 gl) {
        // Runs at most once per instance, and only with a non-null gl; a null gl leaves checked
        // false, so a later call can retry. The renderer prefix test changes supported only when
        // maxTextureSize was set below 131072 before this call.
        if (!this.checked) {
            if (gl != null) {
                if (!this.initialized) {
                    this.maxTextureSize = 131072;
                    this.supported = true;
                    this.initialized = true;
                }
                String renderer = gl.glGetString(7937);
                if (this.maxTextureSize < 131072) {
                    this.supported = !renderer.startsWith("Q3Dimension MSM7500 ");
                    notifyAll();
                }
                this.checked = true;
            }
        }
    }

    public final synchronized void releaseThread(GlRenderThread glRenderThread) {
        // Marks the thread exited but clears current only if it is that thread, so releasing a
        // stale thread keeps the current one.
        glRenderThread.exited = true;
        if (this.current == glRenderThread) {
            this.current = null;
        }
        notifyAll();
    }

    public final synchronized boolean isUnsupported() {
        // Applies the same first-use defaults as checkRenderer, so before any check this reports
        // supported.
        if (!this.initialized) {
            this.maxTextureSize = 131072;
            this.supported = true;
            this.initialized = true;
        }
        return !this.supported;
    }
}
