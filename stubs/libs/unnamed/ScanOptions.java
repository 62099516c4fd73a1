package unnamed;

/**
 * Stand-in for the options a media scan is started with; the handler built with it keeps only its
 * dispatcher, so it carries no settings of its own.
 */
public final class ScanOptions {
}
