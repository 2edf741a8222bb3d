package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer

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
 * settings screen (17), the settings screen's launch tracker (18).
 */
class FragmentLazyInitializer(val fragment: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8, 17 -> PremiumChecker(fragment.requireContext())
        18 -> SettingsTracker()
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}

/** The list a differ shows. */
val <T> AsyncListDiffer<T>.f: List<T> get() = currentList
