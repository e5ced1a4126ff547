package unnamed;

public final class ParamStringHelper {

    public static String appendValueAndSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
