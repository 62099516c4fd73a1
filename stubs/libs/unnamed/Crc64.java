package unnamed;

import java.util.zip.Checksum;

/** Stand-in for the OSS SDK's CRC64 (reader name Crc64): CRC-64/XZ (ECMA-182 polynomial, reflected) kept in value. */
public final class Crc64 implements Checksum {
    private static final long[] TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
            TABLE[n] = crc;
        }
    }

    public long value;

    @Override
    public void update(int b) {
        long crc = ~value;
        crc = TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        value = ~crc;
    }

    @Override
    public void update(byte[] b, int off, int len) {
        for (int i = off; i < off + len; i++) {
            update(b[i]);
        }
    }

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public void reset() {
        value = 0;
    }
}
