/*
 * Scroll item provider that also exposes a key, a root node and a padding cache.
 */
package unnamed;

public interface ComponentScope extends ScrollItemProvider {
    ComponentKey getKey();

    RootNode getRoot();

    PaddingModifierProvider getCache();
}
