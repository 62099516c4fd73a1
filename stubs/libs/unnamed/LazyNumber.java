package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

/** Stand-in for Gson LazilyParsedNumber (reader name LazyNumber): a number parsed from its text on use. */
public final class LazyNumber extends Number {
    private final LazilyParsedNumber number;

    public LazyNumber(String text) {
        this.number = new LazilyParsedNumber(text);
    }

    @Override
    public int intValue() {
        return number.intValue();
    }

    @Override
    public long longValue() {
        return number.longValue();
    }

    @Override
    public float floatValue() {
        return number.floatValue();
    }

    @Override
    public double doubleValue() {
        return number.doubleValue();
    }

    @Override
    public String toString() {
        return number.toString();
    }
}
