/*
 * Wraps Result4 request values in flows that run on Dispatchers.IO and emit data only when the
 * result is Result4.Success. Each public entry point builds RemoteRepositoryParams and funnels
 * into executeRequest, which hands rc to dispatchResult together with a fresh ErrorCallback. That
 * callback has three hooks. An error code or a thrown exception becomes a
 * RemoteRepositoryException, which may be logged or reported to the analytics tracker before it
 * reaches the caller's warn lambda. A success goes to ResponseLogger. List and Unit requests hand
 * the emit step to ListRequestFlow and UnitRequestFlow.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.jalrilia.api.JalriliaApiErrorMapper
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.RemoteRepositoryException
import java.security.GeneralSecurityException
import java.util.Locale
import kotlinx.coroutines.flow.flowOn

/**
 * Base for remote repositories. Each request becomes a flow run on Dispatchers.IO. Failures are
 * passed to the warn callback instead of being thrown, so a failed request ends the flow without
 * emitting anything.
 */
abstract class BaseRemoteRepository(
    private val errorSink: AnalyticsTracker2,
    open val config: BaseContext,
    private val session: AuthPreferences,
) {

    /**
     * Upper-cased into the [TAG:requestName] prefix of the messages ErrorCallback builds.
     */
    abstract val logTag: String

    /**
     * Emits at most one value: the extractor's output when executeRequest returns Result4.Success.
     * Any other result ends the flow empty, with the error reported through warn instead. The
     * default params are evaluated on each call, so a change to config.logRequests applies to
     * later requests.
     */
    fun <T> requestWithDefaults(
        rc: Result4<out JalriliaApiResponse<T>>,
        requestName: String,
        extractor: ApiResponseDataExtractor<T> = ApiResponseDataExtractor(),
        warn: (RemoteRepositoryException) -> Unit = {},
        params: RemoteRepositoryParams = defaultParams(config, false),
    ): Flow<T> {
        return LambdaFlow<T> {
            val result = executeRequest(
                rc = rc,
                requestName = requestName,
                warn = warn,
                params = params
            )

            if (result is Result4.Success) {
                // executeRequest erases the type to Result4<*>, so this cast restores the
                // JalriliaApiResponse<T> type that rc was given with.
                @Suppress("UNCHECKED_CAST")
                emit(extractor.extract(result as Result4.Success<JalriliaApiResponse<T>>))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same mapped-list path as requestMappedDefaults, but takes a ListPagedSource and
     * requires a warn lambda; params are rebuilt from config on every call.
     */
    protected fun <T, R> requestWithCache(
        rc: Result4<out JalriliaApiResponse<List<T>>>,
        requestName: String,
        source: ListPagedSource<T, R>,
        warn: (RemoteRepositoryException) -> Unit,
    ): Flow<ResourcePaginated<R>> {

        val wrapper = defaultParams(config, false)

        return requestMapped(rc, requestName, source, warn, wrapper)
    }

    fun <T, R> requestMappedDefaults(
        rc: Result4<out JalriliaApiResponse<List<T>>>,
        requestName: String,
        source: PagedSource<T, R>,
        warn: (RemoteRepositoryException) -> Unit = {},
    ): Flow<ResourcePaginated<R>> {
        return requestMapped(rc, requestName, source, warn, defaultParams(config, false))
    }

    fun requestUnitDefaults(
        rc: Result4<out JalriliaApiResponse<Unit>>,
        requestName: String,
        warn: (RemoteRepositoryException) -> Unit,
    ): Flow<Unit> {
        return requestUnit(rc, requestName, warn, defaultParams(config, false))
    }

    /**
     * Only the logging flag follows the given context. clearSessionOnUnauthorizedResponse is fixed
     * to true, so with these params a 401 clears the session. Every call site in this class passes
     * false for monitorException.
     */
    fun defaultParams(accountInfo: BaseContext, monitorException: Boolean): RemoteRepositoryParams =
        RemoteRepositoryParams(
            log = accountInfo.logRequests,
            monitorException = monitorException,
            clearSessionOnUnauthorizedResponse = true
        )

    private fun <T, R> requestMapped(
        rc: Result4<out JalriliaApiResponse<List<T>>>,
        name: String,
        source: PagedSource<T, R>,
        warn: (RemoteRepositoryException) -> Unit,
        params: RemoteRepositoryParams,
    ): Flow<ResourcePaginated<R>> {
        // ListRequestFlow keeps a reference to this repository to call executeRequest, then maps a
        // success through source into one ResourcePaginated value.
        val request = ListRequestFlow(this, rc, name, warn, params, source)
        // The request runs with the flow's collector as receiver
        return LambdaFlow<ResourcePaginated<R>> { with(request) { invoke() } }
            .flowOn(Dispatchers.IO)
    }

    private fun requestUnit(
        rc: Result4<out JalriliaApiResponse<Unit>>,
        requestName: String,
        warn: (RemoteRepositoryException) -> Unit,
        params: RemoteRepositoryParams,
    ): Flow<Unit> {
        // Same shape as requestMapped, but UnitRequestFlow emits a bare Unit instead of mapped
        // data.
        val request = UnitRequestFlow(this, rc, requestName, warn, params)
        return LambdaFlow<Unit> { with(request) { invoke() } }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Used by every request flow here. A new ErrorCallback is built for each call, and the result
     * of dispatchResult is returned unchanged; callers only test it for Result4.Success.
     */
    suspend fun executeRequest(
        rc: Result4<*>,
        requestName: String,
        warn: (RemoteRepositoryException) -> Unit,
        params: RemoteRepositoryParams,
    ): Result4<*> = dispatchResult(
        rc = rc,
        callback = ErrorCallback<Any?>(
            tag = logTag,
            session = session,
            requestName = requestName,
            emitter = ResponseLogger(params, this, requestName),
            onError = warn,
            errorSink = errorSink,
            params = params,
        ),
    )

    /**
     * log gates AppLogger and EventLogger3 output, monitorException gates errorSink.logException,
     * and the third flag gates session.clear on a 401.
     */
    data class RemoteRepositoryParams(
        val log: Boolean,
        val monitorException: Boolean,
        val clearSessionOnUnauthorizedResponse: Boolean
    )

    /**
     * Typed Any? at its only construction site, so one callback class serves every response type.
     */
    private class ErrorCallback<T>(
        private val tag: String,
        private val session: AuthPreferences,
        private val requestName: String,
        private val emitter: ResponseLogger,
        private val onError: (RemoteRepositoryException) -> Unit,
        private val errorSink: AnalyticsTracker2,
        private val params: RemoteRepositoryParams,
    ) : AbstractCallback<T>() {

        override fun onInitialEvent(errorCode: Result4.Error.ErrorCode) {
            val error = errorCode
            // The mapped error supplies the account for the inner exception and is also the outer
            // exception that warn receives.
            val mapError = JalriliaApiErrorMapper.mapError(error)

            val msg = "[${tag.uppercase()}:$requestName] API Error occurs : '${error.code.code()} - ${error.code.toString()}"

            if (params.log) {
                AppLogger.tag("Network")
                AppLogger.error(msg)
                EventLogger3.log(errorSink, msg)
            }

            // 401 is HTTP Unauthorized. The session is cleared before onError runs, so the
            // caller's handler already sees an empty session.
            if (401 == error.code.code()) {
                if (params.clearSessionOnUnauthorizedResponse) {
                    session.clear()
                }
            }

            // This inner exception carries the raw code and its name plus mapError.account.
            // Monitoring records this one, while the caller gets the mapped error wrapping it.
            val exception =
                RemoteRepositoryException(
                    error.code.code(),
                    error.code.toString(),
                    null,
                    mapError.account,
                    null,
                )

            if (params.monitorException) {
                errorSink.logException(exception)
            }

            val aPIException = RemoteRepositoryException(mapError, exception)
            onError(aPIException)
        }

        override fun onUpdateEvent(failure: Result4.Error.ExceptionError) {
            val th = failure
            val msg = "[${tag.uppercase(Locale.ROOT)}:$requestName] Exception occurs with message : ${th.message}"
            // Every thrown exception is logged and monitored with code 999, whatever its type.
            val exception = RemoteRepositoryException(
                999,
                msg,
                null,
                null,
                th.exception
            )

            if (params.log) {
                AppLogger.tag("Network")
                AppLogger.exception(exception, msg)
                EventLogger3.log(errorSink, msg)
            }

            if (params.monitorException) {
                errorSink.logException(exception)
            }

            // Only the exception passed to warn separates GeneralSecurityException out, with code
            // 800 and a Security/Certificate prefix; any other throwable gets 999. Both wrap
            // th.exception.
            val remoteEx =
                when (th.exception) {
                    is GeneralSecurityException -> RemoteRepositoryException(
                        JalriliaApiError(
                            800,
                            null,
                            "[Security/Certificate Issue][${tag.uppercase(Locale.ROOT)}:$requestName] Exception occurs with message : ${th.message}",
                            null
                        ), th.exception
                    )

                    else -> {
                        RemoteRepositoryException(
                            JalriliaApiError(
                                999,
                                null,
                                "[${tag.uppercase(Locale.ROOT)}:$requestName] Exception occurs with message : ${th.message}",
                                null
                            ), th.exception
                        )
                    }
                }


            onError(remoteEx)

        }

        // The logger runs to its end; the result is Unit.
        override suspend fun onEmitEvent(c: Result4.Success<T>) {
            emitter.invoke(c)
        }
    }
}
