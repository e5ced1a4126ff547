/*
 * Request options whose fields are all set from shared defaults at construction, with equals and
 * hashCode built over every field.
 */
package unnamed

import android.graphics.Bitmap

class RequestOptions2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    val policy: z6a = axc.a.G()
    val cacheStrategy: zk5 = in6.b
    /**
     * All three strategy fields hold the same in6.b value, just as the three vh2 fields all hold
     * vh2.ENABLED.
     */
    val diskCacheStrategy: zk5 = cacheStrategy
    val memoryCacheStrategy: zk5 = diskCacheStrategy
    val listener: z5f.a = men.a.a
    val scale: gsh = gsh.AUTOMATIC
    val bitmapConfig: Bitmap.Config = y.b
    val allowHardware: Boolean = true
    val networkPolicy: vh2 = vh2.ENABLED
    val priority: vh2 = networkPolicy
    val dispatcher: vh2 = priority

    /**
     * scale, bitmapConfig and the vh2 fields are compared by identity; the other fields use ==.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else other is RequestOptions2 &&
            policy == other.policy &&
            cacheStrategy == other.cacheStrategy &&
            diskCacheStrategy == other.diskCacheStrategy &&
            memoryCacheStrategy == other.memoryCacheStrategy &&
            listener == other.listener &&
            scale === other.scale &&
            bitmapConfig === other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            networkPolicy === other.networkPolicy &&
            priority === other.priority &&
            dispatcher === other.dispatcher

    override fun hashCode(): Int {
        var result = policy.hashCode() * 31
        result = (cacheStrategy.hashCode() + result) * 31
        result = (diskCacheStrategy.hashCode() + result) * 31
        result = (memoryCacheStrategy.hashCode() + result) * 31
        // Hashes the declared listener class rather than the listener, so this term is the same
        // for every instance and equal objects still hash equally.
        result = (z5f.a::class.java.hashCode() + result) * 31
        result = (scale.hashCode() + result) * 31
        // 1237 and 923521 (31^4) are fixed terms of the hash
        result = (((bitmapConfig.hashCode() + result) * 31 + (if (allowHardware) 1231 else 1237)) * 31 + 1237) * 923521
        result = (networkPolicy.hashCode() + result) * 31
        result = (priority.hashCode() + result) * 31
        return dispatcher.hashCode() + result
    }
}
