/*
 * Creates threads whose names combine a per-factory prefix with a per-thread number. The prefix is
 * built from the given name, "-pool-", a factory number and "-thread-". The factory number comes
 * from a static counter shared by every instance, starting at 1. The thread number comes from the
 * AtomicLong value the class itself extends, starting at 0.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 命名线程的工厂类
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    /**
     * 创建线程工厂实例的个数
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    /**
     * 创建线程命名的前缀
     */
    public final String namePrefix;
    /**
     * 创建线程的优先级
     */
    public final int priority;

    /**
     * 初始化线程名称、优先级
     */
    public NamedThreadFactory(String name) {
        namePrefix = ConfigReader.newBuilder(name, "-pool-").
                append(poolNumber.getAndIncrement()).
                append("-thread-").toString();
        priority = Thread.NORM_PRIORITY;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement makes this factory's first thread end in 0, its second in 1, and so on,
        // even when called from several threads.
        Thread t = new NamedThread(r, namePrefix + getAndIncrement(), 3);
        // Daemon status and priority would otherwise be inherited from the calling thread. Setting
        // them here gives every thread non-daemon status and normal priority.
        t.setDaemon(false);
        t.setUncaughtExceptionHandler(new DefaultUncaughtHandler());
        t.setPriority(priority);
        return t;
    }
}
