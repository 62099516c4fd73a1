/*
 * Abstract base joining GLSurfaceView's EGL config chooser with EglConfigProvider, adding no
 * members.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public abstract class EglConfigChooserBase implements GLSurfaceView.EGLConfigChooser,
		EglConfigProvider {
}
