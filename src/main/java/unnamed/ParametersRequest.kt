package unnamed

import com.jalrilia.api.helper.model.me.NotificationsModel
import com.jalrilia.api.helper.model.me.ParametersModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user's parameters (units, display, audio, training) as the backend has them (GET
 * me/account/parameters); a refused request is thrown to the collector.
 */
fun HeartRateRepository.me(): Flow<ParametersModel> = flow {
    emitAll(requestWithDefaults(converter.getParameters(), "getMyParameters", warn = { throw it }))
}

/** The signed-in user's notification settings as the backend has them (GET me/account/notifications). */
fun HeartRateRepository.notificationSettings(): Flow<NotificationsModel> = flow {
    emitAll(requestWithDefaults(converter.getNotificationSettings(), "getNotificationSettings", warn = { throw it }))
}
