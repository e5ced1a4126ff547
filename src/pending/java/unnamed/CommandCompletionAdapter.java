/*
 * Forwards two callback interfaces to static helpers, passing its two stored objects with each
 * call. Each method casts the fields to different types, so an instance works only for the
 * callback whose types it was built with.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlockWithError;
import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

import java.util.List;

public final class CommandCompletionAdapter implements DCCommandCompletionBlockWithError, com.batch.android.j1.h {
    public final Object owner;
    public final Object handler;

    public CommandCompletionAdapter(Object trackingCallback, Object completionHandler) {
        this.owner = trackingCallback;
        this.handler = completionHandler;
    }

    @Override
    public void a(com.batch.android.j1.g result) {
        com.batch.android.v0.k.l((com.batch.android.v0.k) this.owner, (List) this.handler, result);
    }

    @Override // DCCommandCompletionBlockWithError
    public void completed(DCCommand command, DCError error) {
        // On this path the fields must be a DCEquipment and a DCCompletionBlockWithError, or the
        // casts throw. The command and error are passed through unchanged.
        DCEquipment.b0((DCEquipment) this.owner, (DCCompletionBlockWithError) this.handler, command, error);
    }
}
