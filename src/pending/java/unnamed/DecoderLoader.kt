/*
 * Builds a BitmapRegionDecoder from the holder's raw resource; use closes the stream whether
 * creation finishes or fails.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapRegionDecoder

internal class DecoderLoader(
    private val resourceHolder: ResourceHolder,
) : (Context) -> BitmapRegionDecoder {
    override operator fun invoke(context: Context): BitmapRegionDecoder =
        context.resources.openRawResource(this.resourceHolder.resourceId)
            .use { BitmapRegionDecoder.newInstance(it, false)!! }
}
