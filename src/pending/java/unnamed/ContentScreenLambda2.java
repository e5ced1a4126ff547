/*
 * Composable body with a LayoutScope receiver that reads the async state held in valueState and
 * passes it to RankingContainer.show. Alongside that state it passes a content lambda built from
 * ContentCarouselLambda, shared loading and empty content, and an error lambda from ErrorContent2.
 * All of them are built from the captured view model, navigator, flags and content type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ContentScreenLambda2 implements Function3 {
    public final TrainingListViewModel host;
    public final MutableState valueState;
    public final ScreenNavigator callbacks;
    public final int flags;
    public final ContentType contentType;

    public ContentScreenLambda2(TrainingListViewModel trainingListViewModel, MutableState clickHandler5, ScreenNavigator navigator, int i, ContentType contentType) {
        this.host = trainingListViewModel;
        this.valueState = clickHandler5;
        this.callbacks = navigator;
        this.flags = i;
        this.contentType = contentType;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // Example: intValue 16 gives 16 & 17 = 16, so the first argument is false; 0 or 17 give 0
        // or 17, so it is true. When shouldExecute declines, the group is skipped.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // valueState is read while composing, so this body follows its current value; the two
            // remembered lambdas use fixed keys and capture the host, navigator, flags and content
            // type.
            RankingContainer.show(this.host.context, (com.jalrilia.AsyncState) this.valueState.getValue(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-671270823, true, new ContentCarouselLambda(this.host, this.callbacks, this.flags, this.contentType), composer, 54), ComposableSingletons.loadingContent, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1420415516, true, new ErrorContent2(this.host), composer, 54), ComposableSingletons.emptyContent, composer, 224704, 0);
        }
        return Unit.INSTANCE;
    }
}
