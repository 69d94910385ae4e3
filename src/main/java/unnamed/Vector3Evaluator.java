/*
 * Interpolates each of x, y and z as (1 - v) * start + v * end. For example, v = 0.25 moves x from
 * 0 toward 8 to 2. Values of v outside 0 to 1 extrapolate past the ends.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two vectors. Reuses a single scratch vector for every evaluation instead
 * of allocating a new one.
 */
public class Vector3Evaluator implements TypeEvaluator {
    public static final Vector3Evaluator INSTANCE = new Vector3Evaluator();

    public final Vector3 scratch = new Vector3();

    @Override
    public Object evaluate(float v, Object startValue, Object endValue) {
        Vector3 startPosition = (Vector3) startValue;
        Vector3 endPosition = (Vector3) endValue;
        float start1 = startPosition.x;
        float end1 = endPosition.x;
        float x = (1.0f - v) * start1 + (v * end1);
        float start2 = startPosition.y;
        float end2 = endPosition.y;
        float y = (1.0f - v) * start2 + (v * end2);
        float start3 = startPosition.z;
        float end3 = endPosition.z;
        float z = (1.0f - v) * start3 + (v * end3);
        // The returned vector is the shared scratch object, overwritten by the next call on any
        // thread using INSTANCE; a caller that keeps a result must copy it first.
        scratch.x = x;
        scratch.y = y;
        scratch.z = z;
        return scratch;
    }
}
