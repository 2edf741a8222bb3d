package unnamed

/** Builds the welcome screens' adapter. */
object WelcomeAdapterFactory {

    @JvmField
    val create: () -> WelcomeAdapter = { WelcomeAdapter() }
}
