/*
 * Holds bytes that stay in the data arrays of a Buffer's segments rather than in one array, with
 * directory mapping positions to segments. Lookups binary-search directory through segment, and
 * the text and conversion methods first flatten the bytes with toByteString. Comparisons walk
 * segment by segment, passing each piece to the other string's rangeEquals.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    /**
     * One data array per segment, in buffer order; only part of each array belongs to this string.
     */
    public final transient byte[][] segments;
    /**
     * Holds 2 × segments.length ints: first the cumulative end offset of each segment, then the
     * start position inside each data array. Two segments of 5 and 3 bytes starting at 2 and 0
     * give [5, 8, 2, 0].
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        // byteCount must lie within the buffer's size.
        Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
        Segment s = buffer.head;
        int offset = 0;
        int segmentCount = 0;
        while (offset < byteCount) {
            // A segment with no readable bytes stops construction.
            if (s.limit == s.pos) {
                ThrowHelper.fail("s.limit == s.pos");
                throw null;
            }
            offset += s.limit - s.pos;
            segmentCount++;
            s = s.next;
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        Segment s2 = buffer.head;
        int segmentCount2 = 0;
        offset = 0;
        while (offset < byteCount) {
            this.segments[segmentCount2] = s2.data;
            offset += s2.limit - s2.pos;
            // The last segment may hold more than is needed, so its end is clamped to byteCount.
            if (offset > byteCount) {
                offset = byteCount;
            }
            this.directory[segmentCount2] = offset;
            this.directory[this.segments.length + segmentCount2] = s2.pos;
            // Marks each referenced segment as shared.
            s2.shared = true;
            segmentCount2++;
            s2 = s2.next;
        }
    }

    /**
     * e, m, j, k and toString each build a contiguous copy through toByteString and delegate to
     * it, so each call copies all size() bytes.
     */
    @Override
    public String e() {
        return toByteString().e();
    }

    @Override
    public String m() {
        return toByteString().m();
    }

    @Override
    public ByteString j() {
        return toByteString().j();
    }

    @Override
    public ByteString k() {
        return toByteString().k();
    }

    public String toString() {
        return toByteString().toString();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            // Equal means same size and same bytes; which ByteString subtype other is does not
            // matter.
            if (byteString.size() == size() && h(byteString, size())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Zero means not yet computed, so contents whose hash is 0 are rehashed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int segmentCount = this.segments.length;
        int result = 1;
        int segmentStart = 0;
        for (int index = 0; index < segmentCount; index++) {
            byte[] segment = this.segments[index];
            int segmentOffset = this.directory[segmentCount + index];
            int segmentEnd = this.directory[index];
            // limit is the segment's start position plus its byte count, so only this string's
            // part of each array is hashed, giving the same 31-based hash as walking all bytes in
            // order.
            int limit = segmentEnd - segmentStart + segmentOffset;
            for (int pos = segmentOffset; pos < limit; pos++) {
                result = (result * 31) + segment[pos];
            }
            segmentStart = segmentEnd;
        }
        this.hashCode = result;
        return result;
    }

    public int size() {
        // The last cumulative end equals the total length.
        return this.directory[this.segments.length - 1];
    }

    public byte getByte(int pos) {
        Util.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segment = segment(pos);
        // Example with directory [5, 8, 2, 0]: pos 6 falls in segment 1, which starts at offset 5
        // with position 0, so the byte is segments[1][1].
        int segmentStart = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentOffset = this.directory[this.segments.length + segment];
        return this.segments[segment][pos - segmentStart + segmentOffset];
    }

    public byte[] toByteArray() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int segmentCount = this.segments.length;
        int segmentStart = 0;
        for (int index = 0; index < segmentCount; index++) {
            int segmentOffset = this.directory[segmentCount + index];
            int segmentEnd = this.directory[index];
            // Each segment's bytes are copied to the offset where the previous one ended.
            System.arraycopy(this.segments[index], segmentOffset, result, segmentStart, segmentEnd - segmentStart);
            segmentStart = segmentEnd;
        }
        return result;
    }

    public void write(Buffer buffer) {
        int segmentCount = this.segments.length;
        int segmentStart = 0;
        for (int index = 0; index < segmentCount; index++) {
            int segmentOffset = this.directory[segmentCount + index];
            int segmentEnd = this.directory[index];
            // Each piece becomes a new Segment over the same data array, covering segmentOffset up
            // to segmentOffset plus its length.
            Segment segment = new Segment(this.segments[index], segmentOffset, segmentOffset + segmentEnd - segmentStart);
            Segment head = buffer.head;
            // An empty buffer gets the first segment as a one-element circular list; later ones
            // are pushed after the current tail, head.prev.
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                head.prev.push(segment);
            }
            segmentStart = segmentEnd;
        }
        // After the loop segmentStart equals size(), so the buffer grows by exactly this string's
        // length.
        buffer.size += segmentStart;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range offsets or counts give false rather than an exception.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int segment = segment(offset);
        while (byteCount > 0) {
            int segmentStart = segment == 0 ? 0 : this.directory[segment - 1];
            // This reduces to directory[segment] - offset, the bytes left in the current segment
            // from offset.
            int count = Math.min(byteCount, (this.directory[segment] - segmentStart) + segmentStart - offset);
            int segmentPos = offset - segmentStart + this.directory[this.segments.length + segment];
            byte[] data = this.segments[segment];
            Charset utf8 = Util.UTF_8;
            for (int index = 0; index < count; index++) {
                if (data[index + segmentPos] != other[index + otherOffset]) {
                    return false;
                }
            }
            offset += count;
            otherOffset += count;
            byteCount -= count;
            segment++;
        }
        return true;
    }

    // Compares the first byteCount bytes of this string with the start of other.
    @Override
    public boolean h(ByteString other, int byteCount) {
        // A byteCount larger than this string fails at once; the comparison then runs from segment
        // 0, and other's own range checks decide each piece.
        if (size() - byteCount < 0) {
            return false;
        }
        int segment = segment(0);
        int offset = 0;
        int otherOffset = 0;
        while (byteCount > 0) {
            int segmentStart = segment == 0 ? 0 : this.directory[segment - 1];
            int count = Math.min(byteCount, (this.directory[segment] - segmentStart) + segmentStart - offset);
            int segmentPos = offset - segmentStart + this.directory[this.segments.length + segment];
            if (!other.rangeEquals(otherOffset, this.segments[segment], segmentPos, count)) {
                return false;
            }
            offset += count;
            otherOffset += count;
            byteCount -= count;
            segment++;
        }
        return true;
    }

    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    public int segment(int pos) {
        // Searches the cumulative ends for pos + 1 so a position equal to a segment's end maps to
        // the next segment: with ends [5, 8], pos 4 finds index 0, while pos 5 is not found and
        // the insertion point 1 is returned.
        int binarySearch = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }
}
