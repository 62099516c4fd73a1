package unnamed;

import android.os.IInterface;

/** Stand-in for the remote-service interface BinderProxy implements (an AIDL interface). */
public interface RemoteInterface extends IInterface {
}
