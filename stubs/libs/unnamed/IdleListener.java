package unnamed;

/** Stand-in for an idle callback under the reader's name. */
public interface IdleListener {
    void onIdle();
}
