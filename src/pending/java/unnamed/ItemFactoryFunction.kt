/*
 * Builds a SpringItem pairing the shared forward conversion with a new context-bound backward one.
 */
package unnamed

object ItemFactoryFunction : (ConversionContext) -> SpringItem<*, *> {
    override operator fun invoke(context: ConversionContext): SpringItem<*, *> {
        val backward = BackwardConversion(context)
        return SpringItem(ForwardConversion.instance, backward)
    }

}
