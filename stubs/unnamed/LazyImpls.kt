// Stand-ins for the Kotlin stdlib's internal Lazy implementations that LazyFactory builds, one for
// each LazyThreadSafetyMode, and for its UNINITIALIZED_VALUE marker.
package unnamed

object UninitializedValue

/** Runs the initializer once, under a lock. */
class SynchronizedLazyImpl<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var storedValue: Any? = UninitializedValue

    override val value: T
        get() {
            val current = storedValue
            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            return synchronized(this) {
                if (storedValue === UninitializedValue) {
                    storedValue = initializer!!()
                    initializer = null
                }
                @Suppress("UNCHECKED_CAST")
                storedValue as T
            }
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue
}

/** The initializer may run on several threads at once; the first value stored is kept. */
class SafePublicationLazyImpl<T> : Lazy<T> {
    @Volatile
    var initializer: (() -> T)? = null
    @Volatile
    var storedValue: Any? = UninitializedValue

    override val value: T
        get() {
            if (storedValue === UninitializedValue) {
                val init = initializer
                if (init != null) {
                    val newValue = init()
                    synchronized(this) {
                        if (storedValue === UninitializedValue) {
                            storedValue = newValue
                            initializer = null
                        }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue
}

/** No locking: for use on one thread. */
class UnsafeLazyImpl<T> : Lazy<T> {
    var initializer: (() -> T)? = null
    var storedValue: Any? = UninitializedValue

    override val value: T
        get() {
            if (storedValue === UninitializedValue) {
                storedValue = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue
}
