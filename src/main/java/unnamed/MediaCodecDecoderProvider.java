package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MediaCodecDecoderProvider implements MediaCodecSelector {

    /**
     * Runs content with the changed flags first, then ends a group for first and then for second,
     * in that order.
     */
    public static void invokeContent(int changed, Function2 content, androidx.compose.runtime.Composer composer, boolean first,
            boolean second) {
        content.invoke(composer, changed);
        endGroup(composer, first);
        endGroup(composer, second);
    }

    // ComposerImpl's end(isNode): a node ends with endNode, a replace group with endReplaceGroup.
    private static void endGroup(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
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
