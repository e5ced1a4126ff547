/*
 * Calling an instance passes only the stored pair's Boolean to the callback.
 */
package unnamed

class SuspendCallback(
  private val callback: (Any) -> Unit,
  private val result: Pair<Any, Boolean>
) {

  suspend operator fun invoke() {
    callback.invoke(result.second)
  }
}
