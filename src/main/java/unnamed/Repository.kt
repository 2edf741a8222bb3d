package unnamed

import android.content.Context
import org.koin.core.context.GlobalContext

/** Hands out the app's stores from the started Koin application. */
class Repository(private val context: Context) {

    fun createPremiumChecker(): PremiumChecker = PremiumChecker(context)

    companion object {
        @JvmStatic
        fun getInstance(): Repository = Repository(GlobalContext.get().get())
    }
}
