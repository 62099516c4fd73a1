package unnamed;

/**
 * Implementations run through execute, stop through cancel, and expose results through getResult.
 */
public interface Worker {
    DataSource getResult();
    Class getTargetClass();
    void execute();
    void cancel();

    void dispatch(Request request, ResultCallback callback);
}
