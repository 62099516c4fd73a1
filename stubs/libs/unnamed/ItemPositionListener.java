package unnamed;

/** Stand-in for PictureSelector's grid item click by position under the reader's name. */
public interface ItemPositionListener {
    void onItemPositionChanged(int position);
}
