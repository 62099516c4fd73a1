package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;

/**
 * What target and flag mean depends on kind: an invocation list or a Handler. Each
 * method casts target to the type it expects.
 */
public final class WebViewConfigurer {
    public int kind;
    public Object target;
    public boolean flag;

    /**
     * Kind 4 gets a main-looper Handler as target, so releaseOrPost delivers its messages on the
     * main thread. Any other value becomes kind 1 with a null target.
     */
    public WebViewConfigurer(int kind) {
        this(
                kind == 4
                        ? new Handler(
                        Looper.getMainLooper(),
                        new MessageCallback(2))
                        : null,
                false,
                kind == 4 ? 4 : 1);
    }

    /**
     * Appends a MethodInvocation named after stack frame 3 to target, which must be an ArrayList.
     * Any failure while reading the stack or adding is swallowed, so recording never throws.
     */
    public synchronized void recordInvocation(Object handler, Object... data) {
        try {
            StackTraceElement[] ctxStack = Thread.currentThread().getStackTrace();
            if (ctxStack != null && ctxStack.length >= 3) {
                MethodInvocation methodInvocation = new MethodInvocation(handler, ctxStack[3].getMethodName(), data);
                ((ArrayList) this.target).add(methodInvocation);
            }
        } catch (Throwable ignored) {
        }
        // Cleared after every call, whether or not the invocation was recorded.
        this.flag = false;
    }

    // The picture selector's "albums loaded" step (kind 2 and the app's copy of the fragment)
    // is left out: the served PictureSelectorFragment runs it itself, in private code.

    // AgentWeb's own set-up step (settings, JavaScript objects, download listener, Chrome and page
    // clients wired from the library's private fields) is left out: WebActivity uses the AgentWeb
    // stand-in, which wires its WebView itself, and nothing calls this step.

    /**
     * Recycles immediately unless flag or canReuse is set; in that case the resource is posted to
     * the handler as message 1. flag marks a recycle in progress, so a recycle that re-enters on
     * the same thread is posted instead of nesting.
     */
    public synchronized void releaseOrPost(Resource resource, boolean canReuse) {
        if (this.flag || canReuse) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }

    /**
     * Sets all three fields as given, with no checks specific to kind.
     */
    public WebViewConfigurer(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Sets only kind; target stays null and flag stays false.
     */
    public WebViewConfigurer(int kind, boolean flag) {
        this.kind = kind;
    }
}
