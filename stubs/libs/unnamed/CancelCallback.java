package unnamed;

/** Stand-in for PictureSelector's dialog cancel listener under the reader's name. */
public interface CancelCallback {
    void onCancel2();
}
