package unnamed;

/**
 * Stand-in for the AMap SDK's GL texture view render thread: only the exit flag that the thread
 * manager sets when it releases the thread.
 */
public class GlRenderThread extends Thread {
    public boolean exited;
}
