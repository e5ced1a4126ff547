/*
 * Flow that combines two source flows through FlowCombiner. Values from the sources reach the
 * emitter after passing through the combiner function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

public final class CombinedFlow implements Flow {
   public final Function3 combiner;
   public final Flow first;
   public final Flow second;

   public CombinedFlow(Flow first, Flow second, Function3 combiner) {
      this.first = first;
      this.second = second;
      this.combiner = combiner;
   }

   @Override
   public final Object collect(ValueEmitter emitter, Continuation continuation) {
      // The sources are passed in the order first, then second.
      Flow[] flows = new Flow[]{this.first, this.second};
      // NullArrayFactory.instance is passed as the array factory argument, and the combiner is
      // wrapped in a FlowZipLambda built with a null continuation.
      Object result = FlowCombiner.combine(emitter, continuation, NullArrayFactory.instance, new FlowZipLambda(this.combiner, (Continuation)null), flows);
      // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
      // completes the collection as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
