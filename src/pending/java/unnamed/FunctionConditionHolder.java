/*
 * Answers the map's my-location button click by reading a Function0 from the condition reference
 * on every click and returning its Boolean result. When the reference holds null, the click
 * returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionConditionHolder implements GoogleMapWrapper.OnMyLocationButtonClickListener2 {

    public final ConditionReference supplier;

    public FunctionConditionHolder(ConditionReference supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        Function0 function0 = (Function0) this.supplier.get();
        if (function0 != null) {
            return ((Boolean) function0.invoke()).booleanValue();
        } else {
            return false;
        }
    }
}
