/*
 * A lazy sequence of regex matches over input, starting at startIndex, found by calling
 * getNextMatch.
 */
package unnamed

class RegexMatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> MatchResult?
) : Sequence<MatchResult> {

    /**
     * Each call returns a fresh RegexMatchIterator, so the sequence can be walked more than once.
     */
    override fun iterator(): Iterator<MatchResult> = RegexMatchIterator(this)
}
