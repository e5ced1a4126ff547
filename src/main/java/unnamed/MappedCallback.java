/*
 * One-argument callback adapter whose kind picks how the argument and the stored payload are
 * turned into a call of the wrapped callback, always returning Unit.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappedCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Object payload;

    public MappedCallback(Function1 callback, int kind, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object payload = this.payload;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                // Kind 0 treats the payload as an Integer-to-Boolean map. A key with no entry is
                // reported as false, so map {3=true} with argument 5 sends Pair(5, false). A null
                // argument fails at intValue before the lookup.
                Map map = (Map)payload;
                Integer key = (Integer)arg;
                key.intValue();
                Boolean checked = (Boolean)map.get(key);
                if (checked == null) {
                    checked = false;
                }

                callback.invoke(new Pair(key, checked));
                return Unit.INSTANCE;
            }
            default:
                // Any other kind ignores the argument and forwards the payload as a PlaylistState.
                PlaylistState state = (PlaylistState)payload;
                callback.invoke(state);
                return Unit.INSTANCE;
        }
    }
}
