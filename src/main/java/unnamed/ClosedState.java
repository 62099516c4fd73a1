/*
 * Marker node for a closed state that carries the closing cause. Both poll and offer return this
 * node itself, so a caller gets the closed marker as its result. The resume hooks do nothing
 * beyond handing back the shared token held by ChatUtils.
 */
package unnamed;

public final class ClosedState extends LockFreeNode implements SegmentState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final void completeResumeSend() {
    }

    @Override
    public final Object getPollResult() {
        return this;
    }

    @Override
    public final Object getOfferResult() {
        return this;
    }

    @Override
    public final void resumeSendClosed(ClosedState closedState) {
    }

    @Override
    public final ResumeToken tryResumeReceive(Object value) {
        return ChatUtils.resumeToken;
    }

    @Override
    public final void completeResumeReceive() {
    }

    @Override
    public final ResumeToken tryResumeSend() {
        return ChatUtils.resumeToken;
    }

    @Override
    public final String toString() {
        // The printed form is "Closed@", then the hex id from ObjectIds.hexAddress, then the cause
        // in brackets, e.g. Closed@1a2b[java.io.IOException].
        StringBuilder inserted = new StringBuilder("Closed@").append(ObjectIds.hexAddress(this));
        inserted.append('[');
        inserted.append(this.cause);
        inserted.append(']');
        return inserted.toString();
    }
}
