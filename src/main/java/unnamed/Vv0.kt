package unnamed

import org.koin.dsl.module

/** The asset loader the theme screens inject. */
object Vv0 {
    @JvmField
    val a = module {
        factory(definition = AssetLoaderFactoryFunction.factory)
    }
}
