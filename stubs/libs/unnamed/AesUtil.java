package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the AMap SDK's AES helper: AES/CBC with PKCS5 padding and a zero IV, the key given
 * as raw bytes (16, 24 or 32 of them); also kotlinx.coroutines' handleCoroutineException (same name).
 */
public final class AesUtil {
    private AesUtil() {
    }

    /** kotlinx.coroutines' handleCoroutineException (same name): an exception no one handled goes to the thread's handler. */
    public static void handleException(KeyedContext context, Throwable cause) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }
}
