/*
 * Prepares a value for writing and checks that several pending lists are empty. writeValue may
 * turn a number or boolean into a string, or pass a string through JsonParser.convert, based on
 * the context's feature flags and a per-field settings pair. The three require methods and the end
 * of writeValue all do the same check. Each looks at a list on the JsonWriter and the list of the
 * same name on this writer. If either list is non-null and has elements, it throws the error that
 * StringUtils.nextElementError builds from the first element. A null list counts as empty.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractValueWriter {

    /**
     * The JsonWriter's beforeValues is checked first, so this writer's own list is reached only
     * when the JsonWriter's list is null or empty.
     */
    public final void requireEmptyBefore(JsonWriter json) {
        ArrayList before = json.beforeValues;
        if (before != null) {
            Iterator iterator = before.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }

        before = this.beforeValues;
        if (before != null) {
            Iterator iterator = before.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
    }

    public final void requireEmptyAfter(JsonWriter json) {
        ArrayList after = json.afterValues;
        if (after != null) {
            Iterator iterator = after.iterator();
            if (iterator.hasNext())
                throw StringUtils.nextElementError(iterator);
        }
        after = this.afterValues;
        if (after != null) {
            Iterator iterator = after.iterator();
            if (iterator.hasNext())
                throw StringUtils.nextElementError(iterator);
        }
    }

    public final void requireEmptyKeys(JsonWriter json, String now) {
        ArrayList tKeys = json.keys;
        if (tKeys != null) {
            Iterator iterator = tKeys.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
        ArrayList myKeys = this.keys;
        if (myKeys != null) {
            Iterator iterator = myKeys.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
    }

    /**
     * When format is non-null, its first slot holds the FieldSettings and its second slot may hold
     * a DecimalFormat pattern. jf carries per-call feature bits that are tested together with the
     * context's features.
     */
    public final Object writeValue(JsonWriter json, BoundedLruCache format, Object v, int jf) {
        converted:
        {
            if (v != null) {
                WriteFeature feature = WriteFeature.WriteNonStringValueAsString;
                // The value becomes a string when the feature is on in the context or call flags,
                // or in the field's own feature mask.
                if (WriteFeature.isEnabled(json.context.features, jf, feature)
                        || format != null && (((FieldSettings) format.first).features & feature.mask) != 0) {
                    boolean isNumber = v instanceof Number;
                    if (isNumber || v instanceof Boolean) {
                        String x;
                        x = isNumber && format != null ? (String) format.second : null;

                        // Example: with the pattern "0.00" and v = 3.14159, the result is "3.14".
                        // A Boolean, or a Number with no pattern, becomes its toString form, so
                        // true becomes "true".
                        v = x != null ? new DecimalFormat(x).format(v) : v.toString();
                        // Leaving the labelled block skips the text transform, so a value
                        // converted here never reaches JsonParser.convert.
                        break converted;
                    }
                }
                if (format != null && ((FieldSettings) format.first).transformText) {
                    v = JsonParser.convert((String) v, TextOptions.DEFAULT, JsonParser.defaultMode);
                }
            }
        }

        // These list checks run for every value, including null, after any conversion.
        ArrayList after;
        Iterator iterator;
        if ((after = json.footers) != null) {
            iterator = after.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
        if ((after = this.footers) != null) {
            iterator = after.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
        if ((after = json.comments) != null) {
            iterator = after.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }
        if ((after = this.comments) != null) {
            iterator = after.iterator();
            if (iterator.hasNext()) {
                throw StringUtils.nextElementError(iterator);
            }
        }

        return v;
    }


    public final ArrayList prefixes = null;
    public final ArrayList extras = null;

    public final ArrayList beforeValues = null;
    public final ArrayList afterValues = null;

    public final ArrayList keys = null;
    public final ArrayList valueRanges = null;
    public final ArrayList footers = null;
    public final ArrayList comments = null;

}
