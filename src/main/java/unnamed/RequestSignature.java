/*
 * Copies a task's fields from a TaskBuilder and turns them into an encrypted, encoded signature
 * string with computeSignature. copy and clone use Object.clone, which makes a shallow copy, so a
 * copy shares the counter AtomicInteger with the instance it was copied from.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestSignature implements Cloneable, Comparable {
    public final String taskId;

    public final String key;

    public final String tag;

    public final int type;

    public final int priority;

    public final int level;

    public final String extra;
    public long timestamp;

    /**
     * Starts at 1 and goes into the signature through AtomicInteger.toString, which prints the
     * counter's current value.
     */
    public volatile AtomicInteger counter = new AtomicInteger(1);

    public RequestSignature(TaskBuilder builder) {
        this.taskId = builder.taskId;
        this.key = builder.key;
        this.tag = builder.tag;
        this.type = builder.type;
        this.priority = builder.priority;
        this.level = builder.level.value;
        this.extra = builder.extra;
        this.timestamp = builder.timestamp;
    }

    public final RequestSignature copy() {
        try {
            return (RequestSignature) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // joins the fields with '#' and returns them encrypted and encoded
    public final String computeSignature() {
        try {
            StringBuilder sb = new StringBuilder();

            // Example: type 0, empty tag, level 2, counter 1, taskId t1, key k and priority 3 give
            // 0#-#2#1#t1#-#-#k#3.
            sb.append(this.type).append("#");

            if (!TextUtils.isEmpty(this.tag)) {
                sb.append(this.tag).append("#");
            } else {
                sb.append("-#");
            }

            sb.append(this.level).append("#");

            sb.append(this.counter).append("#");

            if (!TextUtils.isEmpty(this.taskId)) {
                sb.append(this.taskId).append("#");
            } else {
                sb.append("-#");
            }

            // extra and timestamp are written only for type 1; any other type writes - in both
            // places, so the string always has nine fields.
            if (this.type == 1) {
                sb.append(this.extra).append("#");
            } else {
                sb.append("-#");
            }

            if (this.type == 1) {
                sb.append(this.timestamp).append("#");
            } else {
                sb.append("-#");
            }

            sb.append(this.key).append("#");

            sb.append(this.priority);

            // getBytes() uses the platform default charset. Any exception while building,
            // encrypting or encoding makes the method return null.
            return BytesEncoder.encode(AesUtil.encrypt(sb.toString().getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final int compareTo(Object o) {
        // Every pair of instances compares as equal, so an ordering based on this method never
        // tells two instances apart.
        return 0;
    }
}
