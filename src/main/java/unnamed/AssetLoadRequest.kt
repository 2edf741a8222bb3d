package unnamed

import java.io.File

/**
 * Represents a request to load a specific asset from a URI.
 *
 * @param assetUri The URI of the asset file.
 * @param priority The asset's priority.
 */
class AssetLoadRequest(
        val useCase: String,
        val assetUri: String,
        val label: String?,
        val priority: Int,
        val gains: FloatArray?,
    ) {
    /**
     * listener, cleanupAction and cacheFile start null and are set after construction.
     */
    var listener: AssetListener? = null

    var cleanupAction: Runnable? = null

    var cacheFile: File? = null
}
