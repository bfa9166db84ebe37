/*
 * Supplies a lazy factory that returns a SynchronizedLazy, plus the marker for an unset value.
 */
package h

fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)

internal object UNINITIALIZED_VALUE
