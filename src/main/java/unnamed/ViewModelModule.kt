/*
 * Registers the screens' view models with Koin. ThemeViewModel is one shared instance; each of the
 * others is made anew on every injection.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The view models the screens inject. */
object ViewModelModule {
    @JvmField
    val module = module {
        factory { LanguageViewModel(androidContext(), get()) }
        single { ThemeViewModel() }
        factory { AvatarViewModel(get()) }
        factory { BackgroundViewModel(get()) }
        factory { CallIconViewModel(get()) }
    }
}
