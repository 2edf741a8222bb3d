package unnamed

import kotlinx.serialization.KSerializer as ModelSerializer

object SerializerHolder {
    /**
     * Always returns the same DataSerializer object, typed with a star projection.
     */
    fun serializer(): ModelSerializer<*> = DataSerializer
}
