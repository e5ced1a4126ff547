/*
 * StyleBase whose type is always fill, whose value is the string given at construction, and whose
 * name is set on the inherited field.
 */
package unnamed;

public final class FillStyle extends StyleBase {

    public final String value;

    public FillStyle(String value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String getType() {
        return "fill";
    }
}
