package unnamed;

/** Stand-in for okio Timeout as a BufferedInput hands it on (reader name TimeoutPolicy): a served okio Timeout. */
public class TimeoutPolicy extends Timeout {
}
