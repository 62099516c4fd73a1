/*
 * Adapts either an OkioBuffer or a RealBufferedSource to InputStream, with kind choosing which
 * cast each method makes. Buffer mode reads only what the buffer already holds, and closing it
 * does nothing. Source mode reads from the source's a buffer and, when that is empty, makes one
 * b.t(buffer, 8192) call per read. It returns -1 when that call yields -1 and calls the closed
 * helper instead whenever c is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Kind 0 reads straight from a buffer, any other kind from a buffered source
public final class SourceInputStream extends InputStream {
   public final int kind;
   public final OkioSource source;

   public SourceInputStream(OkioSource source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   private final void discard() {
   }

   @Override
   public final int available() {
      switch(this.kind) {
      case 0:
         // b is a long, so it is capped at Integer.MAX_VALUE before the int cast.
         return (int)Math.min(((OkioBuffer)this.source).b, 2147483647L);
      default:
         RealBufferedSource bufferedSource = (RealBufferedSource)this.source;
         if (!bufferedSource.c) {
            return (int)Math.min(bufferedSource.a.b, 2147483647L);
         } else {
            EasingInterpolator.throwIOExceptionUnchecked("closed");
            return 0;
         }
      }
   }

   @Override
   public final void close() throws IOException {
      // Closing in buffer mode leaves the buffer untouched, while source mode closes the
      // RealBufferedSource.
      switch(this.kind) {
      case 0:
         return;
      default:
         ((RealBufferedSource)this.source).close();
      }
   }

   @Override
   public final int read() {
      int kind = this.kind;
      // -1 stays the result when nothing can be read, and masking with 255 maps each byte to 0-255
      // so a 0xFF byte is not mistaken for end of stream.
      int result = -1;
      OkioSource source = this.source;
      OkioBuffer buffer;
      switch(kind) {
      case 0:
         buffer = (OkioBuffer)source;
         // Buffer mode never refills, so once b is no longer positive every call returns -1.
         if (buffer.b > 0L) {
            result = buffer.readByte() & 255;
         }

         return result;
      default:
         RealBufferedSource bufferedSource = (RealBufferedSource)source;
         buffer = bufferedSource.a;
         if (!bufferedSource.c) {
            if (buffer.b != 0L) {
               result = buffer.readByte() & 255;
            } else {
               // An empty buffer triggers one b.t(buffer, 8192) call, and a -1 from it leaves the
               // result at -1.
               if (bufferedSource.b.t(buffer, 8192L) != -1L) {
                  result = buffer.readByte() & 255;
               }
            }
         } else {
            EasingInterpolator.throwIOExceptionUnchecked("closed");
            result = 0;
         }

         return result;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder;
      switch(this.kind) {
      case 0:
         builder = new StringBuilder();
         // Prints the wrapped object followed by ".inputStream()".
         builder.append((OkioBuffer)this.source);
         builder.append(".inputStream()");
         return builder.toString();
      default:
         builder = new StringBuilder();
         builder.append((RealBufferedSource)this.source);
         builder.append(".inputStream()");
         return builder.toString();
      }
   }

   @Override
   public final int read(byte[] bytes, int offset, int count) {
      int kind = this.kind;
      OkioSource source = this.source;
      switch(kind) {
      case 0:
         return ((OkioBuffer)source).read(bytes, offset, count);
      default:
         RealBufferedSource bufferedSource = (RealBufferedSource)source;
         OkioBuffer buffer = bufferedSource.a;
         int result;
         if (!bufferedSource.c) {
            // bytes.length, offset and count are handed to OkioUtil.a before the buffer is read or
            // refilled.
            OkioUtil.a(bytes.length, offset, count);
            if (buffer.b == 0L) {
               // Only one refill is attempted per call, and -1 from it is passed to the caller as
               // end of stream.
               if (bufferedSource.b.t(buffer, 8192L) != -1L) {
                  result = buffer.read(bytes, offset, count);
               } else {
                  result = -1;
               }
            } else {
               result = buffer.read(bytes, offset, count);
            }
         } else {
            EasingInterpolator.throwIOExceptionUnchecked("closed");
            result = 0;
         }

         return result;
      }
   }
}
