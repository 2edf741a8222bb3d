/*
 * Registers one PremiumChecker and one ThemeRepository with Koin, each built once from the app
 * context.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's stores. */
object StoreModule {
    @JvmField
    val module = module {
        single { PremiumChecker(androidContext()) }
        single { ThemeRepository(androidContext()) }
    }
}
