package unnamed;

import android.animation.Keyframe;
import android.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframes of one animated value in fraction order, with the evaluator that goes between them.
 */
public final class KeyframeList<T> implements Cloneable {
    public final List<Keyframe> keyframes;
    public TypeEvaluator evaluator;

    public KeyframeList(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Each keyframe is copied, so changing the copy leaves this list as it was.
     */
    @Override
    public final KeyframeList<T> clone() {
        ArrayList<Keyframe> copies = new ArrayList<>(this.keyframes.size());
        for (Keyframe keyframe : this.keyframes) {
            copies.add(keyframe.clone());
        }
        KeyframeList<T> copy = new KeyframeList<>(copies);
        copy.evaluator = this.evaluator;
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(" ");
        for (Keyframe keyframe : this.keyframes) {
            sb.append(keyframe.getValue()).append("  ");
        }
        return sb.toString();
    }
}
