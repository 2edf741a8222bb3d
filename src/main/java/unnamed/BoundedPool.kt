/*
 * A fixed-size stack of reusable objects: release pushes onto the top of the array and acquire
 * pops from it, so the last instance released is the first one reused.
 */
package unnamed

import androidx.core.util.Pools

open class BoundedPool(maxPoolSize: Int, val mode: Int) : Pools.Pool<Any> {
    val elements: Array<Any?>
    var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls<Any?>(maxPoolSize)
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val acquired = elements[lastIndex]
            // Nulling the slot stops the pool from referencing an object it has handed out.
            elements[lastIndex] = null
            size--
            return acquired
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // Mode 0 skips the duplicate check
        if (mode != 0) {
            check(!isInPool(instance)) { "Already in the pool!" }
        }
        // A full pool stores nothing and returns false.
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (elements[i] === instance) {
                return true
            }
        }
        return false
    }

}
