package unnamed;

/** Stand-in for fastjson's name hash (reader name HashUtils): FNV-1a 64 of the served TypeUtils. */
public final class HashUtils {
    public static long hash(String name) {
        return com.alibaba.fastjson.util.TypeUtils.fnv1a_64(name);
    }
}
