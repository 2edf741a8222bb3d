package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ag.calltheme4.ui.reminder.ReminderActivity
import org.koin.core.context.GlobalContext

/** The reminder screen's state: the theme store it shows the current theme from. */
class ReminderViewModel(val repository: ThemeRepository) : ViewModel() {

    /** Makes the view model with the app's theme store from its Koin modules. */
    companion object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(ReminderViewModel(GlobalContext.get().get()))!!
    }
}

/**
 * The reminder screen's buttons by [action]: 0 closes it; 1 (try this) and 2 (the card) open the
 * app at its launcher screen in a new task and close the reminder.
 */
class ReminderClickListener(private val activity: ReminderActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action != 0) {
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(it)
            }
        }
        activity.finish()
    }
}
