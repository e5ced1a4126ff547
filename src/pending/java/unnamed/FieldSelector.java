/*
 * Selector from a TrainingData2 snapshot to session.interactions; a null snapshot throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldSelector implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    TrainingData2 snapshot = (TrainingData2) p1;
    snapshot.getClass();
    return snapshot.session.interactions;
  }
}
