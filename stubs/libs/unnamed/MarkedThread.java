package unnamed;

/** Stand-in for RxJava 2 RxThreadFactory.RxCustomThread (reader name MarkedThread): a thread made by a tracked factory. */
public class MarkedThread extends Thread {
    public final int mark;

    public MarkedThread(Runnable runnable, String name, int mark) {
        super(runnable, name);
        this.mark = mark;
    }
}
