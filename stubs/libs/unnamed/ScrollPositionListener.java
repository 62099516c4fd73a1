package unnamed;

/** Stand-in for PictureSelector's album-grid scroll listener: the grid moved, so the shown date follows. */
public interface ScrollPositionListener {
    void updateCurrentDate();
}
