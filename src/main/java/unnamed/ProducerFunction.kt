/*
 * Wraps a zero-argument initializer and post-processes its result according to kind. Kind 0
 * validates a file, kind 1 discards the result, and every other kind expects a list.
 */
package unnamed

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class ProducerFunction(
    @JvmField val initializer: () -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val value = initializer() as File
                // Throws IllegalStateException unless the name ends in ".preferences_pb", so
                // "data.txt" fails and "app.preferences_pb" passes.
                check(value.extension == "preferences_pb") {
                    "File extension for file: $value does not match required extension " +
                            "for Preferences file: preferences_pb"
                }
                value
            }
            1 -> {
                // Runs only for its side effects. The return value is replaced by Unit.
                initializer()
                Unit
            }
            else -> {
                try {
                    // Only an SSL peer verification failure becomes an empty list. A result that
                    // is not a List still throws ClassCastException.
                    initializer() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }
}
