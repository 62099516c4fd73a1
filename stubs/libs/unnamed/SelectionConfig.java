package unnamed;

import com.luck.picture.lib.config.SelectorConfig;

/**
 * Stand-in for PictureSelector's selection config as the camera start reads it: the camera interceptor,
 * the capture's file name (exactFileName: taken as given), folder, mime type and format, the front camera,
 * and the path the capture is written to. from() copies them out of the served config.
 */
public class SelectionConfig {
    public Object cameraInterceptor;
    public String cameraFileName;
    public boolean exactFileName;
    public String cameraDir;
    public String imageMimeType;
    public String imageFormat;
    public boolean frontCamera;
    public String cameraPath;

    public static SelectionConfig from(SelectorConfig config) {
        SelectionConfig selection = new SelectionConfig();
        selection.cameraInterceptor = config.onCameraInterceptListener;
        selection.cameraFileName = config.outPutCameraImageFileName;
        selection.cameraDir = config.outPutCameraDir;
        selection.imageMimeType = config.cameraImageFormatForQ;
        selection.imageFormat = config.cameraImageFormat;
        selection.frontCamera = config.isCameraAroundState;
        selection.cameraPath = config.cameraPath;
        return selection;
    }
}
