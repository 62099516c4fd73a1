/*
 * Wraps a javax.crypto Cipher for one transformation string. The cipher comes from the shared
 * provider when CryptoProviders.useProvider is set and that provider is non-null, and from the
 * default provider lookup otherwise. Any lookup failure comes back as UnknownEnumException, and
 * params starts unset.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherHolder {
    public AlgorithmParameterSpec params;
    public final Cipher cipher;

    public CipherHolder(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CryptoProviders providers = CryptoProviders.instance;
        Provider provider;
        if (CryptoProviders.useProvider) {
            provider = providers.provider;
        } else {
            provider = null;
        }
        Cipher cipher;
        try {
            if (provider == null) {
                cipher = Cipher.getInstance(transformation);
            } else {
                cipher = Cipher.getInstance(transformation, provider);
            }
        } catch (Exception e) {
            // The catch covers both declared checked exceptions, so callers see only this wrapper
            // exception.
            throw new UnknownEnumException(e);
        }
        this.cipher = cipher;
    }
}
