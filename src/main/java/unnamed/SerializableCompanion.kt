/*
 * Returns CompanionTypeSerializer from serializer(); the private constructor blocks outside
 * construction.
 */
package unnamed

import kotlinx.serialization.KSerializer

class SerializableCompanion private constructor() {
    fun serializer(): KSerializer<*> = CompanionTypeSerializer
}
