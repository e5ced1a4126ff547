/*
 * Asks the data store to prefix the value at key with SPECIAL_.
 */
package unnamed

internal object SuspendCallHelper {
  suspend fun callSuspending(dataStore: MyDataStore, key: String) {
    dataStore.transform(key) {
      "SPECIAL_${it}"
    }
  }
}
