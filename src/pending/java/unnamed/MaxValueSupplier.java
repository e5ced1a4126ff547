/*
 * Function0 that runs one of two computations on source, selected by kind. Kind 0 treats source as
 * a cfe and returns, boxed as a Float, the largest c() among the a members of the items in its
 * list e, or 0 when that list is empty. Any other kind treats source as a List and returns b() of
 * its first KType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class MaxValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public MaxValueSupplier(Object obj, int i) {
        kind = i;
        source = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                osg paragraphIntrinsicInfo;
                cfe paragraphLayout = (cfe) source;
                ArrayList arrayList = paragraphLayout.e;
                osg paragraphIntrinsicInfo2 = null;
                if (arrayList.isEmpty()) {
                    paragraphIntrinsicInfo = null;
                } else {
                    paragraphIntrinsicInfo = (osg) arrayList.get(0);
                    // The first item seeds the running maximum; the loop then visits indexes 1
                    // through size - 1.
                    float maxIntrinsicWidth = paragraphIntrinsicInfo.a.c();
                    int v = arrayList.size() - 1;
                    int i = 1;
                    if (1 <= v) {
                        while (true) {
                            osg paragraphIntrinsicInfo3 = (osg) arrayList.get(i);
                            float maxIntrinsicWidth2 = paragraphIntrinsicInfo3.a.c();
                            // Only a strictly larger value replaces the current pick, so ties keep
                            // the earlier item. For widths 3, 7, 7 the second item wins, giving 7.
                            // Float.compare ranks NaN above every number, so a NaN width would be
                            // picked.
                            if (Float.compare(maxIntrinsicWidth, maxIntrinsicWidth2) < 0) {
                                paragraphIntrinsicInfo = paragraphIntrinsicInfo3;
                                maxIntrinsicWidth = maxIntrinsicWidth2;
                            }
                            if (i == v) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                osg paragraphIntrinsicInfo4 = paragraphIntrinsicInfo;
                if (paragraphIntrinsicInfo4 != null) {
                    paragraphIntrinsicInfo2 = paragraphIntrinsicInfo4;
                }
                // c() is called again on the chosen item to produce the result. An empty list
                // yields 0.0f.
                return Float.valueOf(paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.a.c() : 0.0f);
            default:
                // An empty list throws IndexOutOfBoundsException from get(0).
                return ((KType) ((List) source).get(0)).b();
        }
    }
}
