package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A body value kept in its string form.
 *
 * @property prettyPrint true if [toString] writes the body through [IndentationHelper]
 * @property descriptor optional descriptor; when given it has to be an inline one.
 */
class BodyPayload(
    body: Any,
    @JvmField val prettyPrint: Boolean,
    @JvmField val descriptor: SerialDescriptor?,
) : ContentBody() {
    /**
     * The body is stringified once. Later changes to the source object do not show.
     */
    @JvmField
    val content: String = body.toString()

    init {
        // Throws IllegalArgumentException for a non-inline descriptor.
        require(descriptor == null || descriptor.isInline)
    }

    override val body: String
        get() = content

    /**
     * descriptor takes no part in equality or hashing. The same text and prettyPrint make two
     * payloads equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null) return false
        return when (other) {
            is BodyPayload -> {
                if (prettyPrint != other.prettyPrint) return false
                if (content != other.content) return false
                return true
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return prettyPrint.hashCode() * 31 + content.hashCode()
    }

    /**
     * Pretty output is rebuilt on each call, not cached.
     */
    override fun toString(): String {
        if (prettyPrint) {
            val builder = StringBuilder()
            IndentationHelper.indent(builder, content)
            return builder.toString()
        }
        return content
    }
}
