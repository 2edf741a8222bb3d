package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Moves and adds categories as usual, but a changed selection is redrawn in place, without the
 * cross-fade that would make the tabs flicker.
 */
class CategoryItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
