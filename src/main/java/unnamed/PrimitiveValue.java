/*
 * JSON tree leaf holding a non-null Boolean, Number or String, with number-aware equality.
 * Integral numbers compare by long value, other numbers by double value with NaN equal to NaN, and
 * anything else by the value's own equals; a String is wrapped in LazyNumber when read as a
 * number.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonTreeNode {

    public final Serializable value;

    public PrimitiveValue(Boolean value) {
        // Dereferences value so a null argument throws NullPointerException at construction.
        value.getClass();
        this.value = value;
    }

    public PrimitiveValue(Number value) {
        value.getClass();
        this.value = value;
    }

    public PrimitiveValue(String value) {
        value.getClass();
        this.value = value;
    }


    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Serializable value = primitiveValue.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Float, Double, BigDecimal and any other Number subclass count as non-integral.
            if (number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final Number toNumber() {
        Serializable value = this.value;
        if (value instanceof String) {
            return new LazyNumber((String) value);
        } else {
            return (Number) value;
        }
    }

    public final String toStringValue() {
        Serializable value = this.value;
        if (value instanceof Number) {
            // Numbers render through toNumber, so an Integer 7 gives "7" and a Double 7.0 gives
            // "7.0".
            return toNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrimitiveValue.class != obj.getClass()) {
            return false;
        }
        PrimitiveValue primitiveValue = (PrimitiveValue) obj;
        Serializable serializable = primitiveValue.value;
        Serializable serializable2 = this.value;
        if (serializable2 == null) {
            return serializable == null;
        } else if (isIntegral(this) && isIntegral(primitiveValue)) {
            if (toNumber().longValue() == primitiveValue.toNumber().longValue()) {
                return true;
            }
            return false;
        } else if (!(serializable2 instanceof Number) || !(serializable instanceof Number)) {
            return serializable2.equals(serializable);
        } else {
            // Mixed cases such as Integer 5 and Double 5.0 reach this branch and compare equal as
            // 5.0.
            double doubleValue = toNumber().doubleValue();
            double doubleValue2 = primitiveValue.toNumber().doubleValue();
            if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        long r0;
        if (serializable == null) {
            return 31;
        } else if (isIntegral(this)) {
            r0 = toNumber().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            r0 = Double.doubleToLongBits(toNumber().doubleValue());
        }
        // Folds the 64-bit value into 32 bits by XOR of its halves; for 5 the result is 5.
        return (int) (r0 ^ (r0 >>> 32));
    }
}
