/*
 * Runs one of two jobs against a DownloadTask, chosen by mode. Mode 0 calls runSync and stores any
 * IOException in syncException instead of throwing. Any other mode cancels the task under its
 * monitor, flushes unsynced bytes while the file lock for filePath is held, and then closes each
 * block in requiredBlocks. Any other Throwable leaves run through rethrow unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * {@link DownloadTask} 的后台操作：mode 为 0 时执行同步并记录异常，
 * 其余情况下取消任务，必要时在文件锁内完成最后一次同步，并关闭所有待处理的块。
 */
public final class CallbackRunner implements Runnable {

    public final int          mode;
    public final DownloadTask owner;
    public CallbackRunner(DownloadTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try
        {
            switch (mode)
            {
                case 0: // '\0'
                	try {
                        owner.runSync();
                    } catch (IOException ioexception) {
                        owner.syncException = ioexception;
                    }
                    return;

                default:
                	// Holding the owner's monitor makes the cancel check and the flag set one
                	// step, so two runners on the same owner cannot both pass the check and flush
                	// twice.
                	synchronized (owner) {
                        if (owner.requiredBlocks != null && !owner.canceled) {
                            owner.canceled = true;
                            owner.closedBlocks.addAll(owner.requiredBlocks);
                            try {
                                // A final sync happens only when some bytes are still unsynced and
                                // a sync future exists that has not yet finished.
                                if (owner.unsyncedLength.get() > 0L && owner.syncFuture != null && !owner.syncFuture.isDone()) {
                                    DownloadPath downloadPath = owner.downloadPath;
                                    // filePath is filled from downloadPath's file the first time
                                    // it is needed, because the file lock is keyed by this path.
                                    if (owner.filePath == null && downloadPath.getFile() != null) {
                                        owner.filePath = downloadPath.getFile().getAbsolutePath();
                                    }
                                    ((FileLock) AppComponent.get().fileStrategy.fileLock).open(owner.filePath);
                                    try {
                                        // The close in finally releases the lock even when
                                        // ensureSync throws.
                                        owner.ensureSync(-1, true);
                                    } finally {
                                        ((FileLock) AppComponent.get().fileStrategy.fileLock).close(owner.filePath);
                                    }
                                }
                            } finally {
                                // Closing the blocks sits in finally, so every required block is
                                // closed even if the final sync fails.
                                ArrayList blocks = owner.requiredBlocks;
                                int size = blocks.size();
                                for (int i = 0; i < size; i++) {
                                    Integer block = (Integer) blocks.get(i);
                                    try {
                                        owner.closeBlock(block);
                                    } catch (IOException e1) {
                                        // 单个块关闭失败时继续关闭其余块
                                    }
                                }
                            }
                        }
                    }
                    return;
            }
        }
        catch (Throwable t)
        {
            // Any Throwable, checked or not, leaves through rethrow as the same object.
            throw rethrow(t);
        }
    }

    // 在不声明受检异常的情况下原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged while the method signature declares no checked exception.
        throw (T) thrown;
    }
}
