package unnamed;

/**
 * Stand-in for what a RequestHandler answers a RequestData with.
 */
public interface RequestResult {
}
