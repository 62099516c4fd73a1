/*
 * Immutable value naming one way to reach a server: the OkHttp address, the proxy and the resolved
 * socket address. Equality and hashing use all three, so routes work as set and map keys; toString
 * shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Address;

public final class ConnectionRoute {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // Address and socket address are required, while proxy is stored as given. The throw null
        // after each helper call keeps the branch from falling through.
        if (address == null) {
            EasingInterpolator.throwNullPointer("address == null");
            throw null;
        } else if (inetSocketAddress == null) {
            EasingInterpolator.throwNullPointer("inetSocketAddress == null");
            throw null;
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = inetSocketAddress;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConnectionRoute) {
            ConnectionRoute route = (ConnectionRoute) other;
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && route.socketAddress.equals(this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode();
        int proxyHash = this.proxy.hashCode();
        int socketHash = this.socketAddress.hashCode();
        // Folds the three hashes with seed 527 and factor 31, so hashes 1, 2 and 3 give
        // 31*(31*528+2)+3 = 507473. Overflow wraps silently.
        return 31 * (31 * (result + 527) + proxyHash) + socketHash;
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
