/*
 * Combines several jobs that share six untyped Object fields, whose meaning depends on how the
 * instance was set up. It manages an EGL display, context and window surface for a GlTextureView
 * held weakly in viewRef. It keeps two double-buffered pairs of LongSparseArray caches that track
 * per-id counts and when they last changed. It also forwards SurfaceController calls to a delegate
 * in egl, and leaves a WebView's fullscreen custom view. Each method casts the fields to its own
 * types, so an instance serves one role. For EGL, initEgl runs before makeCurrent, destroySurface
 * frees the window surface, and releaseEgl frees the context and display.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import com.evdania.szgl.view.activity.WebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class GlEglHelper implements SurfaceController {
    /**
     * Built lazily; volatile so that the unlocked read in getInstance sees a fully constructed
     * object.
     */
    public static volatile GlEglHelper instance = null;
    public static final Object lock = new Object();
    /**
     * The initEgl, makeCurrent and release methods read these fields as EGL objects. The cache
     * methods read them as locks and LongSparseArray maps, exitFullscreen as views, activity and
     * callback, and the forwarding methods as a SurfaceController.
     */
    public Object egl;
    public Object eglConfig;
    public Object eglContext;
    public Object eglDisplay;
    public Object eglSurface;
    public Object viewRef;

    public GlEglHelper() {
    }

    /**
     * Locks the map itself while reading. Returns 0 for an absent key, which cannot be confused
     * with a present entry because clamping keeps the magnitude at 1 or more. Example: an entry
     * stamped 5,500 ms ago gives 5, or -5 when flag is false; one stamped 200 ms ago gives 1.
     */
    public static short getSignedAgeSeconds(LongSparseArray longSparseArray, long key) {
        synchronized (longSparseArray) {
            ResultHolder resultHolder = (ResultHolder) longSparseArray.get(key);
            if (resultHolder != null) {
                // Seconds since the entry was stamped, clamped to 1..32767; negative for entries that were not changes
                short seconds = (short) (int) Math.max(1L, Math.min(32767L, (SystemClock.elapsedRealtime() - resultHolder.timestamp) / 1000L));
                if (!resultHolder.flag) {
                    seconds = (short) -seconds;
                }
                return seconds;
            }
        }
        return 0;
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads from both constructing it. The singleton is built in mode 0, so it carries the lock
     * objects and LongSparseArray caches.
     */
    public static GlEglHelper getInstance() {
        if (instance == null) {
            Object lockObject = lock;
            synchronized (lockObject) {
                if (instance == null) {
                    instance = new GlEglHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Gets the default display and creates a context through the weakly held view's config chooser
     * and context factory. If the view has been collected, config and context stay null and the
     * method ends in the createContext failure. The window surface is left null here; makeCurrent
     * creates it later.
     */
    public void initEgl() {
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        this.egl = egl10;
        EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        this.eglDisplay = display;
        if (display == EGL10.EGL_NO_DISPLAY) {
            EasingInterpolator.throwRuntimeMessage("eglGetDisplay failed");
            return;
        }
        int[] version = new int[2];
        if (!((EGL10) this.egl).eglInitialize(display, version)) {
            EasingInterpolator.throwRuntimeMessage("eglInitialize failed");
            return;
        }
        GlTextureView glTextureView = (GlTextureView) ((WeakReference) this.viewRef).get();
        if (glTextureView == null) {
            this.eglConfig = null;
            this.eglContext = null;
        } else {
            EGLConfig config = glTextureView.configChooser.chooseConfig((EGL10) this.egl, (EGLDisplay) this.eglDisplay);
            this.eglConfig = config;
            this.eglContext = glTextureView.contextFactory.createContext((EGL10) this.egl, (EGLDisplay) this.eglDisplay, config);
        }
        Object context = this.eglContext;
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            this.eglContext = null;
            EasingInterpolator.throwRuntimeMessage(StringUtils.join(((EGL10) this.egl).eglGetError(), "createContext failed: "));
            return;
        }
        this.eglSurface = null;
    }

    /**
     * Needs a successful initEgl first. It destroys any previous window surface, builds a new one
     * over the view's SurfaceTexture, and binds it with the context for both drawing and reading.
     * Failures to create or bind return false instead of raising.
     */
    public boolean makeCurrent() {
        if (((EGL10) this.egl) == null) {
            EasingInterpolator.throwRuntimeMessage("egl not initialized");
            return false;
        }
        if (((EGLDisplay) this.eglDisplay) == null) {
            EasingInterpolator.throwRuntimeMessage("eglDisplay not initialized");
            return false;
        }
        if (((EGLConfig) this.eglConfig) == null) {
            EasingInterpolator.throwRuntimeMessage("mEglConfig not initialized");
            return false;
        }
        destroySurface();
        GlTextureView glTextureView = (GlTextureView) ((WeakReference) this.viewRef).get();
        EGLSurface windowSurface = null;
        if (glTextureView != null) {
            GLSurfaceView.EGLWindowSurfaceFactory eglCallbacks = glTextureView.eglCallbacks;
            EGL10 egl10 = (EGL10) this.egl;
            EGLDisplay display = (EGLDisplay) this.eglDisplay;
            EGLConfig config = (EGLConfig) this.eglConfig;
            SurfaceTexture surfaceTexture = glTextureView.getSurfaceTexture();
            // getClass makes a view with no window-surface factory fail with NullPointerException,
            // even though the surface is then created directly.
            eglCallbacks.getClass();
            try {
                windowSurface = egl10.eglCreateWindowSurface(display, config, surfaceTexture, null);
            } catch (IllegalArgumentException e) {
                Log.e("GLSurfaceView", "eglCreateWindowSurface", e);
            }
            this.eglSurface = windowSurface;
        } else {
            this.eglSurface = null;
        }
        EGLSurface surface = (EGLSurface) this.eglSurface;
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            // Only this error code gets a log line; other creation failures return false silently.
            if (((EGL10) this.egl).eglGetError() == 12299) {
                Log.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
            }
            return false;
        }
        if (((EGL10) this.egl).eglMakeCurrent((EGLDisplay) this.eglDisplay, surface, surface, (EGLContext) this.eglContext)) {
            return true;
        }
        Log.w("EGLHelper", "eglMakeCurrent failed: " + ((EGL10) this.egl).eglGetError());
        return false;
    }

    /**
     * Rebuilds the cache from viewRef into the spare map in egl, then swaps the two, so viewRef
     * holds the new snapshot and the old map, now in egl, is cleared for the next round. The
     * eglConfig lock keeps two refreshes from swapping at once. An empty list returns early and
     * keeps the previous snapshot.
     */
    public void refreshTouchCache(ArrayList touchSamples) {
        if (touchSamples.isEmpty()) {
            return;
        }
        synchronized (this.eglConfig) {
            updateEntries(touchSamples, (LongSparseArray) this.viewRef, (LongSparseArray) this.egl);
            Object previous = this.viewRef;
            this.viewRef = this.egl;
            this.egl = previous;
            ((LongSparseArray) previous).clear();
        }
    }

    /**
     * Does the same double-buffer swap for the second pair, with eglDisplay current and eglSurface
     * spare, under the eglContext lock so it runs independently of the touch cache.
     */
    public void refreshTrackedCache(ArrayList touchSamples) {
        if (touchSamples.isEmpty()) {
            return;
        }
        synchronized (this.eglContext) {
            updateEntries(touchSamples, (LongSparseArray) this.eglDisplay, (LongSparseArray) this.eglSurface);
            Object previous = this.eglDisplay;
            this.eglDisplay = this.eglSurface;
            this.eglSurface = previous;
            ((LongSparseArray) previous).clear();
        }
    }

    /**
     * Like the other SurfaceController methods here, this only forwards to the delegate held in
     * egl.
     */
    @Override // unnamed.SurfaceController
    public void release() {
        ((SurfaceController) this.egl).release();
    }

    /**
     * Destroys the context through the view's factory only while the view still exists, but clears
     * the reference either way; then it terminates and clears the display. A second call finds
     * both null and does nothing.
     */
    public void releaseEgl() {
        if (((EGLContext) this.eglContext) != null) {
            GlTextureView glTextureView = (GlTextureView) ((WeakReference) this.viewRef).get();
            if (glTextureView != null) {
                glTextureView.contextFactory.destroyContext((EGL10) this.egl, (EGLDisplay) this.eglDisplay, (EGLContext) this.eglContext);
            }
            this.eglContext = null;
        }
        EGLDisplay eGLDisplay = (EGLDisplay) this.eglDisplay;
        if (eGLDisplay != null) {
            ((EGL10) this.egl).eglTerminate(eGLDisplay);
            this.eglDisplay = null;
        }
    }

    @Override // unnamed.SurfaceController
    public void setFilter(float f, float f2, ActionHandler actionHandler) {
        ((SurfaceController) this.egl).setFilter(f, f2, actionHandler);
    }

    /**
     * Returns early when no surface exists, which lets makeCurrent call this before any surface
     * was made.
     */
    public void destroySurface() {
        Object surface = this.eglSurface;
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            return;
        }
        ((EGL10) this.egl).eglMakeCurrent((EGLDisplay) this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        // If the view has been collected, the EGL surface is not destroyed, but the field is still
        // cleared below.
        GlTextureView glTextureView = (GlTextureView) ((WeakReference) this.viewRef).get();
        if (glTextureView != null) {
            glTextureView.eglCallbacks.getClass();
            ((EGL10) this.egl).eglDestroySurface((EGLDisplay) this.eglDisplay, (EGLSurface) this.eglSurface);
        }
        this.eglSurface = null;
    }

    @Override // unnamed.SurfaceController
    public void onSurfaceChanged(SurfaceHolder surfaceHolder, float f) {
        ((SurfaceController) this.egl).onSurfaceChanged(surfaceHolder, f);
    }

    @Override // unnamed.SurfaceController
    public void onSurfaceCreated(SurfaceHolder surfaceHolder, float f) {
        ((SurfaceController) this.egl).onSurfaceCreated(surfaceHolder, f);
    }

    @Override // unnamed.SurfaceController
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder, float f) {
        ((SurfaceController) this.egl).onSurfaceDestroyed(surfaceHolder, f);
    }

    @Override // unnamed.SurfaceController
    public void seekTo(long position, boolean z) {
        ((SurfaceController) this.egl).seekTo(position, z);
    }

    @Override // unnamed.SurfaceController
    public void setOutputSurface(Surface surface, float f) {
        ((SurfaceController) this.egl).setOutputSurface(surface, f);
    }

    /**
     * Fills current from the samples, using previous to detect change. In the first round previous
     * is empty, and every id gets a fresh holder with flag false. In later rounds an unseen id
     * gets flag true and timestamp now, and a known id whose count changed is updated in place the
     * same way. An unchanged id keeps its holder, timestamp and flag. Ids missing from the samples
     * are not carried over. Example: previous {7: count 3} with a sample for 7 at count 4 gives
     * flag true; at count 3 the entry stays as it was.
     */
    public static final void updateEntries(ArrayList touchSamples, LongSparseArray previous, LongSparseArray current) {
        long now = SystemClock.elapsedRealtime();
        if (previous.size() == 0) {
            Iterator it = touchSamples.iterator();
            while (it.hasNext()) {
                TouchSample touchSample = (TouchSample) it.next();
                ResultHolder resultHolder = new ResultHolder();
                resultHolder.count = touchSample.getCount();
                resultHolder.timestamp = now;
                resultHolder.flag = false;
                current.put(touchSample.getId(), resultHolder);
            }
            return;
        }
        Iterator it2 = touchSamples.iterator();
        while (it2.hasNext()) {
            TouchSample touchSample2 = (TouchSample) it2.next();
            long id = touchSample2.getId();
            Object entry = previous.get(id);
            if (entry == null) {
                ResultHolder resultHolder2 = new ResultHolder();
                resultHolder2.count = touchSample2.getCount();
                resultHolder2.timestamp = now;
                resultHolder2.flag = true;
                entry = resultHolder2;
            } else {
                ResultHolder resultHolder3 = (ResultHolder) entry;
                if (resultHolder3.count != touchSample2.getCount()) {
                    resultHolder3.count = touchSample2.getCount();
                    resultHolder3.timestamp = now;
                    resultHolder3.flag = true;
                }
            }
            // The same holder object moves into current, so clearing previous afterwards drops
            // only the map entry, not the data.
            current.put(id, entry);
        }
    }

    @Override // unnamed.SurfaceController
    public void setSource(String str) {
        ((SurfaceController) this.egl).setSource(str);
    }

    /**
     * Mode 1 creates three ArrayLists. Any other mode creates the two locks and four maps the
     * cache methods expect: eglConfig guards viewRef and egl, and eglContext guards eglDisplay and
     * eglSurface.
     */
    public GlEglHelper(int i) {
        switch (i) {
            case 1:
                this.eglDisplay = new ArrayList();
                this.eglConfig = new ArrayList();
                this.eglContext = new ArrayList();
                break;
            default:
                this.eglConfig = new Object();
                this.eglContext = new Object();
                this.viewRef = new LongSparseArray();
                this.egl = new LongSparseArray();
                this.eglDisplay = new LongSparseArray();
                this.eglSurface = new LongSparseArray();
                break;
        }
    }

    @Override // unnamed.SurfaceController
    public void setSpeed(float speedFactor, int mode) {
        ((SurfaceController) this.egl).setSpeed(speedFactor, mode);
    }

    @Override // unnamed.SurfaceController
    public void start() {
        ((SurfaceController) this.egl).start();
    }

    /**
     * Does nothing unless eglSurface holds a custom view. Otherwise it forces portrait and
     * restores each saved window flag pair as setFlags(second, first), then empties the set. It
     * hides and detaches the custom view, hides its container in eglConfig, tells the callback in
     * eglContext that the view is hidden, forgets the view, and shows the WebView in egl again.
     */
    public void exitFullscreen() {
        HashSet windowFlags = (HashSet) this.eglDisplay;
        Activity activity = (WebActivity) this.viewRef;
        if (((View) this.eglSurface) != null) {
            // Orientation 1 is portrait; it is requested only when some other orientation is set.
            if (activity != null && activity.getRequestedOrientation() != 1) {
                activity.setRequestedOrientation(1);
            }
            if (!windowFlags.isEmpty()) {
                for (Pair pair : (HashSet<Pair>) windowFlags) {
                    activity.getWindow().setFlags((Integer) pair.second, (Integer) pair.first);
                }
                windowFlags.clear();
            }
            ((View) this.eglSurface).setVisibility(8);
            ViewGroup frameLayout = (FrameLayout) this.eglConfig;
            if (frameLayout != null && ((View) this.eglSurface) != null) {
                frameLayout.removeView((View) this.eglSurface);
            }
            View frameLayout2 = (FrameLayout) this.eglConfig;
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(8);
            }
            WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) this.eglContext;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            this.eglSurface = null;
            View webView = (WebView) this.egl;
            if (webView != null) {
                webView.setVisibility(0);
            }
        }
    }
}
