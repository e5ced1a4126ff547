package unnamed;

public final class StringConcatHelper implements DiffCallback {
    public static String concatWith(String first, TextPart firstPart, String second, TextPart secondPart) {
        // TextPart values are appended in their string form, as with String.valueOf.
        return new StringBuilder(first).append(firstPart).append(second).append(secondPart).toString();
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    @Override
    public boolean areItemsTheSame(DiffItem oldItem, DiffItem newItem) {
        // Always false, so no two items are ever treated as the same.
        return false;
    }
}
