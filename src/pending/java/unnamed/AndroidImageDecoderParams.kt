/*
 * Decoder factory parameters compared by value: two instances are equal when both their context
 * and image options are equal, and the hash combines the same two fields.
 */
package unnamed

import android.content.Context

class AndroidImageDecoderParams(val context: Context, override val imageOptions: ImageOptions) :
    ItemLoaderResult.FactoryParams {
    override fun equals(other: Any?): Boolean =
        this === other || other is AndroidImageDecoderParams &&
                context == other.context &&
                imageOptions == other.imageOptions

    override fun hashCode(): Int {
        // Equal instances hash alike because this uses only the fields that equals compares.
        return context.hashCode() * 31 + imageOptions.hashCode()
    }

    override fun toString(): String {
        return "AndroidImageDecoderFactoryParams(context=$context, imageOptions=$imageOptions)"
    }
}
