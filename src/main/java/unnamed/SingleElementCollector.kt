@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.NULL

internal class SingleElementCollector<T>(
  private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // result must start as NULL, so any second emission throws.
    if (result.element === NULL) {
      result.element = value
    } else {
      throw IllegalArgumentException("Flow has more than one element")
    }
  }
}
