package unnamed

import kotlin.jvm.internal.Ref

internal class SingleElementCollector<T>(
  private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // result must start as NULL_VALUE, so any second emission throws.
    if (result.element === NULL_VALUE) {
      result.element = value
    } else {
      throw IllegalArgumentException("Flow has more than one element")
    }
  }
}
