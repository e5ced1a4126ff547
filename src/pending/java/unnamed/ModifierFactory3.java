/*
 * Turns a SelectionState into a TextSelection2. The nested Defaults holds four shared factory
 * instances, created once when Defaults is first loaded.
 */
package unnamed;

public interface ModifierFactory3 {
    public TextSelection2 createLayout(SelectionState selectionState);

    public static final class Defaults {
        public static final CrossedSegmentFactory crossedSegmentFactory = new CrossedSegmentFactory();
        public static final StandardSegmentFactory secondFactory = new StandardSegmentFactory();
        public static final FactoryImpl thirdFactory = new FactoryImpl();
        public static final ExtendedSegmentFactory fourthFactory = new ExtendedSegmentFactory();
    }
}
