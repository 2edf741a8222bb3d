package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext

/** The screen state of the save screen. */
class SaveFragmentState : ViewModel() {
    var launched = false
}

/**
 * The lazily made dependencies of the theme screens, by [kind]: 7 and 12 the preference store,
 * 8 the save screen's state, 10 the theme repository, 11 the set-theme screen's reward state.
 * The stores come from the app's Koin modules; the states live as long as [owner].
 */
class InstanceProvider(private val owner: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7, 12 -> GlobalContext.get().get<PremiumChecker>()
        8 -> ViewModelProvider(owner).get(SaveFragmentState::class.java)
        10 -> GlobalContext.get().get<ThemeRepository>()
        11 -> ViewModelProvider(owner).get(RewardDialogState::class.java)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
