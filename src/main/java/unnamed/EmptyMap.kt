/*
 * A read-only map singleton with no entries, so every lookup misses. Equality and hash follow the
 * Map contract for any empty map.
 */
package unnamed

import java.io.Serializable

internal object EmptyMap : Map<Any?, Nothing>, Serializable {
    private const val serialVersionUID: Long = 8246714829545688274
    /**
     * Deserialization hands back this singleton, so no second instance ever exists.
     */
    private fun readResolve(): Any = EmptyMap

    override val size: Int get() = 0
    override val keys: Set<Any?> get() = emptySet()
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()
    override val values: Collection<Nothing> get() = emptyList()

    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?) = false
    override fun containsValue(value: Nothing) = false
    override fun get(key: Any?): Nothing? = null
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    /**
     * Zero is the Map hash of no entries, so this stays consistent with equals matching any empty
     * map.
     */
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"
}
