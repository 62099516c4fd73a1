/*
 * Encodes and decodes BigInteger values for a JSON serializer and reader through one shared
 * INSTANCE. Writing emits the decimal text with write, and uses writeNumber instead only when
 * BrowserCompatible is on and the value lies outside ±9007199254740991. Reading takes the text of
 * a token 2 directly, or else parses generically and converts the result.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigInteger;

public final class BigIntegerCodec implements ObjectWriter, ObjectReader {
    /**
     * ±9007199254740991 is ±(2^53−1), the widest range in which a double holds every integer
     * exactly.
     */
    public static final BigInteger MIN_SAFE = BigInteger.valueOf(-9007199254740991L);
    public static final BigInteger MAX_SAFE = BigInteger.valueOf(9007199254740991L);
    public static final BigIntegerCodec INSTANCE = new BigIntegerCodec();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        JsonWriter writer = serializer.writer;
        if (object == null) {
            // For null, WriteNullNumberAsZero is passed to writeFeature and nothing else is
            // written.
            writer.writeFeature(WriteFeature.WriteNullNumberAsZero);
            return;
        }
        BigInteger val = (BigInteger) object;
        String str = val.toString();
        // The length test is a cheap pre-filter, since every value past the bounds has at least 16
        // characters (9007199254740992 has 16). Shorter strings skip both comparisons.
        if (str.length() >= 16
                && WriteFeature.isEnabled(features, writer.features, WriteFeature.BrowserCompatible)) {
            if (val.compareTo(MIN_SAFE) < 0 || val.compareTo(MAX_SAFE) > 0) {
                writer.writeNumber(str);
                return;
            }
        }
        writer.write(str);
    }

    @Override
    public final Object read(JsonReader reader, Type fieldType, Object fieldName) {
        Lexer lexer = reader.lexer;
        String str;
        // Token 2 is the same code getFastMatchToken reports. The lexer is advanced before the
        // number is built.
        if (lexer.token == 2) {
            str = lexer.stringValue();
            lexer.nextToken(16);
            // Text longer than 65535 characters raises a decimal overflow error instead of being
            // parsed.
            if (str.length() <= 65535) {
                return new BigInteger(str);
            } else {
                ThrowHelper.throwCustomMessage("decimal overflow");
                return null;
            }
        } else {
            // With any other token, a null parse result gives null and anything else goes through
            // TypeUtils.castToBigInteger.
            Object val = reader.parse(null);
            if (val == null) {
                return null;
            }
            return TypeUtils.castToBigInteger(val);
        }
    }

    @Override
    public final int getFastMatchToken() {
        return 2;
    }
}
