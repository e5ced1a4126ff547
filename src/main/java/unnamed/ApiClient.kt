package unnamed

import retrofit2.Retrofit

/** The REST client BaseActivity builds once per process, and the video API made from it. */
object ApiClient {
    @JvmStatic
    var restAdapter: Retrofit? = null

    @JvmStatic
    var api: VideoApi? = null
}
