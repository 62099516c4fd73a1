/*
 * Gives DownloadListener final, empty bodies for task end, info ready, progress, block progress
 * and block end. Because these are final, subclasses cannot react to those five events.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * 下载监听器的简单实现
 */
public abstract class SimpleDownloadListener extends DownloadListener {

  /**
   * Passes the context straight to DownloadListener.
   */
  public SimpleDownloadListener(DownloadContext context) {
    super(context);
  }

  @Override
  public final void taskEnd(DownloadPath task, EndCause cause, @Nullable Exception realCause, @NonNull DownloadInfo info) {
  }

  @Override
  public final void infoReady(DownloadPath task, @NonNull CacheEntry info, boolean fromBreakpoint, @NonNull DownloadInfo model) {
  }

  @Override
  public final void progress(DownloadPath task, long currentOffset) {
  }

  @Override
  public final void progressBlock(DownloadPath task, int blockIndex, long currentBlockOffset) {
  }

  @Override
  public final void blockEnd(DownloadPath task, int blockIndex, LongRangeCursor block) {
  }

}
