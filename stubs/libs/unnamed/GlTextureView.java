package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.TextureView;

/**
 * Stand-in for the AMap map SDK's GLTextureView: a TextureView that carries the EGL config chooser,
 * context factory and window-surface factory its render thread's EGL helper uses.
 */
public class GlTextureView extends TextureView {
    public GLSurfaceView.EGLConfigChooser configChooser;
    public GLSurfaceView.EGLContextFactory contextFactory;
    public GLSurfaceView.EGLWindowSurfaceFactory eglCallbacks;

    public GlTextureView(Context context) {
        super(context);
    }
}
