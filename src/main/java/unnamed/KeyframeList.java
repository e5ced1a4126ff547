package unnamed;

import android.animation.TypeEvaluator;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyframes of one animated value in fraction order, with the evaluator that goes between them.
 */
public final class KeyframeList<T> implements Cloneable {
    public final List<KeyframeEntry> keyframes;
    public TypeEvaluator evaluator;

    public KeyframeList(List<KeyframeEntry> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Each keyframe is copied, so changing the copy leaves this list as it was.
     */
    @Override
    public final KeyframeList<T> clone() {
        ArrayList<KeyframeEntry> copies = new ArrayList<>(this.keyframes.size());
        for (KeyframeEntry keyframe : this.keyframes) {
            copies.add(keyframe.clone());
        }
        KeyframeList<T> copy = new KeyframeList<>(copies);
        copy.evaluator = this.evaluator;
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(" ");
        for (KeyframeEntry keyframe : this.keyframes) {
            sb.append(keyframe.getValue()).append("  ");
        }
        return sb.toString();
    }
}
