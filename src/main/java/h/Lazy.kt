package h

/**
 * Returns a SynchronizedLazy that locks on its own instance.
 */
fun <T> lazy(initializer: () -> T): e_2<T> = SynchronizedLazy(initializer)
