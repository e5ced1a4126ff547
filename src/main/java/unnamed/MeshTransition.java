/*
 * Pairs a source Mesh and a target Mesh with a count, and records whether both are the very same
 * object. Each Mesh is an array of Submesh parts, and each part holds texture coordinates and
 * normals for one material.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class MeshTransition {
    public final Mesh fromMesh;
    public final Mesh toMesh;
    public final int count;
    public final boolean sameMesh;


    public MeshTransition(Mesh fromMesh, Mesh toMesh, int count) {
        this.fromMesh = fromMesh;
        this.toMesh = toMesh;
        this.count = count;
        // This is a reference comparison, so two distinct meshes with equal contents still count
        // as different.
        this.sameMesh = this.fromMesh == toMesh;
    }

    public static final class Submesh {
        public final int startIndex;
        public final float[] texCoords;
        public final float[] normals;
        public final int materialId;

        public Submesh(int startIndex, int materialId, float[] texCoords, float[] normals) {
            this.startIndex = startIndex;
            int texCoordsLengthLong = texCoords.length;
            // Two floats per texture coordinate and three per normal require equal vertex counts:
            // 8 texCoords (4 vertices) need 12 normals. The long arithmetic keeps very large
            // lengths from overflowing.
            boolean texCoordsSizeCondition = 2L *  (long) texCoordsLengthLong == ((long) normals.length * (long) 3);
            Assertions.checkArgument(texCoordsSizeCondition);
            this.texCoords = texCoords;
            this.normals = normals;
            this.materialId = materialId;
        }
    }

    public static final class Mesh {
        public final Submesh[] parts;


        public Mesh(Submesh... parts) {
            this.parts = parts;
        }
    }
}
