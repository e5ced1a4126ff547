/*
 * Value-style base class whose equality, hash and string forms are built only from null values.
 * Its string form lists the three names modelName, baseModel and modelType, each followed by the
 * value null.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class RemoteModelInfo {

    static {
        new EnumMap(BaseModel.class);
        new EnumMap(BaseModel.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModelInfo)) {
            return false;
        }
        // The result hinges only on the three ObjectUtils.equal(null, null) calls. When they hold,
        // any two RemoteModelInfo instances compare equal.
        if (ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the same for every instance: ((31 * 1 + 0) * 31 + 0) * 31 + 0 = 29791.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        // The head node only anchors the chain, and printing starts at head.next.
        ChainedNode head = new ChainedNode();
        ChainedNode modelNameNode = new ChainedNode();
        head.next = modelNameNode;
        modelNameNode.name = "modelName";
        ChainedNode baseModelNode = new ChainedNode();
        modelNameNode.next = baseModelNode;
        baseModelNode.name = "baseModel";
        ChainedNode modelTypeNode = new ChainedNode();
        baseModelNode.next = modelTypeNode;
        modelTypeNode.name = "modelType";
        StringBuilder sb = new StringBuilder(32);
        sb.append("RemoteModel{");
        ChainedNode current = head.next;
        String str = "";
        // Names are joined with ", " placed before every entry but the first, giving
        // RemoteModel{modelName=null, baseModel=null, modelType=null}.
        while (current != null) {
            sb.append(str);
            String str2 = current.name;
            // A node without a name prints only its value, with no "=".
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            sb.append((Object) null);
            current = current.next;
            str = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
