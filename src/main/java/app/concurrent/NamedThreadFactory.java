/*
 * Creates threads named prefix-1, prefix-2 and so on from one atomic counter, all with the same
 * thread group and daemon setting. A null group leaves the choice of group to the Thread
 * constructor.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;
    public final ThreadGroup group;
    public final AtomicLong counter;
    public final boolean daemon;

    public NamedThreadFactory(final String namePrefix, final boolean daemon) {
        this(namePrefix, null, daemon);
    }

    public NamedThreadFactory(final String namePrefix, final ThreadGroup group, final boolean daemon) {
        super();
        this.namePrefix = namePrefix;
        this.group = group;
        this.daemon = daemon;
        this.counter = new AtomicLong();
    }

    @Override
    public Thread newThread(final Runnable r) {
        // incrementAndGet keeps the numbers unique across concurrent callers and makes the first
        // thread number 1.
        final Thread t = new Thread(group, r, namePrefix + "-" + counter.incrementAndGet());
        t.setDaemon(daemon);
        return t;
    }

}
