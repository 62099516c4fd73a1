package unnamed;

import java.security.Provider;

/**
 * Stand-in for the crypto provider registry that CipherHolder consults: no extra provider is
 * installed, so ciphers come from the platform's default lookup.
 */
public final class CryptoProviders {
    public static final CryptoProviders instance = new CryptoProviders();
    public static boolean useProvider;
    public Provider provider;
}
