package unnamed;

/** Stand-in for PictureSelector's album list item click under the reader's name. */
public interface AlbumChangeListener {
    void onAlbumChanged(MediaFolder folder);
}
