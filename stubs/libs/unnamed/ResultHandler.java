package unnamed;

/**
 * Stand-in for the captcha's result listener: told the outcome of a validation.
 */
public interface ResultHandler {
    void onResult(boolean passed, String token);
}
