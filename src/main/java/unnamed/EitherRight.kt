/*
 * Holds the right-side value of an Either, printed as Either.Right(value).
 */
package unnamed

data class EitherRight<out R>(val value: R) : Either() {
    override fun toString(): String = "Either.Right($value)"
}
