package unnamed;

/**
 * Adds nothing to ChatUtils; all behaviour comes from the superclass.
 */
public final class ListWrapper extends ChatUtils {
}
