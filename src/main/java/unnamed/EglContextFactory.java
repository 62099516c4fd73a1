/*
 * Contract for creating an EGL10 rendering context for a display and config, and for destroying a
 * context on that display.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public interface EglContextFactory {
    EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config);

    void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
}
