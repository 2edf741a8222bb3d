package unnamed

/**
 * One dot of IndicatorView: its centre on the x axis and whether it is the selected one.
 */
data class Dot(
    val positionX: Int,
    val isActive: Boolean
)
