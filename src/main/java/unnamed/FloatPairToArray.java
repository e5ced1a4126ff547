/*
 * Converts a TextGeometricTransform into a two-item list for a Compose saver, scaleX first and
 * skewX second; the SaverScope argument is only cast.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextGeometricTransform;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FloatPairToArray implements Function2 {
    @Override
    public Object invoke(Object obj1, Object obj2) {
        SaverScope scope = (SaverScope) obj1;
        TextGeometricTransform transform = (TextGeometricTransform) obj2;
        return CollectionsKt.listOf(new Float[]{transform.getScaleX(), transform.getSkewX()});
    }
}
