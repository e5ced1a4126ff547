/*
 * Holds node locations in nested OptionTree groups; a null children list stands for an empty tree.
 * contains searches every level. deepestLastGroup descends through the last nested group.
 * removeLocation prunes emptied subtrees on the way back up. groupKey and label always return 0
 * and null.
 */
package unnamed

import java.util.ArrayList

class OptionTree {
    var children: ArrayList<Any>? = null

    public fun childList(): ArrayList<Any>? {
        return children
    }

    public fun groupKey(): Int {
        return 0
    }

    public fun label(): String? {
        return null
    }

    public fun contains(location: NodeLocation): Boolean {
        val arrayList = children
        if (arrayList != null) {
            val size = arrayList.size
            for (i in 0 until size) {
                val obj = arrayList[i]
                // Direct entries match by equality, nested trees are searched recursively, and
                // entries of any other type are skipped.
                if (obj == location || ((obj as? OptionTree)?.contains(location) == true)) {
                    return true
                }
            }
        }
        return false
    }

    // Follows the last nested tree at each level down to the deepest one.
    fun deepestLastGroup(): OptionTree {
        val arrayList = children
        if (arrayList != null) {
            // Scanning from the end skips trailing plain locations, so [A, tree1, B] descends into
            // tree1, and a tree with no nested group returns itself.
            var i = arrayList.size - 1
            while (i >= 0) {
                val option = arrayList[i] as? OptionTree
                if (option != null) {
                    return option.deepestLastGroup()
                } else {
                    i--
                }
            }
        }
        return this
    }

    // Removes the location and any nested trees left empty; returns false once this tree is empty.
    fun removeLocation(location: NodeLocation): Boolean {
        val arrayList = children
        if (arrayList != null) {
            // Walking backwards keeps the indices of entries not yet visited valid after removeAt.
            var i = arrayList.size - 1
            while (i >= 0) {
                val obj = arrayList[i]
                if (obj is NodeLocation) {
                    // Locations match by identity here rather than by equality as in contains, and
                    // every identical occurrence is removed.
                    if (obj === location) {
                        arrayList.removeAt(i)
                    }
                } else {
                    val option = obj as? OptionTree
                    // A nested tree that was already empty returns true and is kept; only trees
                    // emptied by this call are dropped.
                    if (option != null && !option.removeLocation(location)) {
                        arrayList.removeAt(i)
                    }
                }
                i--
            }
            if (arrayList.isEmpty()) {
                // Resetting to null makes an emptied tree look like a fresh one to the other
                // methods.
                children = null
                return false
            }
        }
        return true
    }
}
