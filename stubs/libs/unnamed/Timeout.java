package unnamed;

/** Stand-in for okio Timeout (reader name Timeout): a served okio Timeout; NONE never times out. */
public class Timeout extends okio.Timeout {
    public static final Timeout NONE = new Timeout() {
        @Override
        public okio.Timeout timeout(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }

        @Override
        public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };
}
