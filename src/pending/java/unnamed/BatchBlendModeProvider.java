/*
 * Returns the string from com.batch.android.h.b.j() and, as a static helper, the SRC_OUT blend
 * mode.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BatchBlendModeProvider implements com.batch.android.h.a.a_2 {

    public static BlendMode srcOutBlendMode() {
        return BlendMode.SRC_OUT;
    }    

    @Override
    public String get() {
        return com.batch.android.h.b.j();
    }

}
