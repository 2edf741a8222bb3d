package unnamed

/** The splash-launched flag. */
object SplashLaunchState {

    /** Set once the splash screen has started in this process. */
    @Volatile
    var splashLaunched = false
        private set

    @JvmStatic
    fun setSplashLaunched(launched: Boolean) {
        splashLaunched = launched
    }
}
