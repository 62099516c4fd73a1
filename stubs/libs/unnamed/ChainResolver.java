package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Stand-in for OkHttp's CertificateChainCleaner contract under a reader-given name: turns the
 * chain a peer sent for a host into the chain that leads to a trusted root.
 */
public interface ChainResolver {
    List resolve(String hostname, List chain) throws SSLPeerUnverifiedException;
}
