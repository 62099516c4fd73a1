package unnamed;

/** Stand-in for uCrop's UCropFragmentCallback under the reader's name: the activity that hosts a crop fragment (no member is called). */
public interface CropCallback {
}
