/*
 * Copies the held argument's type and nullability onto a navigation argument builder, and its
 * default value only when one is present.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder

class ApplyConfigLambda(private val holder: NamedValue) : (NavArgumentBuilder) -> Unit {
  override fun invoke(target: NavArgumentBuilder) {
    val arg = holder.value
    if (arg.isDefaultValuePresent) {
      target.defaultValue = arg.defaultValue
    }
    target.type = arg.type
    target.nullable = arg.isNullable
  }
}
