package unnamed;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

import java.io.InputStream;

/**
 * Holds a stream and its length. The header map starts empty and reads keys in any case.
 */
public abstract class StreamChunk {
    public long length;
    public InputStream stream;
    public CaseInsensitiveHashMap header = new CaseInsensitiveHashMap();
}
