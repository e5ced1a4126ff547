/*
 * Holds the connection store given at construction as its controller.
 */
package unnamed;

public final class ControllerHolder {
    public final ConnectionStore controller;

    public ControllerHolder(ControllerOwner owner, ConnectionStore connectionStore, EventSink eventSink, FeatureFlagManager featureFlagManager) {
        this.controller = connectionStore;
    }
}
