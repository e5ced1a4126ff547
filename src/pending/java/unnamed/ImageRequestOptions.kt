/*
 * Carries every setting of an image request, from bitmap config and color space to flags, key,
 * pairs, headers, parameters and three cache modes, and defines value equality over them. Config,
 * scale and the cache modes are compared by identity, and the rest with equals. hashCode folds the
 * fields in declaration order, multiplying the running value by 31 before adding each next field.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.util.Arrays

class ImageRequestOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val colorSpace: ColorSpace?,
    @JvmField val size: ComponentSize,
    @JvmField val scale: ScaleMode,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val tertiaryFlag: Boolean,
    @JvmField val key: String?,
    @JvmField val pairs: KeyValueArray,
    @JvmField val headers: HeadersMap,
    @JvmField val parameters: ParametersMap,
    @JvmField val primaryCacheMode: CacheMode,
    @JvmField val secondaryCacheMode: CacheMode,
    @JvmField val tertiaryCacheMode: CacheMode,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageRequestOptions) {
            // Color spaces are only compared from API 26 on
            if (context == other.context && config === other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                size == other.size && scale === other.scale && primaryFlag == other.primaryFlag &&
                secondaryFlag == other.secondaryFlag && tertiaryFlag == other.tertiaryFlag &&
                key == other.key && pairs == other.pairs && headers == other.headers &&
                parameters == other.parameters && primaryCacheMode === other.primaryCacheMode &&
                secondaryCacheMode === other.secondaryCacheMode && tertiaryCacheMode === other.tertiaryCacheMode
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val contextHash = context.hashCode() * 31
        val configHash = (config.hashCode() + contextHash) * 31
        val colorSpace = this.colorSpace
        // A null color space contributes 0, and so does a null key further on.
        val colorSpaceHash = (configHash + (colorSpace?.hashCode() ?: 0)) * 31
        val sizeHash = (size.hashCode() + colorSpaceHash) * 31
        // Each flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // yields.
        val flagsHash = ((((scale.hashCode() + sizeHash) * 31 + (if (primaryFlag) 1231 else 1237)) * 31 +
            (if (secondaryFlag) 1231 else 1237)) * 31 + (if (tertiaryFlag) 1231 else 1237)) * 31
        val key = this.key
        // Pairs are hashed by the contents of their items array, not by the array's identity.
        val pairsHash = ((flagsHash + (key?.hashCode() ?: 0)) * 31 + Arrays.hashCode(pairs.items)) * 31
        // Headers feed the hash through their values and parameters through their entries, each
        // chained on the previous result.
        val headersHash = HashMix.combine(headers.values, pairsHash, 31)
        val parametersHash = HashMix.combine(parameters.entries, headersHash, 31)
        val primaryHash = (primaryCacheMode.hashCode() + parametersHash) * 31
        val secondaryHash = (secondaryCacheMode.hashCode() + primaryHash) * 31
        return tertiaryCacheMode.hashCode() + secondaryHash
    }
}
