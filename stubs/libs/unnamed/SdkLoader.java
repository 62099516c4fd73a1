package unnamed;

/**
 * Stand-in for the AMap SDK's native-library loader (InitTask type 0): the served SDK jars carry no
 * native library of this step, so there is nothing to load.
 */
public class SdkLoader {
    public static void load() {
    }
}
