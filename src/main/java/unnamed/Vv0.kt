package unnamed

import org.koin.dsl.module

/** The asset loader, a fresh one for each injection. */
object Vv0 {
    @JvmField
    val a = module {
        factory(definition = AssetLoaderFactoryFunction.factory)
    }
}
