package unnamed;

/**
 * Stand-in for the text drawable's owner: told when the text's size changes.
 */
public interface ViewHost {
    void onTextSizeChange();
}
