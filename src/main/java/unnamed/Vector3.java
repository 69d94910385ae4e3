/*
 * A mutable vector of three floats. The no-argument and marker constructors leave all components
 * at 0.
 */
package unnamed;

import androidx.annotation.NonNull;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(){}

    public Vector3(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Copies the source's current x, y and z values; a null source throws NullPointerException.
     */
    public Vector3(@NonNull Vector3 vector3) {
        this(vector3.x, vector3.y, vector3.z);
    }
}
