// Stand-in for kotlinx.serialization-json's JsonPrimitive (a sealed class that no outside class may
// extend): a primitive JSON value held as its text.
package unnamed

abstract class ContentBody {
    abstract val body: String
}
