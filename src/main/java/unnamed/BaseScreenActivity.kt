package unnamed

/** A [BaseBindingActivity] that reads the language settings. */
abstract class BaseScreenActivity : BaseBindingActivity() {

    val languageSettings: PremiumChecker get() = premiumChecker
}
