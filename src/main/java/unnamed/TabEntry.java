package unnamed;

/**
 * Marks one tab added to XFragmentTabHost, in the order the tabs were added.
 */
public final class TabEntry {
}
