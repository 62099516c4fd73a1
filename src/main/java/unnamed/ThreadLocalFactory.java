/*
 * Gives each thread its own instance, built on that thread's first get() according to type: 0 a
 * Random, 1 an RFC 1123-style GMT date format, 2 a UTF-8 decoder, any other value a UTF-8 Charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import okhttp3.internal.Util;

/**
 * Per-thread cache of expensive-to-create or reused
 * objects.
 */
public final class ThreadLocalFactory<S> extends ThreadLocal<S> {

  public final int type;

  public ThreadLocalFactory(int type) {
    this.type = type;
  }

  @Override
  public final S initialValue() {
    Object value;
    switch (this.type) {
      case 0:
        value = new Random();
        break;
      case 1:
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling them
        // over.
        format.setLenient(false);
        format.setTimeZone(Util.UTC);
        value = format;
        break;
      case 2:
        value = Charset.forName("UTF-8").newDecoder();
        break;
      default:
        value = Charset.forName("UTF-8");
    }
    return (S) value;
  }
}
