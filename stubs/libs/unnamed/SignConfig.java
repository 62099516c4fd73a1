package unnamed;

/**
 * Stand-in for the AMap SDK's device-ID request configuration (reader names SignConfig,
 * AuthConfig): the channel and device parameters, the sign salt, the AES key, the key version and
 * the RSA public key that the request is signed and wrapped with. The SDK's own values are hidden
 * constants that are not reproduced, so the request built from them does not reach the SDK.
 */
public final class SignConfig {
    /** Set once the signed parameters were built; later builds return null. */
    public static boolean initialized;
    public static String primaryParam = "";
    public static String secondaryParam = "";
    public static String signSalt = "";
    public static String cipherKey = "";
    public static String version = "";

    public final String publicKey;

    public SignConfig(String publicKey) {
        this.publicKey = publicKey;
    }

    /** The RSA public key as Base64 text of its X.509 encoding. */
    public String getPublicKey() {
        return publicKey;
    }
}
