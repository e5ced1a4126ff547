package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.jalrilia.training.Hilt_Jalrilia
import java.io.IOException

/*
When the connection status reported by NetworkHolder is Outcome2.Failure, the request gets the
forced cache policy and its "Pragma" header is removed.
*/
class ConnectivityHeaderInterceptor(val context: Hilt_Jalrilia) : HttpInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val realChain = chain as HttpInterceptorChain
        var request = realChain.request
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a Failure status changes the request; any other status passes it through untouched.
        if (NetworkHolder.connectionStatus(connectivityManager) == Outcome2.Failure) {
            val requestBuilder = request.newBuilder()
            requestBuilder.cacheControl(CachePolicy.FORCED)
            requestBuilder.headers.removeAll("Pragma")
            request = requestBuilder.build()
        }
        return realChain.proceed(request)
    }
}
