/*
 * Holds fourteen composable lambdas created once, when the class initializes. Each static field
 * wraps one content object in a ComposableLambda with false as the second argument and its own int
 * key. Because the wrappers are built in the static initializer and never reassigned, every reader
 * of a field gets the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenComposableSingletons {
    public static final ComposableLambda skippableLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda rowLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda destinationLambda;
    public static final ComposableLambda itemLambda;
    public static final ComposableLambda spacerLambda;
    public static final ComposableLambda blankScreenLambda;
    public static final ComposableLambda trainingScreenLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda errorHandlerLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda labelLambda;

    static {
        // Each content object is created just before its wrapper and is afterwards referenced only
        // through that wrapper's field.
        SkippableComposable2 skippable = new SkippableComposable2();
        // Every key differs from all the others; nothing in this class reads their values.
        skippableLambda = new ComposableLambda(skippable, false, -63380627);
        HeaderContent headerContent = new HeaderContent();
        headerLambda = new ComposableLambda(headerContent, false, -651019100);
        // RowContent, IconContent, DestinationFactory, ItemContent, DialogContent, ListContent and
        // FooterContent each get 0 as their constructor argument; the other seven content classes
        // take none.
        RowContent rowContent = new RowContent(0);
        rowLambda = new ComposableLambda(rowContent, false, -1019307025);
        IconContent iconContent = new IconContent(0);
        iconLambda = new ComposableLambda(iconContent, false, -756865861);
        DestinationFactory destinationContent = new DestinationFactory(0);
        destinationLambda = new ComposableLambda(destinationContent, false, 1986100601);
        ItemContent itemContent = new ItemContent(0);
        itemLambda = new ComposableLambda(itemContent, false, 601653848);
        SpacerContent spacerContent = new SpacerContent();
        spacerLambda = new ComposableLambda(spacerContent, false, -1285959555);
        BlankScreenContent blankContent = new BlankScreenContent();
        blankScreenLambda = new ComposableLambda(blankContent, false, 324345790);
        TrainingScreenContent trainingContent = new TrainingScreenContent();
        trainingScreenLambda = new ComposableLambda(trainingContent, false, 1395930141);
        DialogContent dialogContent = new DialogContent(0);
        dialogLambda = new ComposableLambda(dialogContent, false, 1976343387);
        NoOpErrorHandler errorHandler = new NoOpErrorHandler();
        errorHandlerLambda = new ComposableLambda(errorHandler, false, -2038423356);
        ListContent listContent = new ListContent(0);
        listLambda = new ComposableLambda(listContent, false, -1830232167);
        FooterContent footerContent = new FooterContent(0);
        footerLambda = new ComposableLambda(footerContent, false, -1934302050);
        LabelContent2 labelContent = new LabelContent2();
        labelLambda = new ComposableLambda(labelContent, false, 1662340549);
    }
}
