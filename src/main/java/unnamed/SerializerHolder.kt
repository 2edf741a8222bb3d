/*
 * Singleton that returns DataSerializer typed as a star-projected KSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

object SerializerHolder {
    fun serializer(): KSerializer<*> = DataSerializer
}
