package unnamed;

/** Stand-in for PictureSelector's system-album page under the reader's name (the SystemPickerFragment stand-in). */
public class PictureSelectorSystemFragment extends SystemPickerFragment {
}
