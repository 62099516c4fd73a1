package unnamed;

/** Stand-in for the span type IndexedRange extends: start and end positions. */
public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
