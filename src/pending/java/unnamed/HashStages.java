package unnamed;

import kotlin.jvm.functions.Function2;

public final class HashStages {
    public static final ComposableContent4 hashStage1;
    public static final ComposableContent4 hashStage2;
    public static final ComposableContent4 hashStage3;
    public static final ComposableContent4 hashStage4;
    public static final ComposableContent4 hashStage5;
    public static final ComposableContent4 hashStage6;
    public static final ComposableContent4 hashStage7;
    public static final ComposableContent4 hashStage8;
    public static final ComposableContent4 hashStage9;

    static {
        Function2 content1;
        boolean makeSnapshot;
        int id;

        content1 = new StageOneContent(0);
        makeSnapshot = false;
        id = 1783122441;
        ComposableContent4 stage1 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage1 = stage1;

        content1 = new StageTwoContent(0);
        id = 1769678379;
        ComposableContent4 stage2 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage2 = stage2;

        content1 = new StageThreeContent(0);
        id = 1687779304;
        ComposableContent4 stage3 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage3 = stage3;

        content1 = new StageFourContent();
        id = -1401803710;
        ComposableContent4 stage4 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage4 = stage4;

        content1 = new StageFiveContent();
        id = -1092993876;
        ComposableContent4 stage5 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage5 = stage5;

        content1 = new StageSixContent();
        id = 557480157;
        ComposableContent4 stage6 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage6 = stage6;

        content1 = new StageSevenContent();
        id = -2098984078;
        ComposableContent4 stage7 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage7 = stage7;

        content1 = new StageEightContent();
        id = -622511717;
        ComposableContent4 stage8 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage8 = stage8;

        int counter = 0;
        content1 = new StageNineContent((byte) counter, 0);
        id = -217954734;
        ComposableContent4 stage9 = new ComposableContent4(content1, makeSnapshot, id);
        hashStage9 = stage9;
    }
}
