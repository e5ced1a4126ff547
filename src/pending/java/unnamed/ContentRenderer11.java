/*
 * Runs one of two composable bodies chosen by kind. Kind 0 shows a content entry's label as text
 * in the large label style; it uses the selected text color when the entry is the selected one and
 * the unselected color otherwise. Any other kind shows the error message screen for an error
 * category and the main view model. Both bodies pass the force bit and the changed test to r, and
 * they call G instead of rendering when r returns false.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.jalrilia.AppScreens;
import com.jalrilia.MainViewModel;
import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer11 implements Function2 {
    public final int kind;
    public final Enum value;
    public final Object other;

    public ContentRenderer11(int i, Enum r2, Object obj) {
        this.kind = i;
        this.value = r2;
        this.other = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // value and other are cast according to kind, so a kind paired with the wrong objects
        // fails with ClassCastException at the first cast.
        switch (kind) {
            case 0:
                JalriliaContent content = (JalriliaContent) value;
                JalriliaContent selected = (JalriliaContent) other;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two flag bits equal 2; for
                // example, flags 2 give false and flags 3 give true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    String label = StringResolver.resolve(composer, content.labelRes);
                    TextStyle style = ((Typography) composer.O(LocalTypography.local)).labelLarge;
                    long color;
                    // The content is an enum constant, so identity is enough: only the entry equal
                    // to the selected one gets the selected color. Each branch calls N with its
                    // own distinct key before reading its color, then calls H.
                    if (content == selected) {
                        composer.N(-412374968);
                        color = ((Spacing) composer.O(ThemeKeys.colors)).selectedText;
                        composer.H();
                    } else {
                        composer.N(-412253789);
                        color = ((Spacing) composer.O(ThemeKeys.colors)).unselectedText;
                        composer.H();
                    }
                    TextComposable.text(label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 24960, 110586);
                } else {
                    composer.G();
                }
                return Unit.a;
            default:
                ErrorCategory errorCategory = (ErrorCategory) value;
                MainViewModel viewModel = (MainViewModel) other;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AppScreens.ErrorMessage(errorCategory, viewModel, composer2, 64);
                } else {
                    composer2.G();
                }
                return Unit.a;
        }
    }
}
