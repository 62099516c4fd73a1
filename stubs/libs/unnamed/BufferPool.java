package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Stand-in for Glide's ArrayPool under the reader's names: the served pool, asked by type first. */
public class BufferPool {
    public final ArrayPool pool;

    public BufferPool(ArrayPool pool) {
        this.pool = pool;
    }

    public Object get(Class<?> arrayClass, int size) {
        return pool.get(size, arrayClass);
    }

    public void put(Object array) {
        pool.put(array);
    }
}
