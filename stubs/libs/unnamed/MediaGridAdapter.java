package unnamed;

import java.util.ArrayList;

/** Stand-in for PictureSelector's album grid adapter: a whether the first cell is the camera, b the items shown. */
public class MediaGridAdapter {
    public boolean a;
    public ArrayList b = new ArrayList();

    /** The cells in the grid: the items, and the camera cell when it shows. */
    public int getItemCount() {
        return a ? b.size() + 1 : b.size();
    }
}
