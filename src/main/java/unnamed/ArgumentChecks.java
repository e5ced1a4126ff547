package unnamed;

public final class ArgumentChecks {
    /**
     * Always throws. The five parts are joined with no separator between them.
     */
    public static void throwIllegalArgument(String message, Object arg, Object argName, Object options, Object optionA) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg);
        sb.append(argName);
        sb.append(options);
        sb.append(optionA);
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
