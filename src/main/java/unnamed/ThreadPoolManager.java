/*
 * Runs CancelableTask objects on one shared ThreadPoolExecutor and tracks each task's Future in a
 * concurrent map keyed by the task. execute submits a task only if it is not already tracked,
 * hands it the CallbackHub, then records its Future. removeTask drops an entry and can cancel it,
 * and destroy cancels every tracked Future and shuts the pool down. Failures are reported through
 * ErrorReporter rather than thrown.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {

  /**
   * 单例对象
   */
  public static ThreadPoolManager instance;

  /**
   * An entry exists from submission until removeTask or destroy; duplicates are found through
   * CancelableTask's equals and hashCode.
   */
  public final ConcurrentHashMap<CancelableTask, Future<?>> taskMap = new ConcurrentHashMap<CancelableTask, Future<?>>();

  public final CallbackHub taskCallback = new CallbackHub(25,this);

  public ThreadPoolExecutor executor;

  static {
    // Eagerly creates the singleton with a named thread configuration, so getInstance's null
    // branch runs only if instance is later set to null.
    ThreadPoolConfigBuilder builder = new ThreadPoolConfigBuilder();
    builder.threadName = "amap-global-threadPool";
    instance = new ThreadPoolManager(builder.build());
  }

  public ThreadPoolManager(ThreadPoolConfig mPoolConfig) {
    try {
      this.executor = new ThreadPoolExecutor(mPoolConfig.corePoolSize, mPoolConfig.maxPoolSize, mPoolConfig.keepAliveTime,
              TimeUnit.SECONDS, mPoolConfig.workQueue, mPoolConfig);
      // 允许核心线程超时，释放线程池
      this.executor.allowCoreThreadTimeOut(true);
    } catch (Throwable th) {
      // If building the executor throws, executor stays null and every later execute call skips
      // submission.
      ErrorReporter.report(th,"TPool","ThreadPool");
      th.printStackTrace();
    }
  }

  /**
   * Synchronized, so concurrent first calls create at most one instance.
   */
  public static synchronized ThreadPoolManager getInstance() {
    if (null == instance) {
      instance = new ThreadPoolManager(new ThreadPoolConfigBuilder().build());
    }
    return instance;
  }

  /**
   * 提交任务，已在队列中的任务不会重复提交
   */
  public final void execute(final CancelableTask task) {
    boolean contain = false;
    synchronized (this) {
      try {
        contain = taskMap.containsKey(task);
      } catch (Throwable th) {
        ErrorReporter.report(th,"TPool","contain");
        th.printStackTrace();
      }
    }
    // Also skips when the executor was never built or destroy() has shut it down; the task is then
    // silently dropped.
    if (!contain && null != executor && !executor.isShutdown()) {
      // Set before submit so the task can already reach the callback hub when it starts running.
      task.pool = taskCallback;
      Future<?> future;
      try {
        future = executor.submit(task);
        if (null == future) {
          return;
        }
      } catch (RejectedExecutionException e) {
        // A rejected task, e.g. when pool and queue are full, is reported and left untracked, so a
        // later execute may submit it again.
        ErrorReporter.report(e,"TPool","addTask");
        return;
      }
      addFuture(task, future);
    }
  }

  public final synchronized void addFuture(CancelableTask task, Future<?> future) {
    try {
      taskMap.put(task, future);
    } catch (Throwable th) {
      ErrorReporter.report(th,"TPool","addQueue");
      th.printStackTrace();
    }
  }

  /**
   * abort true cancels with interruption; false only stops tracking and lets the task keep
   * running.
   */
  public final synchronized void removeTask(CancelableTask task, boolean abort) {
    try {
      Future<?> future = taskMap.remove(task);
      if (abort && future != null) {
        future.cancel(true);
      }
    } catch (Throwable th) {
      ErrorReporter.report(th,"TPool","removeQueue");
      th.printStackTrace();
    }
  }

  public final void destroy() {
    ConcurrentHashMap<CancelableTask, Future<?>> tempMap = taskMap;
    try {
      for (Map.Entry<CancelableTask, Future<?>> entry : tempMap.entrySet()) {
        // Iterates the live concurrent map, whose weakly consistent iterator does not throw if
        // entries change meanwhile.
        Future<?> future = tempMap.get(entry.getKey());
        if (future != null) {
          try {
            future.cancel(true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      tempMap.clear();
    } catch (Throwable th) {
      ErrorReporter.report(th,"TPool","destroy");
      th.printStackTrace();
    }
    // shutdown does not interrupt running threads; afterwards execute drops every task because
    // isShutdown() returns true.
    if (executor != null) {
      executor.shutdown();
    }
  }

}
