package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's selection config (reader name SelectorConfig) with the fields the
 * merged callbacks read: whether the album grid shows a camera cell, the album on show, paged
 * loading and its page size, the time axis (X), the selection so far and where it is handed when
 * done.
 */
public class SelectorConfig extends SelectorConfigBase {
    public boolean showCamera = true;
    public MediaFolder currentFolder = new MediaFolder();
    public boolean paged = true;
    public int pageSize = 60;
    public boolean X;
    /** Whether a picked item's picture pulses (zoom animation on select). */
    public boolean Y = true;
    public int maxSelectNum = 9;
    public final ArrayList<MediaItem> selectedResult = new ArrayList<>();
    public final ArrayList<MediaItem> selectedResults = selectedResult;
    public CaptureCallback resultCallback;
    /** A folder whose files join the first page of all media (MediaPageTask); null for none. */
    public String extraMediaDir;
}
