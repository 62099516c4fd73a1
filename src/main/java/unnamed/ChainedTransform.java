/*
 * Base for several helpers selected by kind, each keeping its state in the untyped value field.
 * For byte transforms, value is the wrapped transform, and process runs that inner transform first
 * and then this one. Otherwise value is a case-insensitive header map (kind 2), a key pool capped
 * at 20, or a file opener that build passes to Glide's FileLoader. Each method casts value to what
 * it needs, so it works only on an instance set up for it.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.TreeMap;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ChainedTransform implements ModelLoaderFactory, RecyclePool {

    public final int kind;

    public ChainedTransform(int kind) {
        super();
        this.kind = kind;
        // Only kind 2 gets a header map; any other kind gets an empty pool deque with room for 20
        // keys.
        switch (kind) {
            case 2:
                this.value = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

                break;
            default:
                char[] chars = CharTable.VALUES;
                int mPoolSize = 20;

                this.value = new ArrayDeque<PoolKey>(mPoolSize);
                break;
        }
    }

    public Object value;

    /**
     * value stays null, which process treats as the end of a chain.
     */
    public ChainedTransform(int kind, boolean flag) {
        this.kind = kind;
    }

    public ChainedTransform(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Runs the wrapped transform first, if there is one, then this one.
     *
     * @param data data to transform
     */
    public byte[] process(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Both branches recurse in the same way: for A wrapping B wrapping nothing, A.process(d)
        // returns A.transform(B.transform(d)).
        switch (kind) {
            case 3: {
                ChainedTransform j = (ChainedTransform) value;
                return transform(j != null ? j.process(data) : data);
            }
            default: {
                ChainedTransform h = (ChainedTransform) value;
                return transform(h != null ? h.process(data) : data);
            }
        }
    }

    /**
     * @param data input byte array to transform
     * @return transformed byte array
     */
    public abstract byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public String getHeader(String name) {
        TreeMap<String, String> headers = (TreeMap<String, String>) value;
        // Lookups ignore case, so "Content-Type" and "content-type" hit one entry, and a missing
        // header yields "" instead of null.
        String result = headers.get(name);
        return result == null ? "" : result;
    }

    public void recycle(PoolKey i) {
        int mPoolSize = 20;
        ArrayDeque<PoolKey> mPool = (ArrayDeque<PoolKey>) value;
        // A key offered when the pool already holds 20 is dropped.
        if (mPool.size() < mPoolSize) {
            mPool.offer(i);
        }
    }

    public void putHeader(String name, String header) {
        ((TreeMap<String, String>) value).put(name, header);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory j) {
        // value must be a FileLoader.FileOpener here.
        return new FileLoader((FileLoader.FileOpener) value);
    }

    @Override
    public void teardown() {
    }
}
