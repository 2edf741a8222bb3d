package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; only the marker constructor is reachable from outside.
class UtilityHolder private constructor() {
    /**
     * The marker argument is ignored; this just calls the private constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
