package unnamed;

/**
 * Stand-in for xUtils3 DbException: a local-database step failed.
 */
public class DbException extends Exception {
    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
