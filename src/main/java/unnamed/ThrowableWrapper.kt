/*
 * Builds a new throwable through the given constructor by reflection and attaches the input as its
 * cause. The instance can be invoked directly as a function.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableWrapper(val constructor: Constructor<*>, val kind: Int) :
    (Throwable) -> Throwable {

    override fun invoke(p1: Throwable): Throwable {
        return wrapThrowable(p1)
    }

    fun wrapThrowable(value: Throwable): Throwable {
        // kind picks the constructor signature: 0 takes message and cause, 1 takes message, 2
        // takes cause, and any other value takes none; kind 1 and the no-argument case attach the
        // cause through initCause.
        return when (kind) {
            0 -> constructor.newInstance(value.message, value) as Throwable
            1 -> (constructor.newInstance(value.message) as Throwable).also {
                it.initCause(value)
            }
            2 -> constructor.newInstance(value) as Throwable
            else -> (constructor.newInstance() as Throwable).also { it.initCause(value) }
        }
    }
}
