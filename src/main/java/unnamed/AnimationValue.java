/*
 * Declares reading, assigning and interpolating a value held as an AnimationVector, with the
 * fraction between two vectors also given as a vector.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface AnimationValue {
    AnimationVector current();

    void assign(AnimationVector value);

    AnimationVector lerp(AnimationVector from, AnimationVector to, AnimationVector fraction);

}
