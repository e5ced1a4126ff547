/*
 * Edit command that ends text composition by setting both composition bounds of the buffer to -1.
 * All instances compare equal, and hashCode comes from the Kotlin class object, so every instance
 * shares one hash, as equals requires.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements UpdateListener {
    @Override
    public final void onUpdate(EditBuffer editBuffer) {
        editBuffer.compositionStart = -1;
        editBuffer.compositionEnd = -1;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
