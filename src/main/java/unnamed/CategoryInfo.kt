/*
 * Holds a category's id and name, plus a mutable selected flag.
 */
package unnamed

data class CategoryInfo(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)
