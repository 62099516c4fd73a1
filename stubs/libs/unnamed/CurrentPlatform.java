package unnamed;

/**
 * Stand-in for Kotlin's platform implementation for Android 34 and later (or not on Android).
 */
public final class CurrentPlatform extends Platform {
}
