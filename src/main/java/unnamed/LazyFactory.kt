/*
 * Builds Lazy delegates for the fragments. create picks an implementation from the thread-safety
 * mode, and both PUBLICATION and NONE objects start with the UninitializedValue marker.
 * lazySynchronized skips the mode choice.
 */
package unnamed


object LazyFactory {
    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
        // The when covers all three modes, so it needs no else branch.
        return when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
            LazyThreadSafetyMode.PUBLICATION -> {
                val lazy = SafePublicationLazyImpl<T>()
                lazy.initializer = initializer
                lazy.storedValue = UninitializedValue
                lazy
            }
            LazyThreadSafetyMode.NONE -> {
                val lazy = UnsafeLazyImpl<T>()
                lazy.initializer = initializer
                lazy.storedValue = UninitializedValue
                lazy
            }
        }
    }

    @JvmStatic
    fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

    /** The initializer of [owner]'s lazy value of [kind] (the fragments' `LazyFactory(this, kind)`). */
    operator fun invoke(owner: androidx.fragment.app.Fragment, kind: Int): () -> Any? = FragmentLazyInitializer(owner, kind)
}
