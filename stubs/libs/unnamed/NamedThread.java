package unnamed;

/** Stand-in for the named worker thread that NamedThreadFactory makes; kind tells the pool's use. */
public class NamedThread extends Thread {
    public final int kind;

    public NamedThread(Runnable runnable, String name, int kind) {
        super(runnable, name);
        this.kind = kind;
    }
}
