/*
 * A List that also promises RandomAccess, adding three abstract operations.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ShadedProtoList extends List, RandomAccess {

    void zzb();

    boolean zzc();

    ShadedProtoList zzd(int i);
}
