package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * A reusable one-argument function that delegates each class to TypeKeyUtils.transform.
 */
class TypeKeyConverter(arity: Int) : Lambda<Any?>(arity), Function1<KClass<*>, Any?> {

    override fun invoke(key: KClass<*>): Any? {
        return TypeKeyUtils.transform(key)
    }

    companion object {

        @JvmField
        val instance = TypeKeyConverter(1)
    }
}
