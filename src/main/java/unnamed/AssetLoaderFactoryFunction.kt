package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Ignores scope and parameters; every invocation builds a fresh AssetLoader.
 */
class AssetLoaderFactoryFunction(arity: Int) : Lambda<AssetLoader>(arity), Function2<DependencyScope, FactoryParameters<*>, AssetLoader> {

    override fun invoke(scope: DependencyScope, it: FactoryParameters<*>): AssetLoader {
        return AssetLoader()
    }

    companion object {

        @JvmField
        val factory = AssetLoaderFactoryFunction(2)
    }
}
