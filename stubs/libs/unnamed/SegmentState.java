package unnamed;

/**
 * Stand-in for kotlinx-coroutines' channel waiter contract (Send/ReceiveOrClosed) as ClosedState
 * implements it: the results a waiter gives, and the resume handshake of a send or receive.
 */
public interface SegmentState {
    void completeResumeSend();

    Object getPollResult();

    Object getOfferResult();

    void resumeSendClosed(ClosedState closedState);

    ResumeToken tryResumeReceive(Object value);

    void completeResumeReceive();

    ResumeToken tryResumeSend();
}
