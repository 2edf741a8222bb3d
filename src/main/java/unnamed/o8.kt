package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's stores. */
object o8 {
    @JvmField
    val a = module {
        single { PremiumChecker(androidContext()) }
        single { ThemeRepository(androidContext()) }
    }
}
