/*
 * Static holder of shared function objects. Each one is created once, when the class first
 * initializes, and is reused by every caller instead of being allocated per call site. The fields
 * are final, so each reference stays fixed for the life of the process.
 */
package unnamed;

public final class ComposeDefaults3 {

    public static final JalriliaVideoLoader ITEM_PRESENTER = new JalriliaVideoLoader(1);
    public static final CoachingVideoQuery FILTER_BUILDER = new CoachingVideoQuery(1);
    public static final NoOpListLambda CLOCK_ADAPTER = new NoOpListLambda();
    public static final IntegerSwitchFunction RANGE_SELECTOR = new IntegerSwitchFunction(3);
    public static final HolderFactoryLambda HOLDER_FACTORY = new HolderFactoryLambda();
    public static final LookupSwitchFunction LOOKUP_TABLE = new LookupSwitchFunction(1);
    public static final SwitchFunction04 STATE_MAPPER = new SwitchFunction04(0);
    public static final ScaleSwitchFunction SCALE_RESOLVER = new ScaleSwitchFunction(1);
    public static final DisplayedFieldTextSetter TRACKER_PROXY = new DisplayedFieldTextSetter();
    public static final LogoutAction BUFFER_POOL = new LogoutAction(2);
}
