package unnamed;

/**
 * Stand-in for the camera capture button's listener (reader name ProgressListener2): zoom while
 * recording, the start, tick, stop, finish and cancel of a recording.
 */
public interface ProgressListener2 {
    void onZoom(float zoom);

    void onRecordStart(long videoTime);

    void onRecordStop();

    void onRecordFinished(long videoTime);

    void onRecordCancel();

    void onRecordTick(long videoTime);
}
