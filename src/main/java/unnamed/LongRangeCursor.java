/*
 * Holds a fixed start and length of a long range plus an AtomicLong position, checks all three on
 * construction, and renders them in toString.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongRangeCursor {
   public final AtomicLong current;
   public final long length;
   public final long start;

   public LongRangeCursor(long start, long length) {
      this(start, length, 0L);
   }

   // A length of -1 is accepted as an open range
   public LongRangeCursor(long start, long length, long current) {
      // start and current must be non-negative, and length must be non-negative or exactly -1;
      // anything else goes to the throwing branch.
      if (start >= 0L && (length >= 0L || length == -1L) && current >= 0L) {
         this.start = start;
         this.length = length;
         this.current = new AtomicLong(current);
      } else {
         ThrowHelper.throwIllegalArgumentEmpty();
         throw new NullPointerException();
      }
   }

   @Override
   public final String toString() {
      long begin = this.start;
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      builder.append(this.start);
      builder.append(", ");
      // The printed end is start + length - 1: start 10 with length 5 gives "[10, 14)-current:0",
      // and with length -1 it prints "[10, 8)".
      builder.append(begin + this.length - 1L);
      builder.append(")-current:");
      builder.append(this.current);
      return builder.toString();
   }
}
