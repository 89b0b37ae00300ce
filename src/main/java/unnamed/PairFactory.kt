package unnamed

object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): ValuePair<A, B> {
        return ValuePair(first, second)
    }
}
