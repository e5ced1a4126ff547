package com.jalrilia

import java.time.YearMonth

/**
 * Flow: Resets the state and selects the notifications month in the settings store.
 */
class LoadNotificationsFlow(
    private val viewModel: MainViewModel,
    private val month: YearMonth
) {
    suspend fun run() {
        viewModel.connectionStateFlow.value = AsyncState.IdleState
        // Only the month is replaced; the other notificationsSettings fields are kept by copy.
        viewModel.settingsStore.update {
            it.copy(notificationsSettings = it.notificationsSettings.copy(month = month))
        }
    }
}
