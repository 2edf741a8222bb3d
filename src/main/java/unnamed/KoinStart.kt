package unnamed

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

// The short names under which the Koin start (LambdaAdapter kind 13) uses the Koin API.

typealias zP = KoinApplication
typealias xQ = Level
typealias z5 = org.koin.android.logger.AndroidLogger
typealias MS = Logger
typealias lb = InstanceRegistry

/** The Koin instance of the application. */
val KoinApplication.a: Koin get() = koin

/** Whether definitions may override each other (KoinApplication.allowOverride). */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").let { it.isAccessible = true; it.getBoolean(this) }

@OptIn(KoinInternalApi::class)
var Koin.e: Logger
    get() = logger
    set(value) = setupLogger(value)

@OptIn(KoinInternalApi::class)
val Koin.d: InstanceRegistry get() = instanceRegistry

fun Koin.c(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
    loadModules(modules, allowOverride, createEagerInstances)

val InstanceRegistry.c: Map<String, InstanceFactory<*>> get() = instances

fun Logger.c(level: Level): Boolean = isAt(level)

fun Logger.d(level: Level, message: String) = log(level, message)

fun Logger.b(level: Level, message: String) = display(level, message)

/** The scope and parameters a Koin definition is called with. */
typealias DependencyScope = org.koin.core.scope.Scope
typealias FactoryParameters<T> = org.koin.core.parameter.ParametersHolder
