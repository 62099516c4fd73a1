package unnamed;

/** Stand-in for PictureSelector's album window status listener under the reader's names: the album list shows or hides. */
public interface TitleArrowListener {
    void showImageArrow();

    void hideImageArrow();
}
