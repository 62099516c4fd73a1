/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf towards a trusted
 * root. For the last certificate in the path it first asks the trust root index for a trusted
 * issuer; failing that, it searches the remaining presented certificates for one whose subject
 * matches the issuer and whose key verifies the signature. The path ends at a self-signed trusted
 * certificate, or at the last link once a trusted certificate has joined.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertChainCleaner extends ChatUtils {

    public final TrustRootIndex trustRootIndex;

    public CertChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List resolve(String hostname, List chain) throws SSLPeerUnverifiedException {
        // Copied into a deque so matched certificates can be removed without touching the caller's
        // list; an empty chain makes removeFirst throw NoSuchElementException.
        ArrayDeque deque = new ArrayDeque(chain);
        List list = new ArrayList();
        list.add(deque.removeFirst());
        boolean foundTrustedCert = false;
        nextLink:
        for (int i = 0; i < 9; i++) {
            X509Certificate last = (X509Certificate) list.get(list.size() - 1);
            // Trace with [leaf, inter, extra]: the leaf has no trusted issuer, so inter is found
            // by subject and signature and appended; inter's issuer root is in the index, so root
            // is appended and, being self-signed, ends the path as [leaf, inter, root], dropping
            // extra.
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(last);
            if (trustedCert == null) {
                Iterator it = deque.iterator();
                while (it.hasNext()) {
                    X509Certificate next = (X509Certificate) it.next();
                    if (!last.getIssuerDN().equals(next.getSubjectDN())) {
                        continue;
                    } else {
                        boolean verifies = false;
                        try {
                            last.verify(next.getPublicKey());
                            verifies = true;
                        } catch (GeneralSecurityException e) {
                        }
                        if (!verifies) {
                            continue;
                        } else {
                            it.remove();
                            list.add(next);
                            continue nextLink;
                        }
                    }
                }
                // No presented certificate signs the last link: this is accepted only when a
                // trusted certificate already joined the path.
                if (!foundTrustedCert) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + last);
                }
                return list;
            }
            // Skips re-adding when the leaf itself is the trusted certificate.
            if (list.size() > 1 || !last.equals(trustedCert)) {
                list.add(trustedCert);
            }
            // a self-signed trusted certificate ends the chain
            if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                boolean verifies = false;
                try {
                    trustedCert.verify(trustedCert.getPublicKey());
                    verifies = true;
                } catch (GeneralSecurityException e) {
                }
                if (verifies) {
                    return list;
                }
            }
            foundTrustedCert = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + list);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertChainCleaner) && ((CertChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return trustRootIndex.hashCode();
    }

}
