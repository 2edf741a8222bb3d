package unnamed

/** The remote-config store, as the splash screens read their launch lists. */
object AppUtilsHolder {
    @JvmField
    val instance = RemoteConfig
}
