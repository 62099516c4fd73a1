package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens (BasePersonActivity pushes itself on create and pops on destroy).
 */
public final class AppHelper {
    /** The camera mode a granted permission opens with: the config's own (PictureSelector's SelectMimeType.TYPE_ALL). */
    public static final int DEFAULT_MODE = com.luck.picture.lib.config.SelectMimeType.TYPE_ALL;

    public final int kind;
    public Stack<Activity> activityStack;

    public AppHelper(int kind) {
        this.kind = kind;
    }

    /** Kind 4, a web page's script runner (AgentWeb's JsAccessEntrace): the page and the main-thread handler. */
    public android.webkit.WebView view;
    public android.os.Handler handler;

    public AppHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Runs a script ("javascript:" prefix optional) in the page, on the main thread. */
    public void execute(String script) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            handler.post(() -> execute(script));
            return;
        }
        view.evaluateJavascript(script.startsWith("javascript:") ? script.substring("javascript:".length()) : script, null);
    }

    /** The screen on top of the stack, or null when none is open. */
    public Activity currentActivity() {
        return activityStack == null || activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * As the Reed-Solomon decoder's polynomial: the field and the coefficients (an int[], highest
     * degree first, without leading zeros; zero is {0}).
     */
    public Object field;
    public Object coefficients;

    public AppHelper(GaloisField field, int[] coefficients) {
        this.kind = 1;
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] kept = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, kept, 0, kept.length);
        this.coefficients = kept;
    }

    public int degree() {
        return ((int[]) coefficients).length - 1;
    }

    public boolean isZero() {
        return ((int[]) coefficients)[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        int[] values = (int[]) coefficients;
        return values[values.length - 1 - degree];
    }

    /** The sum of two polynomials; in a field of characteristic 2 adding is XOR. */
    public AppHelper add2(AppHelper other) {
        int[] small = (int[]) coefficients;
        int[] large = (int[]) other.coefficients;
        if (small.length > large.length) {
            int[] swap = small;
            small = large;
            large = swap;
        }
        int[] sum = large.clone();
        int offset = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[offset + i] ^= small[i];
        }
        return new AppHelper((GaloisField) field, sum);
    }

    public AppHelper multiplyByScalar(int scalar) {
        GaloisField galoisField = (GaloisField) field;
        int[] values = (int[]) coefficients;
        int[] product = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            product[i] = galoisField.multiply(values[i], scalar);
        }
        return new AppHelper(galoisField, product);
    }

    /** The polynomial's value at a (Horner's rule). */
    public int evaluate(int a) {
        GaloisField galoisField = (GaloisField) field;
        int result = 0;
        for (int value : (int[]) coefficients) {
            result = galoisField.multiply(a, result) ^ value;
        }
        return result;
    }
}
