package unnamed

import com.jalrilia.advertisement.Advertisement

class AdStateUpdater(
    private val owner: AdPresenter
) : suspend (Advertisement) -> Unit {
    override suspend fun invoke(ad: Advertisement) {
        val mutableStateFlow = owner.adManager.stateFlow
        // Retries until the swap is not raced by another writer.
        while (true) {
            val old = mutableStateFlow.value
            // Copies from the freshly read value on every attempt, so concurrent edits to other
            // fields survive.
            if (mutableStateFlow.compareAndSet(old, old.copy(ad = ad))) {
                break
            }
        }
    }
}
