package unnamed;

import java.math.BigInteger;

/** Stand-in for fastjson TypeUtils (reader name TypeUtils): hands on to the served casts. */
public final class TypeUtils {
    public static BigInteger castToBigInteger(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToBigInteger(value);
    }
}
