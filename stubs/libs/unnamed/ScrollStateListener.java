package unnamed;

/** Stand-in for PictureSelector's album-grid scroll-state listener: 1 scrolling starts, 0 it settles. */
public interface ScrollStateListener {
    void updateTopBar(int action);
}
