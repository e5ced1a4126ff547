package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.jalrilia.training.Hilt_Jalrilia
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/*
When the connection status reported by NetworkHolder is Outcome2.Failure, the request gets the
forced cache policy and its "Pragma" header is removed.
*/
class ConnectivityHeaderInterceptor(val context: Hilt_Jalrilia) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        var request = realChain.request()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a Failure status changes the request; any other status passes it through untouched.
        if (NetworkHolder.connectionStatus(connectivityManager) == Outcome2.Failure.INSTANCE) {
            val requestBuilder = request.newBuilder()
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE)
            requestBuilder.removeHeader("Pragma")
            request = requestBuilder.build()
        }
        return realChain.proceed(request)
    }
}
