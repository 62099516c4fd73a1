/*
 * A Range from start to end that also holds a change listener and a mutable offset, which starts
 * at 0.
 */
package unnamed;

public final class IndexedRange extends Range {
    public final ChangeListener listener;
    public int offset;

    public IndexedRange(int start, int end, ChangeListener changeListener) {
        super(start, end);
        this.listener = changeListener;
    }
}
