@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.printQuoted

/**
 * A body value kept in its string form.
 *
 * @property isString true if [toString] writes the body as a quoted, escaped JSON string
 * @property coerceToInlineType optional descriptor; when given it has to be an inline one.
 */
class BodyPayload(
    body: Any,
    @JvmField val isString: Boolean,
    @JvmField val coerceToInlineType: SerialDescriptor?,
) : ContentBody() {
    /**
     * The body is stringified once. Later changes to the source object do not show.
     */
    @JvmField
    val content: String = body.toString()

    init {
        // Throws IllegalArgumentException for a non-inline descriptor.
        require(coerceToInlineType == null || coerceToInlineType.isInline)
    }

    override val body: String
        get() = content

    /**
     * The descriptor takes no part in equality or hashing. The same text and isString make two
     * payloads equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null) return false
        return when (other) {
            is BodyPayload -> {
                if (isString != other.isString) return false
                if (content != other.content) return false
                return true
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return isString.hashCode() * 31 + content.hashCode()
    }

    /**
     * Quoted output is rebuilt on each call, not cached.
     */
    override fun toString(): String {
        if (isString) {
            val builder = StringBuilder()
            builder.printQuoted(content)
            return builder.toString()
        }
        return content
    }
}
