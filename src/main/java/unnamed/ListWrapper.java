package unnamed;

/**
 * Adds nothing to ChatUtils; all behaviour comes from the superclass, and a subclass supplies
 * resolve.
 */
public abstract class ListWrapper extends ChatUtils {
}
