package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.CharRange;

public final class RandomLetterSuffix implements Function1 {
    // Maps an index to a label such as "a)", wrapping after 'z'.
    @Override
    public final Object invoke(Object arg1) {
        int index = (Integer) arg1;
        // The index wraps every 26, so 0 gives "a)", 25 gives "z)" and 27 gives "b)".
        Character letter = (Character) CollectionUtils.first(CollectionUtils.drop(new CharRange('a', 'z'), index % 26));
        return letter.charValue() + ")";
    }
}
