package unnamed

/**
 * Tells apart entries of the same class; its toString is part of the lookup key.
 */
interface EntryQualifier
