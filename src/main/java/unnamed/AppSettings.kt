package unnamed

/**
 * The flash and vibration settings (and the other app flags) as the call service and the screens
 * read them: the same store as [PremiumChecker], which the settings screen writes.
 */
typealias AppSettings = PremiumChecker

/** The app's shared store, as the Koin modules provide it. */
fun AppSettings(): AppSettings = PremiumChecker.requirePremiumChecker()
