/*
 * Scripting object named internal.logger. It exposes log directly and through silent and
 * unmonitored sub-objects, each a LogCall over the same sink with a different flag pair. Calling
 * the object itself returns EvalResult.NONE.
 */
package unnamed;

import java.util.List;

public final class LoggerApi extends ScriptFunction {
   public final LogSink loggerSink;

   public LoggerApi(LogSink loggerSink) {
      super("internal.logger");
      this.loggerSink = loggerSink;
      // The flag pairs are: top-level log (false, true), silent.log (true, true), unmonitored.log
      // (false, false).
      members.put("log", new LogCall(this, false, true));
      members.put("silent", new SilentFunction("silent"));
      ((ScriptFunction) members.get("silent")).define("log", new LogCall(this, true, true));
      members.put("unmonitored", new UnmonitoredFunction("unmonitored"));
      ((ScriptFunction) members.get("unmonitored")).define("log", new LogCall(this, false, false));
   }

   @Override
   public final EvalResult call(EvalContext context, List arguments) {
      return EvalResult.NONE;
   }
}
