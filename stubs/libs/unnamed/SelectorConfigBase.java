package unnamed;

/**
 * Stand-in for PictureSelector's SelectorConfig under the reader's member names: r shows the
 * camera cell, i the selection mode, n0 the current album, P pages the album, O the page size.
 */
public class SelectorConfigBase {
    public boolean r;
    public int i;
    public MediaFolder n0;
    public boolean P;
    public int O = 60;
}
