package unnamed;

/**
 * Stand-in for the AMap location SDK's checked exception for an invalid statistics parameter.
 */
public class ServiceParameterException extends Exception {
    public ServiceParameterException(String message) {
        super(message);
    }
}
