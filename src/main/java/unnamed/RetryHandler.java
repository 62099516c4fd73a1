package unnamed;

import java.io.IOException;

public final class RetryHandler implements Interceptor, Recoverable {

    // 遇到可重试异常时重新执行，否则记录失败位置并抛出
    @Override
    public final CallResult executeWithRetry(CallChain chain) throws IOException {
        CallState streamAllocation = chain.state;
        // RetryableException restarts the chain with no retry limit here.
        while (true) {
            try {
                // An error already on the state stops before proceeding.
                if (streamAllocation.hasError()) {
                    throw EofSignal.INSTANCE;
                }
                return chain.proceed();
            } catch (IOException e) {
                if (e instanceof RetryableException) {
                    chain.retryMode = 1;
                    chain.restart();
                    continue;
                }
                // A non-retryable failure is recorded and its chain index added to failedIndices,
                // then rethrown.
                streamAllocation.recordException(e);
                CallTracker callback = streamAllocation.getCallback();
                int index = chain.index;
                callback.failedIndices.add(index);
                throw e;
            }
        }
    }

    @Override
    public final long readWithRetry(CallChain chain) throws IOException {
        try {
            return chain.proceedForLength();
        } catch (IOException e) {
            // Length reads are never retried; the failure is recorded and rethrown.
            chain.state.recordException(e);
            throw e;
        }
    }
}
