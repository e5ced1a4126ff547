/*
 * Function whose behavior is chosen by kind. Kind 0 passes the value to BillingRepository.b and
 * returns its result. Any other kind only null-checks the value as a List and returns Unit.
 */
package unnamed;

import io.fenteno.google.BillingRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseUpdateHandler implements Function1 {
    public final int kind;

    public PurchaseUpdateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return BillingRepository.b((com.android.billingclient.api.e) value);
            default:
                ((List) value).getClass();
                return Unit.INSTANCE;
        }
    }
}
