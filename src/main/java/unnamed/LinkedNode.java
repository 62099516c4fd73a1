/*
 * Holds a header and an element array, with no behaviour.
 */
package unnamed;

public final class LinkedNode {
    public NodeHeader head;
    public Object[] elements;
}
