/*
 * Converts each element in order to a ResultPair through the registry's converter. A false or null
 * element, or a null conversion, makes the !! step throw.
 */
package unnamed

class ResultMapper3 : Function1<List<Any?>, ArrayList<ResultPair>> {
    override fun invoke(list: List<Any?>): ArrayList<ResultPair> {
        // Capacity equals the input size, and an empty input yields an empty list.
        val result = ArrayList<ResultPair>(list.size)
        for (index in list.indices) {
            val listElement = list[index]
            val converter = ConverterRegistry.converter
            // false and null stand for a missing value; every element must convert
            val converted = if (listElement != false && listElement != null) {
                converter.convert.invoke(listElement) as ResultPair?
            } else {
                null
            }
            result.add(converted!!)
        }
        return result
    }
}
