package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseCallAdapterFactory(
    private val scope: CoroutineScope
) : CallAdapter.Factory() {

    /**
     * Handles only Call<Result4<T>> and Deferred<Result4<T>>, passing T on as the response type. It
     * returns null for anything else, so Retrofit asks the next factory.
     */
    override fun get(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val outerRawType = getRawType(type)
        var responseType: Type?
        if (outerRawType == Call::class.java) {
            // The casts assume parameterized types. A raw Call, Deferred or Result4 throws
            // ClassCastException here.
            responseType = getParameterUpperBound(0, type as ParameterizedType)
            val rawResponseType = getRawType(responseType)
            if(rawResponseType == Result4::class.java) {
                responseType = getParameterUpperBound(0, responseType as ParameterizedType)
                return ResponseCallAdapter<Any?>(
                    responseType,
                    scope,
                )
            }
        } else if (outerRawType == Deferred::class.java) {
            responseType = getParameterUpperBound(0, type as ParameterizedType)
            val rawResponseType = getRawType(responseType)
            if(rawResponseType == Result4::class.java) {
                responseType = getParameterUpperBound(0, responseType as ParameterizedType)
                return FlowCallAdapter<Any?>(
                    responseType,
                    scope
                )
            }
        }
        return null
    }
}
