package unnamed;

/**
 * Stand-in for the AMap SDK's GL texture view config-chooser type; the chooser's work is
 * GLSurfaceView.EGLConfigChooser's, so it declares nothing of its own.
 */
public interface EglConfigProvider {
}
