/*
 * A shared action that accepts any ActionArgument and does nothing.
 */
package unnamed

object UnitActionLambda : (ActionArgument) -> Unit {
    override fun invoke(argument: ActionArgument) {
    }
}
