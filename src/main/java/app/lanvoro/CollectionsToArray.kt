/*
 * Copies a collection into an array as java.util.AbstractCollection.toArray does, without trusting
 * the reported size: that size only sizes the first array, which grows when the iterator yields
 * more and is trimmed when it yields fewer. The two-argument form fills the caller's array when it
 * is big enough.
 */
package app.lanvoro

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size: Int = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val it: Iterator<*> = collection.iterator()
    if (!it.hasNext()) {
        return EMPTY_ARRAY
    }
    var i = 0
    var result = arrayOfNulls<Any>(size)
    while (true) {
        result[i] = it.next()
        if (++i >= result.size) {
            if (!it.hasNext()) {
                return result
            }
            // Grows by about half: i = 10 gives 31 >>> 1 = 15; once 3i+1 passes 32 unsigned bits
            // the result wraps to no more than i, so it is clamped to Int.MAX_VALUE - 2, or
            // OutOfMemoryError when i is already there.
            var newLen = (i * 3 + 1).ushr(1)
            if (newLen <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newLen = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newLen)
        } else if (!it.hasNext()) {
            // Fewer elements than reported: size 5 with 3 yielded returns a copy of length 3.
            return result.copyOf(i)
        }
    }
}

fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    var array = array
    val size: Int = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val it: Iterator<*> = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    var i = 0

    // A reflective array keeps the caller's component type, so a String array in gives a String
    // array out.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

    while (true) {
        result[i] = it.next()
        if (++i >= result.size) {
            if (!it.hasNext()) return result

            var newLen = (i * 3 + 1).ushr(1)
            if (newLen <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newLen = Int.MAX_VALUE - 2
            }

            result = result.copyOf(newLen)
        } else if (!it.hasNext()) {
            // the caller's array had room: terminate it with null as java.util.Collection.toArray does
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}

val EMPTY_ARRAY = arrayOfNulls<Any>(0)
