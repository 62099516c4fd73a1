/*
 * Contract for turning one RequestData into a RequestResult.
 */
package unnamed;

public interface RequestHandler {
	public RequestResult handle(RequestData request);
}
