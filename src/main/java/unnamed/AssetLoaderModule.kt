package unnamed

import org.koin.dsl.module

/** The asset loader, a fresh one for each injection. */
object AssetLoaderModule {
    @JvmField
    val module = module {
        factory(definition = AssetLoaderFactoryFunction.factory)
    }
}
