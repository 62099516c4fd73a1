package unnamed;

/**
 * Stand-in for the AMap SDK's thread task under its second reader name: a CancelableTask whose
 * work is written as execute().
 */
public abstract class BaseTask extends CancelableTask {
    public abstract void execute();

    @Override
    public final void runTask() {
        execute();
    }
}
