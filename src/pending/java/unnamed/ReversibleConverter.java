package unnamed;

/**
 * Encodes with a scope, but decodes from the saveable value alone.
 */
public interface ReversibleConverter<Original, Saveable> {
    Saveable encode(ConverterScope converterScope, Original original);

    Original decode(Saveable saveable);
}
