/*
 * Serves two separate roles. As an Interpolator, it maps progress through a ConstraintLayout
 * Easing curve chosen by mType, looking the curve up by its string on every call. It also holds
 * static helpers, each of which builds a message and ends by throwing, so callers raise a
 * formatted exception in one call.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class EasingInterpolator implements Interpolator {
    /**
     * Values 10 to 15 select named curves in getInterpolation. Any other value falls through to
     * "accelerate".
     */
    public final int mType;

    public EasingInterpolator(int i) {
        this.mType = i;
    }

    // Shared helpers that build a message and throw

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwSpanCountMismatch(int spanCount, int arraySize) {
        // For spanCount 3 and arraySize 2, the message ends "Expected:3, array size:2".
        String message = "Provided int[]'s size must be more than or equal to span count. Expected:" + spanCount
                + ", array size:" + arraySize;
        throw new IllegalArgumentException(message);
    }

    /**
     * The parameter order is value then message, but the text is message then value: (5, "count=")
     * gives "count=5".
     */
    public static void throwIllegalState(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // Starting from "" makes this string concatenation, so a null argument appears as the text
        // "null".
        String text = "" + first + second + third;
        throw new IllegalStateException(text, cause);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * The text is message, value, suffix in that order: ("x", "bad ", "!") gives "bad x!".
     */
    public static void throwIllegalArgumentPair(Object value, String message, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(suffix).toString());
    }

    // Throws a checked IOException without declaring it
    public static void throwIOExceptionUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same IOException unchanged. Its RuntimeException return
            // type only lets this be written as a throw statement and is never actually returned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The float is appended in Java's float text form, so 1.5f appears as "1.5".
     */
    public static void throwIllegalArgumentWithFloat(String message, float value, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(suffix).toString());
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void throwCodedException(String message, String detail) throws CodedException {
        // Uses code 2 and keeps the detail string, unlike throwCodedRuntime, which uses code 0 and
        // no detail.
        throw new CodedException(message, 2, detail);
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        // A format that does not match args already throws IllegalFormatException, a subclass of
        // IllegalArgumentException, inside String.format.
        String text = String.format(format, args);
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentWithInt(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIOExceptionPair(Object value, String message, Object suffix) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).append(suffix).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntime(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new RuntimeException(text);
    }

    public static void throwAppException(String message) throws AppException {
        throw new AppException(message);
    }

    public static void throwCodedRuntime(Object value, String message) {
        // Code 0, with message and value joined into one string.
        throw new CodedException(new StringBuilder(message).append(value).toString(), 0);
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    /** The same failure, under the name the EGL context factory (MediaActionDispatcher) calls. */
    public static void failRuntimeMessage(String message) {
        throwRuntimeMessage(message);
    }

    public static void throwInvalidArgument(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        // Calling toString on a String returns that same string, so this matches
        // throwIllegalArgument.
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIOException(Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIOExceptionFor(Object value, String message) throws IOException {
        String text = new StringBuilder(message).append(value).toString();
        throw new IOException(text);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Each call parses the curve again from its string. With the "linear" curve (mType 12), f
        // = 0.25 gives 0.25.
        switch (this.mType) {
            case 10:
                return (float) Easing.getInterpolator("standard").get(f);
            case 11:
                return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(f);
            case 12:
                return (float) Easing.getInterpolator("linear").get(f);
            case 13:
                return (float) Easing.getInterpolator("decelerate").get(f);
            case 14:
                return (float) Easing.getInterpolator("anticipate").get(f);
            case 15:
                return (float) Easing.getInterpolator("overshoot").get(f);
            default:
                return (float) Easing.getInterpolator("accelerate").get(f);
        }
    }

    /**
     * Because generics are erased, the cast to T does nothing at runtime. At the call site T is
     * inferred as an unchecked type, so a checked exception passes out without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
