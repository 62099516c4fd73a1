/*
 * A byte transformer with two behaviours, chosen by the constructor. The constructor that takes a
 * parent sets mode 0, which prefixes the data with the current time and a random UUID. The
 * no-argument constructor sets mode 1, which zips the data into a single-entry archive. Each call
 * to transform creates new arrays and streams, and the object keeps no state between calls.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogCompressor extends BaseTransformer {
    public final int mode;

    public LogCompressor() {
        super((byte) 0, 4);
        this.mode = 1;
        inner = null;
    }

    public LogCompressor(BaseTransformer parent) {
        super(4, parent);
        this.mode = 0;
    }

    @Override
    public final byte[] transform(byte[] data) {
        switch (mode) {
            case 0: {
                StringBuffer sb = new StringBuffer();
                // SimpleDateFormat formats the current time in the default time zone.
                sb.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
                sb.append(" ");
                sb.append(UUID.randomUUID().toString());
                sb.append(" ");
                // 前缀为 "yyyyMMdd HHmmss" + 空格 + UUID + 空格，共 53 个字符
                if (sb.length() != 53) {
                    // If the prefix is not exactly 53 characters, the data is discarded and an
                    // empty array is returned.
                    return new byte[0];
                } else {
                    byte[] prefix = ByteCodec.toBytes(sb.toString());
                    // The result is prefix then data. For example, a 53-byte prefix and 100 bytes
                    // of data give a 153-byte array. Null data throws at data.length.
                    byte[] merged = new byte[prefix.length + data.length];
                    System.arraycopy(prefix, 0, merged, 0, prefix.length);
                    System.arraycopy(data, 0, merged, prefix.length, data.length);
                    return merged;
                }
            }
            default: {
                byte[] result;
                String[] table = ByteCodec.TABLE;
                // Null or empty input yields null, not an empty archive.
                if (data == null || data.length == 0) {
                    result = null;
                } else {
                    ByteArrayOutputStream byteOut = null;
                    ZipOutputStream zipOut = null;
                    try {
                        byteOut = new ByteArrayOutputStream();
                        zipOut = new ZipOutputStream(byteOut);
                        // There is one entry, named "log". finish writes the archive's closing
                        // records, so it must run before toByteArray for the bytes to form a
                        // complete zip.
                        zipOut.putNextEntry(new ZipEntry("log"));
                        zipOut.write(data);
                        zipOut.closeEntry();
                        zipOut.finish();
                        result = byteOut.toByteArray();
                    } catch (Throwable t) {
                        ErrorLog.report(t, "ut", "zp");
                        result = null;
                    } finally {
                        if (zipOut != null) {
                            try {
                                zipOut.close();
                            } catch (Throwable t) {
                                ErrorLog.report(t, "ut", "zp1");
                            }
                        }
                        if (byteOut != null) {
                            try {
                                byteOut.close();
                            } catch (Throwable t) {
                                ErrorLog.report(t, "ut", "zp2");
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
