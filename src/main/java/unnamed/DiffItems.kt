package unnamed

/** A list item compared by its string key (DiffUtil kind 14 in [ItemCallbackAdapter]). */
interface KeyedItem {
    val id: String
}

/** A list item compared by its number (the default DiffUtil kind in [ItemCallbackAdapter]). */
interface NumberedItem {
    val id: Int
}
