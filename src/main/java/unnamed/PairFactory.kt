/*
 * Builds a Pair from two values. @JvmStatic lets Java call create without going through the object
 * instance.
 */
package unnamed

object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> {
        return Pair(first, second)
    }
}
