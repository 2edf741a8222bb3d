package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A reusable one-argument function that delegates each TypeKey to TypeKeyUtils.transform.
 */
class TypeKeyConverter(arity: Int) : Lambda<Any?>(arity), Function1<TypeKey, Any?> {

    override fun invoke(it: TypeKey): Any? {
        return TypeKeyUtils.transform(it)
    }

    companion object {

        @JvmField
        val instance = TypeKeyConverter(1)
    }
}
