/*
 * Decodes HPACK header blocks. readVarInt reads prefix-coded integers, readString reads literal or
 * Huffman-coded strings, and getHeaderName resolves an index against the static table and then the
 * dynamic table. The dynamic table fills its array from the back: insertEntry writes each new
 * entry at tableStart and then moves tableStart down, so the newest entry is at tableStart + 1 and
 * the oldest is in the last slot. insertEntry calls evictEntries first to keep tableSize within
 * maxDynamicTableSize, and it doubles the array when every slot is in use.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Decodes HPACK header fields, keeping a dynamic table of recently inserted entries.
 */
public final class HpackDecoder {
    /**
     * Every entry passed to insertEntry is added here, including one too large for the table,
     * because the add happens before the size check.
     */
    public final ArrayList insertedHeaders = new ArrayList();

    public final BufferedSource source;


    /**
     * The decoded header fields from recently parsed header blocks.
     */
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    // Array is populated from the head + 1 to dynamicTable.length - 1.
    public int tableStart = dynamicTable.length - 1;
    /**
     * Number of live entries, which occupy slots tableStart + 1 through dynamicTable.length - 1.
     */
    public int entryCount = 0;
    /**
     * Sum of hpackSize over the live entries, in bytes; insertEntry compares it with
     * maxDynamicTableSize.
     */
    public int tableSize = 0;

    public final int maxHeaderTableSize;

    /**
     * Byte limit for tableSize. An entry larger than this empties the table instead of being
     * stored.
     */
    public int maxDynamicTableSize;


    public HpackDecoder(FrameReader frameReader) {
        this.maxHeaderTableSize = 4096;
        this.maxDynamicTableSize = 4096;
        this.source = new BufferedSource(frameReader);
    }

    /**
     * Evicts entries from the end of the dynamic table until enough bytes are recovered;
     * returns the number of evicted entries.
     */
    public int evictEntries(int bytesToRecover) {
        int entriesToEvict = 0;
        // Walks from the last slot (the oldest entry) toward tableStart, subtracting each entry's
        // size until the requested bytes are recovered; a zero or negative request evicts nothing.
        // Example: with limit 4096, tableSize 4000 and a new entry of 200, the request is 104, so
        // the oldest entries go until at least 104 bytes are freed.
        if (bytesToRecover > 0) {
            // determine how many headers need to be evicted.
            for (int j = dynamicTable.length - 1; j >= tableStart && bytesToRecover > 0; j--) {
                int entryByteCount = dynamicTable[j].hpackSize;
                bytesToRecover -= entryByteCount;
                tableSize -= entryByteCount;
                entryCount--;
                entriesToEvict++;
            }
            // Shifts the surviving entries right by the number evicted, so they end at the last
            // slot again and overwrite the evicted ones. tableStart then moves up by the same
            // count.
            System.arraycopy(dynamicTable, tableStart + 1,
                    dynamicTable, tableStart + 1 + entriesToEvict, entryCount);
            tableStart += entriesToEvict;
        }
        return entriesToEvict;
    }

    /**
     * Indexes below HpackStaticTable.ENTRIES.length come from the static table. The next index
     * maps to tableStart + 1, the newest dynamic entry, and higher indexes map to older entries.
     * The error message reports the index plus one.
     */
    public ByteString getHeaderName(int index) throws IOException {
        if (index >= 0 && index <= HpackStaticTable.ENTRIES.length - 1) {
            return HpackStaticTable.ENTRIES[index].name;
        }
        int dynamicTableIndex = tableStart + 1 + (index - HpackStaticTable.ENTRIES.length);
        if (dynamicTableIndex >= 0 && dynamicTableIndex < dynamicTable.length) {
            return dynamicTable[dynamicTableIndex].name;
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    public void insertEntry(HeaderEntry entry) {
        insertedHeaders.add(entry);

        int delta = entry.hpackSize;
        // Drop entries to accommodate the new entry. If we drop all entries, we clear the dynamic table.
        if (delta > maxDynamicTableSize) {
            Arrays.fill(dynamicTable, null);
            tableStart = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }

        // Bytes over the limit once the new entry is counted; evictEntries does nothing when this
        // is zero or less.
        int bytesToEvict = (tableSize + delta) - maxDynamicTableSize;
        evictEntries(bytesToEvict);

        // If the current dynamic table is at it's limit, expand it.
        if (entryCount + 1 > dynamicTable.length) {
            // This runs only when every slot is live. The old array is copied into the upper half
            // of one twice its size, so with 8 slots the entries move to 8..15 and tableStart
            // becomes 7.
            HeaderEntry[] doubled = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
            tableStart = dynamicTable.length - 1;
            dynamicTable = doubled;
        }

        // Post-decrement: the entry goes into the free slot at tableStart, and tableStart then
        // points at the next free slot below it.
        int index = tableStart--;
        dynamicTable[index] = entry;
        entryCount++;
        tableSize += delta;
    }

    public ByteString readString() {
        BufferedSource source = this.source;
        int byteCount = source.readByte();
        // The top bit of the first byte flags Huffman coding. The low seven bits begin the length,
        // and readVarInt extends it when all seven are ones.
        boolean huffmanDecode = (byteCount & 0x80) == 0x80; // 1NNNNNNN
        int length = readVarInt(byteCount & 0xff, 0x7f); // 0111 1111
        if (huffmanDecode) {
            HuffmanCodec codec = HuffmanCodec.INSTANCE;
            long stringLength = (long) length;
            source.require(stringLength);
            byte[] bytes = source.buffer.readByteArray(stringLength);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            HuffmanNode root = codec.root;
            HuffmanNode node = root;
            int accumulator = 0;
            int accumulatedLength = 0;
            // Decodes eight bits at a time through nodes with 256 children each. An inner node
            // consumes a full byte, while a leaf emits its symbol and consumes only terminalBits,
            // leaving the remaining bits for the next lookup.
            for (byte aByte : bytes) {
                int by = aByte & 0xff;
                // Only the low accumulatedLength bits are read, and that count stays under 16, so
                // bits pushed past the top of the int are never needed.
                accumulator = accumulator << 8 | by;
                accumulatedLength += 8;
                while (accumulatedLength >= 8) {
                    int streamByte = (accumulator >>> (accumulatedLength - 8)) & 0xff;
                    node = ((HuffmanNode[]) node.children)[streamByte];
                    if ((HuffmanNode[]) node.children == null) {
                        byteArrayOutputStream.write(node.symbol);
                        accumulatedLength -= node.terminalBits;
                        node = root;
                        continue;
                    }
                    accumulatedLength -= 8;
                }
            }
            // The leftover bits, fewer than eight, are left-aligned into a byte. They are decoded
            // only while a leaf needs no more bits than remain; anything else counts as padding
            // and ends the string.
            while (accumulatedLength > 0) {
                int streamByte = (accumulator << (8 - accumulatedLength)) & 0xff;
                HuffmanNode n = ((HuffmanNode[]) node.children)[streamByte];
                if ((HuffmanNode[]) n.children == null && n.terminalBits <= accumulatedLength) {
                    byteArrayOutputStream.write(n.symbol);
                    accumulatedLength -= n.terminalBits;
                    node = root;
                } else {
                    break;
                }
            }
            return ByteString.of(byteArrayOutputStream.toByteArray());
        }
        // A plain literal is read as raw bytes of the decoded length.
        return source.readByteString(length);
    }

    public int readVarInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) return prefix; // This was a single byte value.
        // This is a multibyte integer. Line 1 is the & prefix. Line 2 is the continuation.
        // XXXXX 1111 1XXXXXXX 1XXXXXXX 0XXXXXXX
        long result = prefixMask;
        // Adds seven-bit groups onto the prefix value, least significant first. Example with
        // prefix mask 0x7f: a full prefix of 127 followed by 0x81 and 0x01 gives 127 + 1 + (1 <<
        // 7) = 256.
        for (int shift = 0; ; shift += 7) {
            // At most five continuation bytes are accepted (shifts 0 through 28), and any sum
            // beyond Integer.MAX_VALUE is rejected, so the cast at the end cannot overflow.
            if (shift > 28) {
                throw new IllegalStateException("Header integer too large");
            }
            int b = source.readByte();
            result += (long) (b & 0x7f) << shift;
            if (result > Integer.MAX_VALUE) {
                throw new IllegalStateException("Header integer too large");
            }
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return (int) result;
    }
}
