package unnamed

import androidx.lifecycle.ViewModel

/** Onboarding state shared by the pages: which pages have logged their launch. */
class OnboardingViewModel : ViewModel() {

    val pageLaunched = HashMap<Int, Boolean>()
}
