package unnamed

suspend fun clearValue(holder: ValueHolder, suspendBlock: SuspendBlock) {
    val value = holder.value
    // Sentinels.NULL marks a stored null and is turned back into null before emitting.
    val actualValue = if (value === Sentinels.NULL) null else value
    suspendBlock.emit(actualValue)
    // Cleared only after emit returns; if emit throws, the value is kept.
    holder.value = null
}
