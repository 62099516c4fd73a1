package unnamed;

/**
 * Stand-in for PictureSelector's selection config as the album step reads it: the current album
 * (n0), paged loading (P) and a preloaded first page (b0).
 */
public final class PictureSelectionConfig extends SelectorConfig {
    public boolean b0;
}
