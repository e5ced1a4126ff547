package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface abq extends List, RandomAccess {

    void zzb();

    boolean zzc();

    abq zzd(int i);
}
