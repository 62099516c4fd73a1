package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for PictureSelector's media loader: n() answers one page of an album from the items
 * put in for it, and whether more pages follow.
 */
public class MediaPageLoader {
    public final HashMap<Long, List> albums = new HashMap<>();

    public void n(long bucketId, int page, int pageSize, FolderPageListener listener) {
        List all = albums.containsKey(bucketId) ? albums.get(bucketId) : new ArrayList();
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        listener.onPage(new ArrayList(all.subList(from, to)), to < all.size());
    }
}
