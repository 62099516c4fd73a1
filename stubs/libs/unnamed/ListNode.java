package unnamed;

/**
 * Stand-in for kotlinx.coroutines' linked-list node that queued tasks extend: the links to its neighbours.
 */
public abstract class ListNode {
    public ListNode next = this;
    public ListNode prev = this;
}
