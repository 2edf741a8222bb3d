// Stand-in for the iterator of the Kotlin stdlib's private DelimitedRangesSequence, over the
// matches of a RegexMatchSequence: each search starts after the previous match, and at most
// limit matches are given when limit is positive.
package unnamed

class RegexMatchIterator(private val sequence: RegexMatchSequence) : Iterator<MatchResult> {
    private var nextSearchIndex = sequence.startIndex
    private var counter = 0
    private var nextItem: MatchResult? = null
    private var ready = false

    private fun calcNext() {
        ready = true
        if (nextSearchIndex > sequence.input.length || (sequence.limit > 0 && counter >= sequence.limit)) {
            nextItem = null
            return
        }
        val match = sequence.getNextMatch(sequence.input, nextSearchIndex)
        nextItem = match
        if (match != null) {
            counter++
            nextSearchIndex = match.range.last + if (match.range.isEmpty()) 2 else 1
        }
    }

    override fun hasNext(): Boolean {
        if (!ready) calcNext()
        return nextItem != null
    }

    override fun next(): MatchResult {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextItem!!
    }
}
