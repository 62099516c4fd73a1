package unnamed;

/**
 * Stand-in for the SDK's response-origin type (reader-given name ResponseSource): where a lookup's
 * answer came from. No code sets or reads one; the type only fills ResponseData's field.
 */
public final class ResponseSource {
}
