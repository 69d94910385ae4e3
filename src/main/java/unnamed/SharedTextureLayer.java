/*
 * A layer built from one or two MeshGroups of VertexBuffers plus an index, recording whether both
 * groups are the very same object.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class SharedTextureLayer {
    public final MeshGroup firstGroup;
    public final MeshGroup secondGroup;
    public final int index;
    public final boolean sameGroup;

    public static final class VertexBuffer {
        public final int vertexCount;
        public final float[] positions;
        public final float[] texCoords;
        public final int bufferId;

        public VertexBuffer(int vertexCount, float[] positions, float[] texCoords, int bufferId) {
            this.vertexCount = vertexCount;
            // Positions take 3 floats and texture coordinates 2 per vertex, so the lengths must
            // agree: 6 positions and 4 texCoords give 12 == 12. Long math keeps huge arrays from
            // overflowing.
            Assertions.checkArgument(positions.length * 2L == texCoords.length * 3L);
            this.positions = positions;
            this.texCoords = texCoords;
            this.bufferId = bufferId;
        }
    }

    public static final class MeshGroup {
        public final VertexBuffer[] buffers;

        public MeshGroup(VertexBuffer... buffers) {
            // The array is kept as passed, so later writes to a caller's array show through.
            this.buffers = buffers;
        }
    }

    public SharedTextureLayer(MeshGroup group, int index) {
        this(group, group, index);
    }

    public SharedTextureLayer(MeshGroup firstGroup, MeshGroup secondGroup, int index) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.index = index;
        // Reference identity: the one-group constructor gives true, and equal but distinct groups
        // give false.
        this.sameGroup = firstGroup == secondGroup;
    }
}
