/*
 * Encodes log bytes in one of two ways, fixed by the constructor used. When it wraps another
 * writer, it prefixes the data with a timestamp and a random UUID. Without one, it zips the data
 * into a single entry named "log". Zip failures are reported through ErrorReporter under short
 * tags and yield null, as does empty input.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogEncoder extends BaseStreamWriter {
    // 0: add a date and uuid prefix, 1: zip the content
    public final int mode;

    /**
     * This encoder is mainly for zipping the log content.
     */
    public LogEncoder() {
        super((byte) 0, 3);
        mode = 1;
        delegate = null;
    }

    /**
     * This encoder is for adding prefix the encoded log content.
     * prefix includes uuid and date.
     */
    public LogEncoder(BaseStreamWriter baseStreamWriter) {
        super(3, baseStreamWriter);
        mode = 0;
    }

    @Override
    public final byte[] encode(byte[] data) {
        switch (this.mode) {
            case 0: {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
                stringBuffer.append(" ");
                stringBuffer.append(UUID.randomUUID().toString());
                stringBuffer.append(" ");
                // The expected length is 15 for the date pattern, plus 1 space, 36 for the UUID,
                // plus 1 space, which is 53. Any other length returns an empty array instead of
                // the prefixed data.
                if (stringBuffer.length() != 53) {
                    return new byte[0];
                }
                byte[] prefix = Base64Utils.toBytes(stringBuffer.toString());
                // The result holds the prefix bytes followed by the data, so its length is the sum
                // of both lengths.
                byte[] result = new byte[(prefix.length + data.length)];
                System.arraycopy(prefix, 0, result, 0, prefix.length);
                System.arraycopy(data, 0, result, prefix.length, data.length);
                return result;
            }
            default: {
                String[] values = Base64Utils.VALUES;
                // Null or empty input returns null instead of an empty archive.
                if (data == null || data.length == 0) {
                    return null;
                }
                ByteArrayOutputStream byteArrayOutputStream;
                try {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                } catch (Throwable error) {
                    ErrorReporter.report(error, "ut", "zp");
                    return null;
                }
                ZipOutputStream zipOutputStream = null;
                byte[] byteArray;
                try {
                    zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
                    ZipEntry zipEntry = new ZipEntry("log");
                    zipOutputStream.putNextEntry(zipEntry);
                    zipOutputStream.write(data);
                    zipOutputStream.closeEntry();
                    // finish writes the archive's closing records, so toByteArray on the next line
                    // gets a complete zip before any stream is closed.
                    zipOutputStream.finish();
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable error) {
                    // If reporting the error itself throws, both streams are closed and that
                    // reporting error is rethrown. Otherwise both are closed and null is returned.
                    try {
                        ErrorReporter.report(error, "ut", "zp");
                    } catch (Throwable logError) {
                        if (zipOutputStream != null) {
                            try {
                                zipOutputStream.close();
                            } catch (Throwable closeError) {
                                ErrorReporter.report(closeError, "ut", "zp1");
                            }
                        }
                        try {
                            byteArrayOutputStream.close();
                        } catch (Throwable closeError) {
                            ErrorReporter.report(closeError, "ut", "zp2");
                        }
                        throw logError;
                    }
                    if (zipOutputStream != null) {
                        try {
                            zipOutputStream.close();
                        } catch (Throwable closeError) {
                            ErrorReporter.report(closeError, "ut", "zp1");
                        }
                    }
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable closeError) {
                        ErrorReporter.report(closeError, "ut", "zp2");
                    }
                    return null;
                }
                // Success path: both streams are closed, with close failures reported under "zp1"
                // and "zp2" but not thrown. The bytes captured before closing are then returned.
                try {
                    zipOutputStream.close();
                } catch (Throwable closeError) {
                    ErrorReporter.report(closeError, "ut", "zp1");
                }
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    ErrorReporter.report(closeError, "ut", "zp2");
                }
                return byteArray;
            }
        }
    }
}
