package io.fenteno.internal.presentation.models

/**
 * Extension pour vérifier si une valeur contient une propriété
 */
infix fun Int.contains(flag: Int): Boolean {
    // True only when every bit of flag is set, e.g. 6 contains 2 but not 3; flag 0 always matches.
    return (this and flag) == flag
}
