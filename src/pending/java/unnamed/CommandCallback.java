/*
 * Serves two callback roles, and its two untyped fields are read differently by each entry point.
 * completed() treats them as a DCEquipment and a DCCompletionBlock and forwards the command and
 * info map to DCEquipment.H. then() treats them as a TaskRunner and a String key. Calling the
 * other role's method on an instance throws a ClassCastException.
 */
package unnamed;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCCommandCompletionBlockWithInfo;
import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.util.HashMap;

public final class CommandCallback implements DCCommandCompletionBlockWithInfo, ChainableAction {
    public final Object first;
    public final Object second;

    public CommandCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void completed(DCCommand command, HashMap hashMap) {
        DCEquipment equipment = (DCEquipment) first;
        DCCompletionBlock block = (DCCompletionBlock) second;
        DCEquipment.H(equipment, block, command, hashMap);
    }

    @Override
    public Object then(Task result) {
        TaskRunner runner = (TaskRunner) first;
        String key = (String) second;
        // Removes the key while holding the runner's monitor, then returns the same task it was
        // given.
        synchronized (runner) {
            runner.queue.remove(key);
            return result;
        }
    }
}
