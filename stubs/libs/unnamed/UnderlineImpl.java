package unnamed;

/**
 * Stand-in for the camera capture button's listener (reader name UnderlineImpl): told when the
 * microphone cannot be used.
 */
public interface UnderlineImpl {
    void onDenied();
}
