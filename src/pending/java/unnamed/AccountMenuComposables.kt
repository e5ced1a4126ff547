/*
 * Exposes the account menu lambda through a single ComposableLambdaHolder instance.
 */
package unnamed

object AccountMenuComposables {
    val accountMenu = ComposableLambdaHolder(AccountMenuLambda, false, 64655313)
}
