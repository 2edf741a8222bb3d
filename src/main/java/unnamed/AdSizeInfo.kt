/*
 * Serializable width and height, each nullable and defaulting to zero.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeInfo(
    val width: Int? = 0,
    val height: Int? = 0,
)
