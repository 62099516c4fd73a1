package unnamed;

/** Stand-in for PictureSelector's OnPermissionResultCallback under the reader's names: the asked permissions were granted or denied. */
public interface PermissionGrantCallback {
    void onGranted();

    void onPermissionDenied();
}
