/*
 * drainList never returns: throw null raises NullPointerException for any list.
 */
package unnamed;

import java.util.ArrayList;

public final class StubListSink {
  public final void drainList(ArrayList list) {
    throw null;
  }
}
