/*
 * Declares one query for whether a remote-config prune setting is enabled.
 */
package unnamed;

public interface PruneFlagProvider {
    boolean isPruneEesConfigEnabled();
}
