/*
 * Function object whose result depends on variant: 0 reads a list from a state, 1 filters
 * navigation entries, and any other value runs a captured function.
 */
package unnamed

class ComposableListProvider(val captured: Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        val variant = this.variant
        val captured = this.captured
        return when (variant) {
            0 -> {
                val composableState = captured as MutableValueState<*>?
                composableState?.value as List<*>?
            }
            1 -> {
                val list = (captured as ClickHandler5<*>).value as List<*>
                val filterList = ArrayList<Any?>()
                for (next in list) {
                    // Keeps only entries whose destination type is exactly "composable", and an
                    // element of any other type fails the cast.
                    if ((next as NavEntryArgs).destination.type == "composable") {
                        filterList.add(next)
                    }
                }
                filterList
            }

            else -> {
                val function0 = captured as Function0<*>
                function0.invoke()
                true
            }
        }
    }
}
