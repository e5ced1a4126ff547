/*
 * Two fixed subscription plans, built once when the class loads: monthly covers 1 month and yearly
 * covers 12. Each passes a product id, title and description resource ids, a label and a month
 * count to InAppProduct.
 */
package unnamed;

public final class SubscriptionPlan extends InAppProduct {
    public static final SubscriptionPlan MONTHLY;
    public static final SubscriptionPlan YEARLY;

    public SubscriptionPlan(String productId, int titleResId, int descriptionResId, String label, int months) {
        super(productId, titleResId, descriptionResId, label, months);
    }

    static {
        MONTHLY = new SubscriptionPlan("com.jalrilia.subscription.monthly", 2132018925, 2132018502, "monthly", 1);
        YEARLY = new SubscriptionPlan("com.jalrilia.subscription.yearly", 2132020618, 2132018507, "yearly", 12);
    }
}
