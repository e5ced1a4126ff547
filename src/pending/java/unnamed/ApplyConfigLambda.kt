package unnamed

class ApplyConfigLambda(private val holder: NamedValue) : (ArgumentBuilder) -> Unit {
  override fun invoke(target: ArgumentBuilder) {
    val arg = holder.value
    // The default is applied only when one is declared. Type and nullability are always copied.
    if (arg.hasDefaultValue) {
      target.setValue(arg.defaultValue)
    }
    target.builder.type = arg.type
    target.builder.isNullable = arg.isNullable
  }
}
