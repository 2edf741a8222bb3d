package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext

/** Whether this settings screen has logged its launch events. */
class SettingsTracker {
    var isLaunchLogged = false
}

/** Whether this language settings screen has logged its launch events. */
class LanguageViewState {
    var hasLoggedLaunch = false
}

/**
 * A fragment's lazily made values, by kind: the app's store for the rating dialog (8) and the
 * settings screen (17), the settings screen's launch tracker (18); the select-theme (5 its state,
 * 6 the asset loader, 7 the store), edit (9 its state, 10 the asset loader, 11 the store) and
 * set-custom-theme screens' (14 the theme store, 15 the launch tracker, 16 the store). The states
 * live as long as the fragment.
 */
class FragmentLazyInitializer(val fragment: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8, 17 -> PremiumChecker(fragment.requireContext())
        18 -> SettingsTracker()
        5 -> ViewModelProvider(fragment).get(SelectThemeViewModel::class.java)
        6, 10 -> GlobalContext.get().get<AssetLoader>()
        7, 11, 16 -> GlobalContext.get().get<PremiumChecker>()
        9 -> ViewModelProvider(fragment).get(EditViewModel::class.java)
        14 -> GlobalContext.get().get<ThemeRepository>()
        15 -> ViewModelProvider(fragment).get(ActivityLaunchTracker::class.java)
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
