package unnamed;

/**
 * Stand-in for Kotlin's platform implementation for Android levels below 34.
 */
public final class LegacyPlatform extends Platform {
}
