package unnamed;

/** Stand-in for PictureSelector's title bar / preview holder actions (retry, release, pause) under the reader's name. */
public interface ActionListener {
    void onRetry();

    void onRelease();

    void onPause();
}
