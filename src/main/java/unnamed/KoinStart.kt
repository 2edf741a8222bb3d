package unnamed

import org.koin.core.KoinApplication

/** Whether definitions may override each other (KoinApplication's private allowOverride). */
val KoinApplication.overrideAllowed: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").let { it.isAccessible = true; it.getBoolean(this) }
