/*
 * Static helpers that build a message by appending the arguments, in a fixed order, to a prefix
 * string and then throw a chosen exception type. Every helper here throws, except report and
 * handleException, which only print the stack trace. An instance also serves as a Function that
 * maps any input to null, and as a list child-click listener that deletes rows.
 */
package unnamed;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evdania.szgl.R;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public final class ThrowHelper implements OnItemChildClickListener, Function {
    /**
     * The message is str, then obj, then obj2.
     */
    public static void throwIllegalStateFormatted(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /** Used for an unexpected value, such as an invalid data-binding layout tag. */
    public static void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwError(String str) {
        throw new IllegalArgumentException(str);
    }

    /** Reports a caught exception without rethrowing it; the caller then gives up its step. */
    public static void report(Throwable th) {
        th.printStackTrace();
    }

    public static void handleException(Throwable th) {
        th.printStackTrace();
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateWithObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is str + i + obj + i2. Example: (7, 3, " >= ", "Index ") gives "Index 7 >= 3".
     */
    public static void throwIndexOutOfBounds(int i, int i2, Object obj, String str) {
        throw new IndexOutOfBoundsException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    public static void throwIllegalArgumentLong(long j, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(j).toString());
    }

    /**
     * fragment.toString() is called directly, so a null fragment throws NullPointerException
     * instead.
     */
    public static void throwFragmentAlreadyAttached(Fragment fragment, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwIllegalArgumentWithObject(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Example: (5, "Bad value ", "id") gives Bad value 5 for key "id".
     */
    public static void throwIllegalArgumentForKey(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(" for key \"").append(obj2).append('\"').toString());
    }

    public static void throwIllegalStateMessage(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwCustomFormatted(String str, Object obj, Object obj2, Object obj3) {
        throw new CodedException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), 0);
    }

    public static void throwCustomWithCause(String str, Object obj, Throwable th) {
        throw new JsonPathException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * Appends to the caller's builder, so that builder keeps the added text after the throw.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Like throwIllegalArgumentFromBuilder, the caller's builder is changed before the
     * WrappedException is thrown.
     */
    public static void throwWrappedWithBuilder(StringBuilder sb, Object obj, Throwable th) {
        sb.append(obj);
        throw new WrappedException(sb.toString(), th);
    }

    public static void throwRuntimeFromCause(Throwable th) {
        throw new RuntimeException(th);
    }

    /**
     * Example: the object "pool" gives "pool is shutting down".
     */
    public static void throwRejectedShutdown(Object obj) {
        throw new RejectedExecutionException(obj + " is shutting down");
    }

    /**
     * obj.toString() is called directly, so a null obj throws NullPointerException before the
     * custom exception is built.
     */
    public static void throwCustomFromObject(Object obj, String str) {
        throw new CustomRuntimeException(new StringBuilder(str).append(obj.toString()).toString());
    }

    public static void throwIllegalStateWithPair(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwCustomMessage(String str) {
        throw new CodedException(str, 0);
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwCustomWithThrowable(String str, Throwable th) {
        throw new CodedException(str, th, 0);
    }

    public static void throwIllegalStateWithObj(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithPair(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateSimple(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // CameraX's capture future maps the list of per-request results to a single null (Void).
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List data = baseQuickAdapter.getData();
        if (view.getId() == R.id.tv_remove_item && data.size() > 2) {
            // remove(Object) deletes the first element equal to the clicked one, which is an
            // earlier row if an equal item appears before position i. notifyDataSetChanged then
            // rebinds every row.
            data.remove(data.get(i));
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
