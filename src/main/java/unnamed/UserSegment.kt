package unnamed

/** The user's segment for the native-ad groups: the country, when the locale names one. */
class UserSegment(private val country: String) {

    fun isKnown(): Boolean = country.isNotEmpty()

    fun value(): String = country
}
