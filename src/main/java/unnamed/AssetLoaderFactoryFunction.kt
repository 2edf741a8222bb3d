/*
 * Factory lambda of arity two that ignores its scope and parameters and builds a new AssetLoader
 * on each invoke; factory holds one shared instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AssetLoaderFactoryFunction(arity: Int) : Lambda<AssetLoader>(arity), Function2<Scope, ParametersHolder, AssetLoader> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetLoader {
        return AssetLoader()
    }

    companion object {

        @JvmField
        val factory = AssetLoaderFactoryFunction(2)
    }
}
