/*
 * zza fetches the object now held in uyq.c on every call and returns its f() result.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider3 implements y8q {
    @Override
    public Object zza() {
        List flags = l9q.a;
        return uyq.c.get().f();
    }
}
