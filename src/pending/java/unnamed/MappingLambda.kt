/*
 * Adapts Factory2 into a function that forwards each input to create.
 */
package unnamed

class MappingLambda(
  private val mapper: Factory2
) : Function1<FactoryInput, Any> {
  override fun invoke(entry: FactoryInput): Any {
    return mapper.create(entry)
  }
}
