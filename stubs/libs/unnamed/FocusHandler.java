package unnamed;

/**
 * Stand-in for the camera view's tap-to-focus callback: the camera view whose focus frame shows the
 * result.
 */
public class FocusHandler {
    public final VideoRecordActivity activity;

    public FocusHandler(VideoRecordActivity activity) {
        this.activity = activity;
    }
}
