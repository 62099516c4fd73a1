package unnamed;

/** Stand-in for PictureSelector's empty-list retry click under the reader's name. */
public interface ClearListener {
    void onClear();
}
