package device;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 首次访问时创建值，之后复用
 */
public abstract class LazyValue<T> {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile T value;

    /**
     * Params reach create only on the first call, and later calls ignore them. A null result still
     * counts as created and is never retried.
     */
    public final T get(Object... params) {
        if (!initialized.get() && value == null) {
            synchronized (this) {
                if (!initialized.get() && value == null) {
                    value = create(params);
                    initialized.set(true);
                }
            }
        }
        return value;
    }

    public abstract T create(Object... params);
}
