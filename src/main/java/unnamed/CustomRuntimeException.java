package unnamed;

/**
 * Unchecked exception that carries only a message.
 */
public class CustomRuntimeException extends RuntimeException {
    public CustomRuntimeException(String message) {
        super(message);
    }
}
