/*
 * Composable lambda that returns ClassifiedActionUi.classificationLabel for the TextClassification
 * captured at construction, using the composer given as its first argument.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

public final class TextClassificationContent implements Function2 {
    public final TextClassification classification;

    public TextClassificationContent(TextClassification textClassification) {
        this.classification = textClassification;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        TextClassification textClassification = this.classification;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) i).intValue();
        return ClassifiedActionUi.classificationLabel(textClassification, composer);
    }
}
