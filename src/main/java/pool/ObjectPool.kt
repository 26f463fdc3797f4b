/*
 * This is a fixed-capacity LIFO pool. put and release push onto the top of pool, acquire pops from
 * it, and size counts the filled slots starting at index 0.
 */
package pool


class ObjectPool {
    var size = 0
    val pool: Array<Any?>

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    constructor() {
        pool = arrayOfNulls(256)
    }

    fun acquire(): Any? {
        // This returns the most recently added item and nulls its slot. For example, after
        // release(a) then release(b), acquire returns b and size drops from 2 to 1.
        return if (size > 0) pool[size - 1]!!.also { pool[--size] = null }
        else null
    }

    // Adds without the duplicate check that release() performs.
    fun put(item: Any?) {
        // When the pool is full, the item is dropped without any signal.
        if (size < pool.size) {
            pool[size++] = item
        }
    }

    fun release(instance: Any): Boolean {
        // The identity scan costs one comparison per pooled item. Only a full pool makes release
        // return false.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size++] = instance
            return true
        }
        return false
    }
}
