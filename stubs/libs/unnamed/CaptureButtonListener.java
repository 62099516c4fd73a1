package unnamed;

/**
 * Stand-in for the camera capture button's listener (reader name CaptureButtonListener): zoom while
 * recording, the start, tick, stop, finish and cancel of a recording.
 */
public interface CaptureButtonListener {
    void onZoom(float zoom);

    void onRecordStart(long videoTime);

    void onRecordStop();

    void onRecordFinished(long videoTime);

    void onRecordCancel();

    void onRecordTick(long videoTime);
}
