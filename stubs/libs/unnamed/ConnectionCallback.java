package unnamed;

/** Stand-in for the media browser's internal connection callback that ConnectionCallbacks hands events on to. */
public interface ConnectionCallback {
    void onConnected();

    void onConnectionSuspended();

    void onConnectionFailed();
}
