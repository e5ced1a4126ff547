/*
 * Holds header names mapped to lists of values. The Builder starts empty or from a copy of
 * existing headers, and its add and setCacheControl store entries under lowercased names. Its map
 * is turned into a read-only NetworkHeaders, as the empty instance shows.
 */
package unnamed

/**
 * Network headers info holder.
 */
data class NetworkHeaders(val data: Map<String, List<String>>) {

    /**
     * Looks up the lowercased name and passes its list to CollectionUtils.lastOrNull; a missing
     * name yields null.
     */
    fun getContentType(): String? = data["Content-Type".lowercase()]?.let { CollectionUtils.lastOrNull(it) }

    /**
     * Headers Builder, in order to edit the headers.
     */
    class Builder {

        val map: LinkedHashMap<String, MutableList<String>>

        constructor(){
            map = LinkedHashMap()
        }


        constructor(headers: NetworkHeaders){
            val copy = LinkedHashMap<String, MutableList<String>>()
            for ((key, value) in headers.data) {
                copy[key] = CollectionUtils.toMutableList(value)
            }
            map = copy
        }

        fun add(key:String, value: String){
            val headerKey = key.lowercase()
            // Repeated adds append, so add("Accept", "a") twice stores ["a", "a"] under "accept".
            val list = map.getOrPut(headerKey) { mutableListOf() }
            list.add(value)
        }

        fun setCacheControl(value: String){
            // Replaces any earlier Cache-Control values with this single one.
            map["Cache-Control".lowercase()] = mutableListOf(value)
        }

    }

    companion object{
        val empty: NetworkHeaders = NetworkHeaders(Builder().map.toMap())
    }
}
