/*
 * Creates threads whose names come either from a preset prefix plus a counter or from a fixed
 * name. The mode chosen at construction selects the prefix and the thread class. One factory's
 * counter is shared by all the threads it creates.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PresetNameThreadFactory implements ThreadFactory {

  public final int mode;

  /**
   * 模式0-3为线程计数器，模式4为线程名
   */
  public final Serializable counterOrName;

  public PresetNameThreadFactory(int mode) {
    this.mode = mode;
    // Every int mode, 0 included, gets a fresh counter starting at 1; the branches differ only in
    // which case matches.
    switch (mode) {
      case 1:
        this.counterOrName = new AtomicInteger(1);
        return;
      case 2:
        this.counterOrName = new AtomicInteger(1);
        return;
      case 3:
        this.counterOrName = new AtomicInteger(1);
        return;
      default:
        this.counterOrName = new AtomicInteger(1);
        return;
    }
  }

  public PresetNameThreadFactory(String name) {
    this.mode = 4;
    this.counterOrName = name;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    int mode = this.mode;
    Serializable counterOrName = this.counterOrName;
    switch (mode) {
      case 0:
        // getAndIncrement is atomic, so concurrent calls never reuse a number: the first thread is
        // #1, the second #2.
        return new Thread(runnable, "PriorityExecutor #" + ((AtomicInteger) counterOrName).getAndIncrement());
      case 1:
        return new Thread(runnable, "disklrucache#" + ((AtomicInteger) counterOrName).getAndIncrement());
      case 2:
        // Mode 2 builds a WorkerThread instead of a plain Thread and passes 5 as the third
        // argument.
        return new WorkerThread(runnable, "pama#" + ((AtomicInteger) counterOrName).getAndIncrement(), 5);
      case 3:
        return new Thread(runnable, "disklrucache#" + ((AtomicInteger) counterOrName).getAndIncrement());
      default: {
        // Mode 4 from the String constructor lands here; every thread it creates shares that one
        // name and is explicitly non-daemon.
        Thread thread = new Thread(runnable, (String) counterOrName);
        thread.setDaemon(false);
        return thread;
      }
    }
  }

}
