package com.dalnoren;

import unnamed.ivd;

/**
 * Marker interface that adds no members to the one it extends.
 */
public interface TypedMessage extends ivd {
}
