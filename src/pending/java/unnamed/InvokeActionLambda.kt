/*
 * Builds a suspend block that calls target.perform() when it is launched.
 */
package unnamed

fun invokeActionLambda(target: FilterResult): suspend LaunchScope.() -> Unit = {
    target.perform()
}
