/*
 * Exception type that VungleError reports when an ad's state is invalid.
 */
package unnamed

class InvalidAdStateException(
    loggableReason: LoggableReason,
    errorMessage: String = "Ad state is invalid"
) : VungleError(loggableReason, errorMessage, null)
