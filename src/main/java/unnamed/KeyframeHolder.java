/*
 * Builds a list of object keyframes spread evenly over the 0 to 1 fraction range, and keeps an
 * optional evaluator that is attached to each new list. clone copies the keyframe list through the
 * list's own clone but shares the evaluator.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import java.util.ArrayList;
import java.util.HashMap;

public final class KeyframeHolder implements Cloneable {

    public KeyframeList keyframes = null;

    public final Object[] tmpValues = new Object[1];

    public TypeEvaluator evaluator;

    public Class<?> valueType;

    public Object animatedValue;

    static {
        new HashMap<>();
        new HashMap<>();
    }

    @Override
    public final KeyframeHolder clone() {
        try {
            KeyframeHolder copy = (KeyframeHolder) super.clone();
            copy.getClass();
            // Throws NullPointerException if setObjectValues has not run yet, because keyframes
            // starts as null.
            copy.keyframes = this.keyframes.clone();
            copy.evaluator = this.evaluator;
            return copy;
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public final void setObjectValues(Object... values) {
        ArrayList keyframeList;
        // The first value's class becomes valueType; an empty array throws here.
        this.valueType = values[0].getClass();
        int length = values.length;
        int capacity = Math.max(length, 2);
        // With one value there is no start value, so the keyframe at 0.0 holds null.
        if (length == 1) {
            keyframeList = new ArrayList<>(capacity);
            keyframeList.add(Keyframe.ofObject(0.0f, null));
            keyframeList.add(Keyframe.ofObject(1.0f, values[0]));
        } else {
            keyframeList = new ArrayList<>(capacity);
            keyframeList.add(Keyframe.ofObject(0.0f, values[0]));
            for (int i = 1; i < length; i++) {
                // Fractions are i/(n-1): for three values the keyframes sit at 0, 0.5 and 1.
                keyframeList.add(Keyframe.ofObject(((float) i) / ((float) (length - 1)), values[i]));
            }
        }
        KeyframeList list = new KeyframeList<>(keyframeList);
        this.keyframes = list;
        TypeEvaluator e = this.evaluator;
        // An evaluator set earlier carries over to the replacement list; it is copied only when
        // set.
        if (e != null) {
            list.evaluator = e;
        }
    }

    @Override
    public final String toString() {
        return ": ".concat(this.keyframes.toString());
    }
}
