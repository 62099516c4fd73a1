package unnamed;

/**
 * Stand-in for the AMap location SDK's scanned-cell sample: a key for the cell and the value whose
 * change restarts the cell's age.
 */
public interface TouchSample {
    long getId();

    int getCount();
}
