package unnamed;

/** Stand-in for the AMap SDK's record-build failure: a record lacks a part it needs. */
public class RequestBuildException extends Exception {
    public RequestBuildException(String message) {
        super(message);
    }
}
