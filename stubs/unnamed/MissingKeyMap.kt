// Stand-in for the Kotlin stdlib's internal MapWithDefault: a map that answers a missing key with
// a default value.
package unnamed

interface MissingKeyMap {
    val missingValue: Any?
}
