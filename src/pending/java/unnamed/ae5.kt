/*
 * Suspending callable that passes the activity entry and key to the form store API's saveValue.
 */
package unnamed

class EntryFieldSaver(private val source: ChatViewModel, private val request: ActivityEntry, private val key: String) {
    suspend operator fun invoke(){
        source.formStore.api.saveValue(request, key)
    }
}
