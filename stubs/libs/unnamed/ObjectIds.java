package unnamed;

/** Stand-in for kotlinx-coroutines' debug helper: an object's identity hash as hex, as toString shows it. */
public final class ObjectIds {
    private ObjectIds() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
