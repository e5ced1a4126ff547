/*
 * Builds and adjusts image request options. The constructor picks a bitmap policy from the SDK
 * level; createOptions derives bitmap config, precision and the RGB 565 flag from a request and
 * size; normalizeOptions later downgrades the config or disables network caching when checks fail.
 * The companion decides fallback and builds error results.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import coil.request.NullRequestDataException

class RequestService(
    val imageLoader: loi,
    val systemCallbacks: r8m,
    logger: drc
) {
    val bitmapPolicy: t7a

    init {
        val sdkInt = Build.VERSION.SDK_INT
        // SDK 28 or newer gets pva(true), SDK 26 and 27 get lw9(logger), and older SDKs or a set
        // m.a_4 get pva(false).
        bitmapPolicy = if (sdkInt >= 26 && !m.a_4) {
            if (sdkInt != 26 && sdkInt != 27) {
                pva(true)
            } else {
                lw9(logger)
            }
        } else {
            pva(false)
        }
    }

    fun createOptions(request: lta, size: x4l): vfg {
        val transformations = request.h
        var bitmapConfig = request.f
        // Falls back to ARGB_8888 when transformations exist and the config is not in y.a_4, or
        // when b.b holds and either needsFallback is false or the policy rejects the size.
        if (transformations.isNotEmpty() && !y.a_4.contains(bitmapConfig) ||
            b.b(bitmapConfig) && (!needsFallback(request, bitmapConfig) || !bitmapPolicy.b(size))
        ) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }
        val undefined = k27.b.a
        // Precision comes from the request only when both dimensions are defined; otherwise FIT is
        // used.
        val precision = if (size.a != undefined && size.b_4 != undefined) {
            request.y_2
        } else {
            gqj.FIT
        }
        val allowRgb565 = request.n && transformations.isEmpty() &&
                bitmapConfig != Bitmap.Config.ALPHA_8

        return vfg(
            request.a_4, bitmapConfig, null, size, precision, t.a(request), allowRgb565, request.o, null,
            request.j, request.k, request.z, request.p, request.q, request.r
        )
    }

    // Rebuilds the options only when the bitmap config or the network cache policy had to change.
    fun normalizeOptions(options: vfg): vfg {
        var networkCachePolicy = options.o
        var mutated = false

        var bitmapConfig = options.b
        if (b.b(bitmapConfig) && !bitmapPolicy.a()) {
            bitmapConfig = Bitmap.Config.ARGB_8888
            mutated = true
        }

        if (options.o.b) {
            // Calls a() and reads f while holding the lock on systemCallbacks.
            val networkObserverEnabled = synchronized(systemCallbacks) {
                systemCallbacks.a()
                systemCallbacks.f
            }
            if (!networkObserverEnabled) {
                networkCachePolicy = vh2.DISABLED
                mutated = true
            }
        }

        if (!mutated) return options

        return vfg(
            options.a, bitmapConfig, options.c, options.d, options.e, options.f, options.g, options.h,
            options.i, options.j, options.k, options.l, options.m, options.n, networkCachePolicy
        )
    }

    companion object {
        @JvmStatic
        fun needsFallback(
            request: lta,
            bitmapConfig: Bitmap.Config
        ): Boolean {
            // With b.b false the result is true. Otherwise it is true only when request.m is set
            // and the target is not an mua, or its view is detached or hardware accelerated.
            if (b.b(bitmapConfig)) {
                if (request.m) {
                    val target = request.c
                    if (target !is mua) {
                        return true
                    }
                    val view = target.g()
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun errorResult(
            request: lta,
            value: Throwable
        ): r68 {
            // A NullRequestDataException first tries the drawable from F and E, then falls back to
            // D and C; every other error uses D and C directly.
            val errorDrawable: Drawable? = if (value is NullRequestDataException) {
                t.b(request, request.F, request.E) ?: t.b(request, request.D, request.C)
            } else {
                t.b(request, request.D, request.C)
            }
            return r68(errorDrawable, request, value)
        }
    }
}
