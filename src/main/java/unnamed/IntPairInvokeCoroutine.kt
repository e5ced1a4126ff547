/*
 * Suspend wrapper that calls callback once with both ints, in order.
 */
package unnamed

suspend fun intPairInvokeCoroutine(callback: (Int, Int) -> Unit, firstValue: Int, secondValue: Int) {
	callback(firstValue, secondValue)
}
