package unnamed

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

// The short names under which the call service uses the Koin API.

/** The Koin instance. */
typealias R5 = Koin

/** A Koin component whose Koin instance is given by [a]. */
interface AP : KoinComponent {
    fun a(): R5

    override fun getKoin(): Koin = a()
}

/** The global Koin context. */
object Uf0 {
    /** The started Koin instance, or null before the Koin application has been started. */
    val d: Koin?
        get() = GlobalContext.getOrNull()
}
