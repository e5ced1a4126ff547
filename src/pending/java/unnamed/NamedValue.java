package unnamed;

public final class NamedValue {
    public final String name;
    public final ArgumentSpec value;

    public NamedValue(String str, ArgumentSpec argumentSpec) {
        str.getClass();
        this.name = str;
        this.value = argumentSpec;
    }
}
