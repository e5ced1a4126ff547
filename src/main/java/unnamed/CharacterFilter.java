package unnamed;

/**
 * What CharacterSetSource.create returns; its callers use it only as a value.
 */
public interface CharacterFilter {
}
