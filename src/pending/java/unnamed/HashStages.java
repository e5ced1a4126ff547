/*
 * Builds nine composable lambda singletons once, at class load. Each wraps a content function and
 * a fixed integer key in a ComposableLambda with the snapshot flag false. Callers therefore share
 * the same instances across compositions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class HashStages {
    public static final ComposableLambda hashStage1;
    public static final ComposableLambda hashStage2;
    public static final ComposableLambda hashStage3;
    public static final ComposableLambda hashStage4;
    public static final ComposableLambda hashStage5;
    public static final ComposableLambda hashStage6;
    public static final ComposableLambda hashStage7;
    public static final ComposableLambda hashStage8;
    public static final ComposableLambda hashStage9;

    static {
        Function2 content1;
        boolean makeSnapshot;
        int id;

        // content1 is reused for each stage. Stages 1 to 3 take a kind argument of 0, and stages 4
        // to 8 take no arguments.
        content1 = new StageOneContent(0);
        makeSnapshot = false;
        // Each key is a fixed integer that must stay unique and unchanged between builds, because
        // Compose uses it as the lambda's group key.
        id = 1783122441;
        ComposableLambda stage1 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage1 = stage1;

        content1 = new StageTwoContent(0);
        id = 1769678379;
        ComposableLambda stage2 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage2 = stage2;

        content1 = new StageThreeContent(0);
        id = 1687779304;
        ComposableLambda stage3 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage3 = stage3;

        content1 = new StageFourContent();
        id = -1401803710;
        ComposableLambda stage4 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage4 = stage4;

        content1 = new StageFiveContent();
        id = -1092993876;
        ComposableLambda stage5 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage5 = stage5;

        content1 = new StageSixContent();
        id = 557480157;
        ComposableLambda stage6 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage6 = stage6;

        content1 = new StageSevenContent();
        id = -2098984078;
        ComposableLambda stage7 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage7 = stage7;

        content1 = new StageEightContent();
        id = -622511717;
        ComposableLambda stage8 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        hashStage8 = stage8;

        int counter = 0;
        // Unlike the others, the ninth stage takes two arguments, a byte of 0 and a kind of 0.
        content1 = new StageNineContent((byte) counter, 0);
        id = -217954734;
        ComposableLambda stage9 = ComposableLambdaKt.composableLambdaInstance(id, makeSnapshot, content1);
        // Java class initialization assigns all nine fields before any other code can read them.
        hashStage9 = stage9;
    }
}
