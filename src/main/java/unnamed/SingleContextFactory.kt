/*
 * Acts as a Koin definition that returns the held Context. Kind 0 casts it to Application, which
 * throws for any other context, and every other kind returns it unchanged.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleContextFactory(val context: Context, val kind: Int) : Lambda<Context>(2), Function2<Scope, ParametersHolder, Context> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Context {
        when (kind) {
            0 -> {

                return this.context as Application
            }
            else -> {

                return context
            }
        }

    }
}
