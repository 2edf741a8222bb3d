package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

/** The screen state of the save screen. */
class SaveFragmentState : ViewModel() {
    var launched = false
}

data class RewardState(val loaded: Boolean = false)

/** Screen state of the set-theme screen's reward flow. */
class RewardDialogState : ViewModel() {
    val stateFlow = MutableStateFlow(RewardState())
    val uiState: StateFlow<RewardState> = stateFlow
}

/**
 * The lazily made dependencies of the screens, by [kind]: 6 the reminder screen's view model, 7 and 12 the preference store,
 * 8 the save screen's state, 10 the theme repository, 11 the set-theme screen's reward state.
 * The stores come from the app's Koin modules; the states live as long as [owner].
 */
class InstanceProvider(private val owner: ViewModelStoreOwner, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> ViewModelProvider(owner, ReminderViewModel).get(ReminderViewModel::class.java)
        7, 12 -> GlobalContext.get().get<PremiumChecker>()
        8 -> ViewModelProvider(owner).get(SaveFragmentState::class.java)
        10 -> GlobalContext.get().get<ThemeRepository>()
        11 -> ViewModelProvider(owner).get(RewardDialogState::class.java)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
