package unnamed

import com.ag.calltheme4.ui.language.LanguageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started on the language screen once its ad setup succeeded: the screen loads its ads. */
class LanguageLaunchBlock(val activity: LanguageActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = activity.loadAds()
}
