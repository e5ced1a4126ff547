/*
 * One-argument function chosen by kind. Kind 0 is a filter that is true when the string is not
 * among the deep link's values. Other kinds merge the string into the captured accumulator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterOrConcatFunction implements Function1 {
    public final int kind;
    public final Object target;

    public FilterOrConcatFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                DeepLink deepLink = (DeepLink) this.target;
                final String it = (String) o;
                it.getClass();
                return (deepLink.getValues().contains(it)) ^ true;
            }
            default: {
                String acc = (String) this.target;
                String str = (String) o;
                str.getClass();
                // A complete string replaces the accumulator only when it is at least as long;
                // otherwise the accumulator is kept. An incomplete string is appended; for
                // example, "ab" and "c" give "abc".
                return StringUtils.isComplete(str) ? str.length() >= acc.length() ? str : acc : acc.concat(str);
            }
        }
    }
}
