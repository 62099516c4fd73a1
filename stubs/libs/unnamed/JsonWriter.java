package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * Stand-in for fastjson SerializeWriter (reader name JsonWriter): a growing char buffer the
 * serializers write JSON text into, with the write features it was made with.
 */
public class JsonWriter {
    public char[] buf = new char[64];
    public int count;
    public int features;
    public boolean enumAsName;
    public boolean enumAsToString;
    /** The write context; the writer itself holds the features. */
    public final JsonWriter context = this;
    /** Entries still waiting to be written around a value; none is queued by this writer. */
    public ArrayList beforeValues, afterValues, keys, footers, comments;

    public JsonWriter(WriteFeature... enabled) {
        for (WriteFeature feature : enabled) {
            features |= feature.mask;
        }
        enumAsName = isEnabled(WriteFeature.WriteEnumUsingName);
        enumAsToString = isEnabled(WriteFeature.WriteEnumUsingToString);
    }

    public boolean isEnabled(WriteFeature feature) {
        return (features & feature.mask) != 0;
    }

    public void expandCapacity(int minimumCapacity) {
        int capacity = Math.max(buf.length * 3 / 2 + 1, minimumCapacity);
        char[] grown = new char[capacity];
        System.arraycopy(buf, 0, grown, 0, count);
        buf = grown;
    }

    public void write(int c) {
        if (count + 1 > buf.length) {
            expandCapacity(count + 1);
        }
        buf[count++] = (char) c;
    }

    public void write(String text) {
        int newCount = count + text.length();
        if (newCount > buf.length) {
            expandCapacity(newCount);
        }
        text.getChars(0, text.length(), buf, count);
        count = newCount;
    }

    public void writeNull() {
        write("null");
    }

    public void writeInt(int value) {
        write(Integer.toString(value));
    }

    /** A null number: 0 when the feature is set, else null. */
    public void writeNullAs(WriteFeature feature) {
        if (isEnabled(feature)) {
            write('0');
        } else {
            writeNull();
        }
    }

    public void writeFeature(WriteFeature feature) {
        writeNullAs(feature);
    }

    /** A number's digits written as a JSON string, so that a reader keeps every digit. */
    public void writeNumber(String digits) {
        writeString(digits);
    }

    public void writeString(String text) {
        if (isEnabled(WriteFeature.UseSingleQuotes)) {
            write('\'');
            write(text.replace("\\", "\\\\").replace("'", "\\'"));
            write('\'');
        } else {
            write(JSON.toJSONString(text));
        }
    }

    public void writeFieldName(String name) {
        writeString(name);
        write(':');
    }

    public void writeFieldValue(char separator, String name, String value) {
        write(separator);
        writeFieldName(name);
        if (value == null) {
            writeNull();
        } else {
            writeString(value);
        }
    }

    @Override
    public String toString() {
        return new String(buf, 0, count);
    }
}
