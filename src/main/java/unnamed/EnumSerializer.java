/*
 * Writes enum values to JSON through a JsonSerializer. Without a member it writes the enum itself;
 * with a reflective Field or Method it first reads a value from the object through that member and
 * writes whatever comes back.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class EnumSerializer implements ObjectWriter {
    public static final EnumSerializer instance = new EnumSerializer();
    public final Member member;

    public EnumSerializer() {
        this.member = null;
    }

    public EnumSerializer(Member member) {
        this.member = member;
    }

    @Override // unnamed.ObjectWriter
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        String name;
        Member member = this.member;
        if (member == null) {
            Enum e = (Enum) object;
            JsonWriter jsonWriter = serializer.writer;
            if (e == null) {
                jsonWriter.writeNull();
                return;
            }
            // Writer flags pick the text: enumAsToString wins over enumAsName, and with neither
            // set the ordinal is written, so a constant declared second gives 1.
            if (jsonWriter.enumAsName && !jsonWriter.enumAsToString) {
                name = e.name();
            } else if (jsonWriter.enumAsToString) {
                name = e.toString();
            } else {
                name = null;
            }
            if (name != null) {
                // Character 39 is a single quote, used when UseSingleQuotes is enabled; otherwise
                // 34, a double quote, surrounds the name.
                int i = 39;
                if (!jsonWriter.isEnabled(WriteFeature.UseSingleQuotes)) {
                    i = 34;
                }
                jsonWriter.write(i);
                jsonWriter.write(name);
                jsonWriter.write(i);
                return;
            }
            jsonWriter.writeInt(e.ordinal());
            return;
        }
        Object value;
        try {
            if (member instanceof Field) {
                value = ((Field) member).get(object);
            } else {
                // A member that is not a Field is treated as a Method and invoked with no
                // arguments; any reflective failure is reported as getEnumValue error.
                value = ((Method) member).invoke(object, null);
            }
        } catch (Exception e2) {
            ThrowHelper.throwCustomWithThrowable("getEnumValue error", e2);
            return;
        }
        serializer.writeObject(value);
    }
}
