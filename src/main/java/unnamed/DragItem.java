package unnamed;

/**
 * One entry of the website drawer (icon, folder, title or drop preview), as the drag engine and
 * the staging screens see it.
 */
public interface DragItem {
    String getFolderId();

    void setFolderId(String folderId);

    boolean isCanDrag();

    boolean inFolder();
}
