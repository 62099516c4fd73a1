package unnamed;

/**
 * Stand-in for the header a LinkedNode carries before its elements.
 */
public class NodeHeader {
}
