package unnamed;

/** Stand-in for PictureSelector's ForegroundService under the reader's names: a is the service's name. */
public final class ForegroundService {
    public static final String a = com.luck.picture.lib.service.ForegroundService.class.getName();

    private ForegroundService() {
    }
}
