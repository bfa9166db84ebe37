/*
 * Runs an initializer on the first read of the value and caches the result for later reads. A lock
 * guards that first run so concurrent readers get one shared result.
 */
package h

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    /**
     * A private marker rather than null, so a null result still counts as initialized.
     */
    @Volatile private var cachedValue: Any? = UNINITIALIZED_VALUE

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    /**
     * With no lock supplied, the instance itself is the monitor.
     */
    private val lock = lock ?: this

    // Double-checked locking: the initializer runs at most once, under the lock
    override val value: T
        get() {
            val current = cachedValue
            if (current !== UNINITIALIZED_VALUE) {
                return current as T
            }

            return synchronized(lock) {
                val locked = cachedValue
                if (locked !== UNINITIALIZED_VALUE) {
                    locked as T
                } else {
                    val pending = initializer ?: throw NullPointerException()
                    val typedValue = pending()
                    cachedValue = typedValue
                    // Once the value is stored, the initializer is dropped so anything it captured
                    // can be freed.
                    initializer = null
                    typedValue
                }
            }
        }

    /**
     * Checks isInitialized first so that printing never runs the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
