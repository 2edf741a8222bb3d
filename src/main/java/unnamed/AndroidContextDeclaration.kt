package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * The module declaration that makes the Android context injectable: kind 0 declares an
 * Application, bound as Context and Application; kind 1 a plain Context.
 */
class AndroidContextDeclaration(val context: Context, val kind: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        if (kind == 0) {
            module.single { context as Application } binds arrayOf(Context::class, Application::class)
        } else {
            module.single { context }
        }
    }
}
