/*
 * Returns a copy of sessionsData whose first property is replaced by the App that the selector
 * picks from the original.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData

internal fun SessionAppSelector(
    sessionsData: SessionsData,
    selector: (SessionsData) -> SessionsData.SessionData.App,
): SessionsData {
    return sessionsData.copy(
        selector(sessionsData),
    )
}
