package unnamed;

/**
 * Stand-in for the AMap SDK's checked exception for an invalid request parameter.
 */
public class ParameterException extends Exception {
    public ParameterException(String message) {
        super(message);
    }
}
