/*
 * Script function named "log" that evaluates its arguments and sends them to the logger's sink.
 * With one argument, that argument is logged at level 3. With more, the first argument is a
 * numeric level that is mapped to a sink level, the second is the message, and any later ones
 * become string parameters. Every call passes the constructor's show-source and flush flags
 * through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
    public final LoggerApi logger;
    public final boolean showSource;
    public final boolean flushAfter;

    public LogFunction(LoggerApi loggerApi, boolean z, boolean z2) {
        super("log");
        this.logger = loggerApi;
        this.showSource = z;
        this.flushAfter = z2;
    }

    @Override
    public final ScriptValue evaluate(ScriptContext scriptContext, List list) {
        ArgumentChecks.checkArgs("log", 1, list);
        if (list.size() == 1) {
            this.logger.sink.log(3, scriptContext.evaluator.evaluate(scriptContext, (ScriptValue) list.get(0)).toStringValue(), Collections.EMPTY_LIST, this.showSource, this.flushAfter);
            return ScriptValue.UNDEFINED;
        }
        int i = ArgumentChecks.toInt(scriptContext.evaluator.evaluate(scriptContext, (ScriptValue) list.get(0)).toDouble());
        int i2 = 2;
        // Maps the script's log level to the sink's level.
        int i3 = 1;
        // Maps script levels 2→4, 3→1, 5→5 and 6→2; any other level gives 3, so a script level of
        // 4 also logs at 3.
        if (i == 2) {
            i3 = 4;
        } else if (i != 3) {
            i3 = i != 5 ? i != 6 ? 3 : 2 : 5;
        }
        String stringValue = scriptContext.evaluator.evaluate(scriptContext, (ScriptValue) list.get(1)).toStringValue();
        if (list.size() == 2) {
            this.logger.sink.log(i3, stringValue, Collections.EMPTY_LIST, this.showSource, this.flushAfter);
            return ScriptValue.UNDEFINED;
        }
        ArrayList arrayList = new ArrayList<>();
        // Only indices 2 to 4 are evaluated, so at most three extra values reach the sink; with
        // seven arguments the last two are ignored.
        int min = Math.min(list.size(), 5);
        while (i2 < min) {
            arrayList.add(scriptContext.evaluator.evaluate(scriptContext, (ScriptValue) list.get(i2)).toStringValue());
            i2++;
        }
        this.logger.sink.log(i3, stringValue, arrayList, this.showSource, this.flushAfter);
        return ScriptValue.UNDEFINED;
    }
}
