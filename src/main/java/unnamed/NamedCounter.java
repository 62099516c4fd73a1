/*
 * Pairs a fixed name and a changeable label with an AtomicInteger count that starts at the given
 * initial value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 带名称的并发计数器。
 */
public final class NamedCounter {

    public final String name;

    /**
     * Not final, so the label can be replaced after construction.
     */
    public String label;
    /**
     * 并发安全的计数器
     */
    public final AtomicInteger count;

    public NamedCounter(String name, String label, int initial) {
        this.name = name;
        this.label = label;
        this.count = new AtomicInteger(initial);
    }

}
