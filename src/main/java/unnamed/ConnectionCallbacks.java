/*
 * Base class for connection listeners. Subclasses implement the connected, failed and suspended
 * hooks. The constructor wraps a CallbackHub bound to this instance in a
 * ConnectionCallbackAdapter, and a second callback can be attached later.
 */
package unnamed;

abstract public class ConnectionCallbacks {
    final Object mConnectionCallbackObj;
    ConnectionCallback mConnectionCallbackInternal;

    public ConnectionCallbacks() {
        this.mConnectionCallbackObj = new ConnectionCallbackAdapter(new CallbackHub(12, this));
    }

    public void setInternalConnectionCallback(ConnectionCallback callback) {
        this.mConnectionCallbackInternal = callback;
    }

    public abstract void onConnected();

    public abstract void onConnectionFailed();

    public abstract void onConnectionSuspended();
}
