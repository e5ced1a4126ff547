/*
 * Bridges the framework AccessibilityNodeProvider to overridable hooks on AccessibilityNodeHelper.
 * The framework calls the provider, which forwards node creation, focus lookup and actions to the
 * host and unwraps each returned NodeCompat into its framework info. The base hooks return null or
 * false, or do nothing, so a subclass must override them to expose any nodes.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeHelper {
    public final AccessibilityNodeProvider nodeProvider;

    public static class DefaultNodeProvider extends AccessibilityNodeProvider {
        public final AccessibilityNodeHelper host;

        public DefaultNodeProvider(AccessibilityNodeHelper accessibilityNodeHelper) {
            this.host = accessibilityNodeHelper;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
            // A null NodeCompat from the hook becomes a null node for the framework.
            NodeCompat createNodeInfo = this.host.createNodeInfo(i);
            if (createNodeInfo == null) {
                return null;
            }
            return createNodeInfo.info;
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
            // Only null-checks the host; text search always yields null.
            this.host.getClass();
            return null;
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int i) {
            NodeCompat findFocusedNode = this.host.findFocusedNode(i);
            if (findFocusedNode == null) {
                return null;
            }
            return findFocusedNode.info;
        }

        @Override
        public final boolean performAction(int i, int i2, Bundle bundle) {
            return this.host.performNodeAction(i, i2, bundle);
        }
    }

    /**
     * Adds the extra-data callback, which the framework offers from API 26.
     */
    public static final class Api26NodeProvider extends DefaultNodeProvider {
        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
            // Wraps the framework node in a NodeCompat so that the hook works on the compat type.
            NodeCompat nodeCompat = new NodeCompat(accessibilityNodeInfo);
            this.host.addExtraDataToNode(i, nodeCompat, str, bundle);
        }

        public Api26NodeProvider(AccessibilityNodeHelper accessibilityNodeHelper) {
            super(accessibilityNodeHelper);
        }
    }

    /**
     * Uses the given provider as it is, instead of building one that is bound to this host.
     */
    public AccessibilityNodeHelper(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.nodeProvider = accessibilityNodeProvider;
    }

    public void addExtraDataToNode(int i, NodeCompat nodeCompat, String str, Bundle bundle) {
    }

    public NodeCompat createNodeInfo(int i) {
        return null;
    }

    public NodeCompat findFocusedNode(int i) {
        return null;
    }

    public boolean performNodeAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeHelper() {
        // SDK 26 and later get the provider that also handles extra data; earlier versions get the
        // default provider.
        if (Build.VERSION.SDK_INT >= 26) {
            this.nodeProvider = new Api26NodeProvider(this);
            return;
        }
        this.nodeProvider = new DefaultNodeProvider(this);
    }
}
