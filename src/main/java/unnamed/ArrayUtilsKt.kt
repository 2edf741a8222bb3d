/*
 * Thin wrappers over java.util.Arrays and System.arraycopy for ranges of arrays. Each copy moves
 * end minus start elements, taking start as inclusive and end as exclusive, and the argument order
 * differs from helper to helper.
 */
package unnamed

public fun <T> asList(array: Array<out T>): List<T> {
    return array.asList()
}

/**
 * Copies source[start until end] to destination starting at destinationOffset, so start 2 and end
 * 5 copy three ints.
 */
public fun copyIntsInto(destinationOffset: Int, start: Int, end: Int, source: IntArray, destination: IntArray) {
    System.arraycopy(source, start, destination, destinationOffset, end - start)
}

public fun copyBytesInto(source: ByteArray, destinationOffset: Int, start: Int, destination: ByteArray, end: Int) {
    System.arraycopy(source, start, destination, destinationOffset, end - start)
}

/**
 * Here destinationOffset comes second and start fourth, unlike copyBytesInto.
 */
public fun <T> copyObjectsInto(source: Array<out T>, destinationOffset: Int, destination: Array<in T>, start: Int, end: Int) {
    System.arraycopy(source, start, destination, destinationOffset, end - start)
}

// Bit 4 of defaultMask selects the default start index 0
public fun <T> copyObjectsIntoAt(
    source: Array<out T>,
    destination: Array<in T>,
    start: Int,
    end: Int,
    defaultMask: Int,
) {
    // The destination offset is always 0. For example, mask 4 with start 3 copies from index 0,
    // and mask 0 keeps start 3.
    copyObjectsInto(source, 0, destination, if (defaultMask and 4 != 0) 0 else start, end)
}

public fun <T> fillNulls(array: Array<T?>, start: Int, end: Int) {
    // Nulls the elements from start up to, but not including, end.
    java.util.Arrays.fill(array, start, end, null)
}
