package unnamed;

/** Stand-in for kotlinx-coroutines' LockFreeLinkedListNode: a node of a channel's waiting queue. */
public class LockFreeNode {
    public volatile LockFreeNode next = this;
    public volatile LockFreeNode prev = this;
}
