/*
 * Converts Float values to and from JSON. The shared INSTANCE is normally used. Writing uses the
 * optional DecimalFormat when one is set; otherwise finite values go straight into the writer's
 * buffer and NaN or infinity is written as null. Reading accepts string tokens, numeric tokens or
 * any parsed value that can be cast to a float.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class FloatSerializer implements ObjectWriter, ObjectReader {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public DecimalFormat format;

    @Override
    public final void write(JsonSerializer jsonSerializer, Object obj, Object fieldName, Type type, int features) {
        JsonWriter jsonWriter = jsonSerializer.writer;
        if (obj == null) {
            // A null Float goes through writeNullAs with WriteNullNumberAsZero, so the writer's
            // features decide the output.
            jsonWriter.writeNullAs(WriteFeature.WriteNullNumberAsZero);
            return;
        }
        float floatValue = ((Float) obj).floatValue();
        NumberFormat numberFormat = this.format;
        // When a format is set, its text is written and the NaN and infinity check is skipped.
        if (numberFormat != null) {
            jsonWriter.write(numberFormat.format(floatValue));
            return;
        }
        // NaN and infinities are written as null
        if (floatValue == floatValue && floatValue != Float.POSITIVE_INFINITY && floatValue != Float.NEGATIVE_INFINITY) {
            // Reserves 15 chars ahead of count, because NumberChars writes directly into buf at
            // count and returns how many chars it used.
            int newCount = jsonWriter.count + 15;
            if (newCount > jsonWriter.buf.length) {
                jsonWriter.expandCapacity(newCount);
            }
            int length = NumberChars.writeFloat(floatValue, jsonWriter.buf, jsonWriter.count);
            jsonWriter.count += length;
            if (jsonWriter.isEnabled(WriteFeature.WriteClassName)) {
                // 'F' type suffix
                jsonWriter.write(70);
            }
            return;
        }
        jsonWriter.writeNull();
    }

    @Override
    public final Object read(JsonReader jsonReader, Type type, Object fieldName) {
        try {
            JsonLexer lexer = jsonReader.lexer;
            int token = lexer.token;
            // Token 2 carries string text, so "1.5" is parsed with Float.parseFloat into 1.5f.
            // Token 3 is read directly as a float.
            if (token == 2) {
                String text = lexer.stringVal();
                lexer.nextToken(16);
                return Float.valueOf(Float.parseFloat(text));
            }
            if (token == 3) {
                float value = lexer.floatValue();
                lexer.nextToken(16);
                return Float.valueOf(value);
            }
            // Other tokens go through the generic parse; a null result stays null, and anything
            // else is cast.
            Object parsed = jsonReader.parse(null);
            if (parsed == null) {
                return null;
            }
            return TypeCasts.castToFloat(parsed);
        } catch (Exception e) {
            // Any failure is passed to ThrowHelper with the field name attached.
            ThrowHelper.throwCustomWithThrowable(StringUtils.concat(fieldName, "parseLong error, field : "), e);
            return null;
        }
    }

    @Override
    public final int getFastMatchToken() {
        return 2;
    }
}
