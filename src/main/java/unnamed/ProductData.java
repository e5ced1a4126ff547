/*
 * Value holder for a nullable product id, with equality, hashing and text form all based only on
 * that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ProductData) {
                ProductData productData = (ProductData) obj;
                Integer num = this.productId;
                if (num != null) {
                    if (num.equals(productData.getProductId())) {
                        return true;
                    }
                } else if (productData.getProductId() == null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        Integer num = this.productId;
        StringBuilder sb = new StringBuilder("ProductData{productId=");
        sb.append(num);
        sb.append("}");
        return sb.toString();
    }
}
