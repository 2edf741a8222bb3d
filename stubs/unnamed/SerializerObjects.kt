// Stand-ins for two unidentified serializer objects that serializer() companions hand out; each
// serializes any JSON element through kotlinx.serialization-json.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

object CompanionTypeSerializer : KSerializer<JsonElement> by JsonElement.serializer()

object DataSerializer : KSerializer<JsonElement> by JsonElement.serializer()
