/*
 * Comparator ordering items by descending ScoreProvider score.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final MediaCodecUtil.ScoreProvider keyExtractor;

    public KeyComparator(MediaCodecUtil.ScoreProvider extractor) {
        this.keyExtractor = extractor;
    }

    @Override // java.util.Comparator
    public final int compare(Object second, Object first) {
        MediaCodecUtil.ScoreProvider extractor = this.keyExtractor;
        // Parameter names are swapped, so compare(a, b) is score(b) minus score(a); scores 5 and 3
        // give -2, placing the higher score first.
        return extractor.getScore(first) - extractor.getScore(second);
    }
}
