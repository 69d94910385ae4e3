/*
 * Turns rotation-vector sensor events into a 4x4 matrix and a roll angle for a fixed list of
 * callbacks. Each event builds the matrix, remaps it for the display rotation, reads the
 * orientation, and turns the matrix 90 degrees. It then multiplies by the matrix that
 * MatrixHelper.invert produced from the first event. All matrices are preallocated fields reused
 * on every event, so callbacks receive the same array each time and must copy it to keep a value.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationSensorListener implements SensorEventListener {
    public final float[] inverseMatrix;
    public final RotationListenerCallback[] listeners;
    public final float[] orientation;
    public final float[] remappedMatrix;
    public final float[] rotationMatrix;
    /**
     * Stays false until the first event has filled inverseMatrix; nothing in this class resets it.
     */
    public boolean initialized;
    public final Display display;

    public RotationSensorListener(final Display display2,
                                  final RotationListenerCallback... listeners) {
        this.rotationMatrix = new float[16];
        this.remappedMatrix = new float[16];
        this.inverseMatrix = new float[16];
        this.orientation = new float[3];
        this.display = display2;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        final float[] values = sensorEvent.values;
        final float[] rotationMatrix = this.rotationMatrix;
        // Given a 16-element array, this fills a 4x4 rotation matrix from the sensor vector.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        final int rotation = this.display.getRotation();
        final float[] remappedMatrix = this.remappedMatrix;

        // Remap the axes to follow the display rotation.
        if (rotation != 0) {
            // Rotation 1 passes axes 2 and 129, rotation 2 passes 129 and 130, and rotation 3
            // passes 130 and 1 to remapCoordinateSystem. Any other value calls FailureHelper.fail
            // and drops the event.
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        FailureHelper.fail();
                        return;
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem needs separate input and output arrays, so the matrix is
            // copied into remappedMatrix first and remapped back into rotationMatrix.
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
        }
        // A second remap, with axes 1 and 131, is used only to feed getOrientation; remappedMatrix
        // is overwritten again further down.
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, remappedMatrix);
        final float[] orientation = this.orientation;
        SensorManager.getOrientation(remappedMatrix, orientation);
        // getOrientation fills azimuth, pitch and roll in radians, and only index 2, the roll, is
        // passed on.
        final float n5 = orientation[2];
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.initialized) {
            // Only the first event's matrix, after the 90 degree turn, is given to
            // MatrixHelper.invert.
            MatrixHelper.invert(this.inverseMatrix, rotationMatrix);
            this.initialized = true;
        }
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        // multiplyMM must not write over an input, so the matrix is copied first. The product of
        // the current matrix and inverseMatrix goes back into rotationMatrix.
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, this.inverseMatrix, 0);
        // Callbacks run in array order and all receive the same shared matrix array.
        for (final RotationListenerCallback rotationListenerCallback : this.listeners) {
            rotationListenerCallback.onOrientationChanged(rotationMatrix, n5);
        }
    }
}
