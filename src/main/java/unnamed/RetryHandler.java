/*
 * An okdownload interceptor for both the connect and the fetch stage. Connecting is retried in a
 * loop: each attempt first checks the cache for interruption. A RetryException resets the
 * connection and tries again. Any other IOException is recorded on the cache, and the block is
 * marked failed on the output stream before the exception is rethrown. Fetching is never retried:
 * a failure is only recorded and rethrown.
 */
package unnamed;

import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.RetryException;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

import java.io.IOException;

public final class RetryHandler implements Interceptor.Connect, Interceptor.Fetch {

    // 遇到可重试异常时重新执行，否则记录失败位置并抛出
    @Override
    public final DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
        DownloadCache streamAllocation = chain.getCache();
        while (true) {
            try {
                if (streamAllocation.isInterrupt()) {
                    throw InterruptException.SIGNAL;
                }
                return chain.processConnect();
            } catch (IOException e) {
                if (e instanceof RetryException) {
                    // This code sets no retry limit, so the loop continues for as long as
                    // processConnect keeps throwing RetryException.
                    chain.resetConnectForRetry();
                    continue;
                }
                streamAllocation.catchException(e);
                // The failed block index is reported to the output stream before the exception
                // leaves this method.
                chain.getOutputStream().catchBlockConnectException(chain.getBlockIndex());
                throw e;
            }
        }
    }

    @Override
    public final long interceptFetch(DownloadChain chain) throws IOException {
        try {
            return chain.processFetch();
        } catch (IOException e) {
            // Records the fetch failure on the chain's cache, then rethrows it unchanged.
            chain.getCache().catchException(e);
            throw e;
        }
    }
}
