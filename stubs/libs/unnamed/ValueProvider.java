package unnamed;

/** Hands out the object a merged callback works on. */
public interface ValueProvider {
    Object getTarget();
}
