package unnamed;

/**
 * Stand-in for an R8-merged callback class (reader name CallbackHub): one object per role,
 * picked by kind, holding the object it calls back. Role 25 is the AMap thread pool's task
 * callback: target is the ThreadPoolManager that a finished or cancelled task is removed from.
 */
public class CallbackHub {
    public final int kind;
    public final Object target;

    public CallbackHub(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
