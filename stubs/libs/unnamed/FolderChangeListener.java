package unnamed;

/** Stand-in for PictureSelector's album-list item click listener: the user picked another album. */
public interface FolderChangeListener {
    void onFolderChanged(MediaFolder folder);
}
