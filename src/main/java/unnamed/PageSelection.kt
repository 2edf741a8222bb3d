package unnamed

/** The pager's current page and the one before it (-1 before the first selection). */
class PageSelection(var currentPosition: Int) {
    var previousPosition = -1
}
