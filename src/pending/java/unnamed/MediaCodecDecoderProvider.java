package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MediaCodecDecoderProvider implements MediaCodecSelector {

    /**
     * Runs content with the changed flags first, then passes first and then second to composer.Z,
     * in that order.
     */
    public static void invokeContent(int changed, Function2 content, androidx.compose.runtime.c composer, boolean first,
            boolean second) {
        content.invoke(composer, changed);
        composer.Z(first);
        composer.Z(second);
    }

    /**
     * Returns MediaCodecUtil's list unfiltered and in its order; query failures propagate as
     * DecoderQueryException.
     */
    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
