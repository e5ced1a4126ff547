/*
 * Base for command handlers: subclasses run a named command against a context and arguments, and
 * list the commands they support in commands.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CommandHandler {
    public final ArrayList commands = new ArrayList();

    public abstract ScriptValue execute(String str, ScriptContext scriptContext, ArrayList arrayList);

    /**
     * Always throws: IllegalArgumentException when the looked-up name is absent from commands,
     * otherwise UnsupportedOperationException naming the command.
     */
    public final void rejectCommand(String str) {
        if (!this.commands.contains(CommandNames.lookup(str))) {
            throw new IllegalArgumentException("Command not supported");
        }
        throw new UnsupportedOperationException("Command not implemented: ".concat(String.valueOf(str)));
    }
}
