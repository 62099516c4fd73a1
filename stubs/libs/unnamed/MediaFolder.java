package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's album (LocalMediaFolder) under the reader's names: its id, name and
 * media.
 */
public class MediaFolder extends LocalMediaFolder {
    public long id;
    /** The album's loaded media as TaggedHolder's album switch keeps it (adapterData's other reader name). */
    public List cachedMedia;
    /** The same album id as the merged callbacks read it, and the paging state kept when the user leaves it. */
    public long bucketId = -1;
    public ArrayList adapterData;
    public int currentPage = 1;
    public boolean hasMore;

    @Override
    public void setBucketId(long bucketId) {
        super.setBucketId(bucketId);
        id = bucketId;
        this.bucketId = bucketId;
    }

    public String getName() {
        return getFolderName();
    }

    public ArrayList<LocalMedia> getItems() {
        return getData();
    }

    public ArrayList<LocalMedia> getMediaList() {
        return getData();
    }
}
