package unnamed;

import android.media.browse.MediaBrowser;

/**
 * Stand-in for the framework connection callback that ConnectionCallbacks registers: each framework
 * event goes to the ConnectionCallbacks held by the hub (role 12), then to its internal callback.
 */
public final class ConnectionCallbackAdapter extends MediaBrowser.ConnectionCallback {
    public final CallbackHub hub;

    public ConnectionCallbackAdapter(CallbackHub hub) {
        this.hub = hub;
    }

    private ConnectionCallbacks owner() {
        return (ConnectionCallbacks) hub.target;
    }

    @Override
    public void onConnected() {
        ConnectionCallbacks owner = owner();
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onConnected();
        }
        owner.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        ConnectionCallbacks owner = owner();
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onConnectionSuspended();
        }
        owner.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        ConnectionCallbacks owner = owner();
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onConnectionFailed();
        }
        owner.onConnectionFailed();
    }
}
