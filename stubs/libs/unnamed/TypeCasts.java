package unnamed;

/** Stand-in for fastjson TypeUtils (reader name TypeCasts): hands on to the served casts. */
public final class TypeCasts {
    public static Float castToFloat(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToFloat(value);
    }
}
