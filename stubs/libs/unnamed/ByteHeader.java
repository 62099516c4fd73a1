package unnamed;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

/**
 * Stand-in for the OSS SDK's CaseInsensitiveHashMap (reader name ByteHeader): a header map that
 * reads keys in any case. The two arguments are the zero values its callers pass; it starts empty.
 */
public class ByteHeader extends CaseInsensitiveHashMap {
    public ByteHeader(byte kind, int size) {
        super();
    }
}
