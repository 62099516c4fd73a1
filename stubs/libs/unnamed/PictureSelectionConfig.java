package unnamed;

/**
 * Stand-in for PictureSelector's selection config as the album step reads it: the current album
 * (n0), paged loading (P), a preloaded first page (b0) and the title's scroll-to-top (R).
 */
public final class PictureSelectionConfig extends SelectorConfig {
    public boolean b0;
    /** Whether a double tap on the title scrolls the grid back to the top. */
    public boolean R;
}
