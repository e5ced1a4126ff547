/*
 * Substitutes arguments for "%s" markers in a template, turning a throwing toString into
 * placeholder text instead of failing. Each argument is first converted to a string in place,
 * overwriting the caller's array, with null becoming "null"; then markers are filled left to right
 * and any leftover arguments are appended in brackets.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    public static String lenientFormat(String str, Object... objArr) {
        String str2;
        String concatAll;
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = objArr.length;
            str2 = "null";
            if (i2 >= length) {
                break;
            }
            Object obj = objArr[i2];
            if (obj == null) {
                concatAll = str2;
            } else {
                try {
                    concatAll = obj.toString();
                } catch (Exception e) {
                    String concatThree = StringConcatKt.concatThree(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(concatThree), e);
                    // The placeholder reads like "<ClassName@1a2b threw ExceptionClass>". It is
                    // built from the identity hash, so the failing toString is not called again.
                    concatAll = SourceDataErrorAction.concatAll("<", concatThree, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i2] = concatAll;
            i2++;
        }
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i >= length2) {
                break;
            }
            // Only the template is searched, so a "%s" inside an inserted argument is never
            // expanded.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(objArr[i]);
            i++;
            i3 = indexOf + 2;
        }
        sb.append(str, i3, str.length());
        // Arguments beyond the markers are kept, so lenientFormat("x %s", 1, 2, 3) gives "x 1 [2,
        // 3]". Markers with no argument stay as literal text.
        if (i < length2) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i4 = i + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
