/*
 * Collects at most one initializer per class reference and turns them into an InitializerArray.
 * Adding a second initializer for the same class fails through the validator instead of replacing
 * the first.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

class InitializerRegistry internal constructor() {
    /**
     * LinkedHashMap keeps insertion order, so build() returns initializers in the order they were
     * added.
     */
    private val initializers: MutableMap<ClassReference, ClassInitializer<*>> = LinkedHashMap()

    fun build(): InitializerArray {
        val initializerArray = initializers.values.toTypedArray()
        return InitializerArray(*initializerArray)
    }

    fun <T : Any> addInitializer(
        clazz: ClassReference,
        initializer: (T) -> Unit,
    ) {
        // Keys compare by ClassReference equality, so the same class registered twice reaches the
        // error branch.
        if (clazz !in initializers) {
            initializers[clazz] = ClassInitializer(clazz, initializer)
        } else {
            DefaultValidator.throwIllegalArgument(
                SingleFieldStringFormatter.format(
                    "A `initializer` with the same `clazz` has already been added: ",
                    clazz.g(),
                    "."
                )
            )
        }
    }
}
