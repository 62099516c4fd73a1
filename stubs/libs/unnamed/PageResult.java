package unnamed;

import java.util.ArrayList;

/** Stand-in for PictureSelector's loaded media page (reader name PageResult): its items and whether more follow. */
public final class PageResult {
    public boolean hasMore;
    public ArrayList<MediaItem> items;
}
