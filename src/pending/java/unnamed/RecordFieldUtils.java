/*
 * Helpers for record subfields: one throws with a message naming a subfield that is present but
 * null, and one appends a formatted long plus a suffix to a builder.
 */
package unnamed;

import com.mapbox.bindgen.RecordUtils;

public final class RecordFieldUtils {
  public static final int[] SUBFIELD_ORDER = {
      2, 1, 4, 3
  };

  public static void throwNullSubfield(int i, Object obj) {
    StringBuilder sb = new StringBuilder("Source subfield ");
    sb.append(i);
    sb.append(" is present but null: ");
    sb.append(obj);
    throw new IllegalStateException(sb.toString());
  }

  /**
   * The formatted value is appended first and then str, so str follows the number.
   */
  public static void appendLongField(long j, String str, StringBuilder sb) {
    sb.append(RecordUtils.fieldToString(Long.valueOf(j)));
    sb.append(str);
  }
}
