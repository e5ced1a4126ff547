/*
 * Maps values by kind: kind 0 builds a composable that runs content through four steps and wraps
 * it in StateFlowWrapper, and any other kind copies an AnimationState's four edges into
 * EdgeValues.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FlowMapper2 implements Function1 {
    public final int kind;

    public FlowMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x) {
        switch (this.kind) {
            case 0: {
                ContentModel content = (ContentModel) x;
                content.getClass();
                // Steps are passed in a fixed order: leading, indexed with 0, middle, trailing.
                PipelineRunner pipeline = new PipelineRunner(content, new Function1[]{new LeadingContentStep(), new IndexedContentStep(0), new MiddleContentStep(), new TrailingContentStep()});
                ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-373393724, true, pipeline);
                return new StateFlowWrapper(composable);
            }
            default: {
                AnimationState state = (AnimationState) x;
                return new EdgeValues(state.left, state.top, state.right, state.bottom);
            }
        }
    }
}
