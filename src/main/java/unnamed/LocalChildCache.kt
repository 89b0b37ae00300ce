package unnamed

import com.belvoria.sharelibrary.bean.Child
import com.orhanobut.hawk.Hawk

/**
 * The last child list the server gave, kept so a cold start can show it before refreshing.
 */
object LocalChildCache {
    private const val KEY_CHILDREN = "local_child_list"

    fun hasCache(): Boolean = Hawk.contains(KEY_CHILDREN)

    /**
     * An empty list when nothing is saved; hasCache tells that apart from a saved empty list.
     */
    fun load(): List<Child> = Hawk.get(KEY_CHILDREN, emptyList())

    fun save(children: List<Child>) {
        Hawk.put(KEY_CHILDREN, children)
    }

    fun clear() {
        Hawk.delete(KEY_CHILDREN)
    }
}
