/*
 * Holds one set of motion settings for a MotionLayout: view ids, an anchor point, a direction
 * vector and several numeric values. The first constructor reads them from the XML element at the
 * parser's position through styled attributes; the second sets fixed values. anchorIndex and
 * directionIndex pick rows of two shared static tables, and a directionIndex of 6 or more leaves
 * the offsets NaN and sets isSpecialDirection. setRtl rewrites rows of those static tables, which
 * changes what every instance reads afterwards, then refreshes this instance's anchor and offsets.
 * findStartRect and findEndRect turn the anchorViewId and endViewId views into rectangles.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

public class RotationKeyAttributes {
    /**
     * Rows are (x, y) fractions chosen by anchorIndex; row 0 is (0.5, 0.0) and row 4 is (0.5,
     * 0.5). Rows 5 and 6 are rewritten by setRtl. anchorIndex must be 0 to 6 because rows are read
     * without a bounds check.
     */
    public static final float[][] ANCHOR_POINTS = {
            {0.5f, 0.0f},
            {0.0f, 0.5f},
            {1.0f, 0.5f},
            {0.5f, 1.0f},
            {0.5f, 0.5f},
            {0.0f, 0.5f},
            {1.0f, 0.5f}
    };
    /**
     * Unit (x, y) vectors chosen by directionIndex 0 to 5, for example (0, -1) for index 0. Rows 4
     * and 5 are rewritten by setRtl, and indexes of 6 or more are never looked up.
     */
    public static final float[][] DIRECTION_VECTORS = {
            {0.0f, -1.0f},
            {0.0f, 1.0f},
            {-1.0f, 0.0f},
            {1.0f, 0.0f},
            {-1.0f, 0.0f},
            {1.0f, 0.0f}
    };
    /**
     * After either constructor and after setRtl, anchorX and anchorY hold the ANCHOR_POINTS row
     * for anchorIndex.
     */
    public float anchorX;
    public float anchorY;
    /**
     * -1 means no view; findStartRect looks up this id.
     */
    public int anchorViewId;
    public int anchorIndex;
    public int directionIndex;
    public int endViewId;
    public int startViewId;
    public int transitionType;
    public int transitionMode;
    public final androidx.constraintlayout.motion.widget.MotionLayout owner;
    public int transitionId;
    /**
     * offsetX and offsetY hold the DIRECTION_VECTORS row for directionIndex, or NaN when
     * directionIndex is 6 or more.
     */
    public float offsetX;
    public float offsetY;
    public float pivotX;
    public float pivotY;
    public final float[] tempPoint;
    public final int[] tempLocation;
    public boolean isSpecialDirection;
    public boolean hasExtra;
    /**
     * NaN by default in both constructors.
     */
    public float maxOffsetX;
    public float maxOffsetY;
    public float maxVelocity;
    public int keyframeMode;
    public int keyframeType;
    public float stiffness;
    public float dampingRatio;
    public boolean isEnabled;
    public float scaleFactor;
    public float spreadX;
    public float spreadY;

    /**
     * Defaults are set first because most attribute reads pass the current field as the fallback.
     * Attribute indexes not matched below are ignored, and attributes 8 and 4 fall back to 0
     * instead of the current value.
     */
    public RotationKeyAttributes(Context context, androidx.constraintlayout.motion.widget.MotionLayout owner, XmlPullParser parser) {
        super();
        this.anchorIndex = 0;
        this.directionIndex = 0;
        this.transitionType = 0;
        this.startViewId = -1;
        this.endViewId = -1;
        this.anchorViewId = -1;
        this.anchorY = 0.5f;
        this.anchorX = 0.5f;
        this.transitionId = -1;
        this.isSpecialDirection = false;
        this.offsetX = 0.0f;
        this.offsetY = 1.0f;
        this.hasExtra = false;
        this.tempPoint = new float[2];
        this.tempLocation = new int[2];
        this.stiffness = 4.0f;
        this.dampingRatio = 1.2f;
        this.isEnabled = true;
        this.scaleFactor = 1.0f;
        this.transitionMode = 0;
        this.maxVelocity = 10.0f;
        this.spreadX = 10.0f;
        this.spreadY = 1.0f;
        this.maxOffsetX = Float.NaN;
        this.maxOffsetY = Float.NaN;
        this.keyframeMode = 0;
        this.keyframeType = 0;
        this.owner = owner;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.rotationKeyAttributes);
        int N = array.getIndexCount();
        int i = 0;
        while (i < N) {
            int attr = array.getIndex(i);
            if (attr == 16) {
                this.startViewId = array.getResourceId(attr, this.startViewId);
            } else if (attr == 17) {
                // Example: a value of 3 selects row 3, giving anchorX 0.5 and anchorY 1.0.
                this.anchorIndex = array.getInt(attr, this.anchorIndex);
                this.anchorX = RotationKeyAttributes.ANCHOR_POINTS[this.anchorIndex][0];
                this.anchorY = RotationKeyAttributes.ANCHOR_POINTS[this.anchorIndex][1];
            } else if (attr == 1) {
                // Example: 2 gives offsets (-1, 0). A value of 6 or more sets both offsets to NaN
                // and sets isSpecialDirection, and toString then reports "rotation".
                this.directionIndex = array.getInt(attr, this.directionIndex);
                if(this.directionIndex < 6) {
                    this.offsetX = RotationKeyAttributes.DIRECTION_VECTORS[this.directionIndex][0];
                    this.offsetY = RotationKeyAttributes.DIRECTION_VECTORS[this.directionIndex][1];
                }else {
                    offsetY = Float.NaN;
                    offsetX = Float.NaN;
                    this.isSpecialDirection = true;
                }
            } else if (attr == 6) {
                this.stiffness = array.getFloat(attr, this.stiffness);
            } else if (attr == 5) {
                this.dampingRatio = array.getFloat(attr, this.dampingRatio);
            } else if (attr == 7) {
                this.isEnabled = array.getBoolean(attr, this.isEnabled);
            } else if (attr == 2) {
                this.scaleFactor = array.getFloat(attr, this.scaleFactor);
            } else if (attr == 3) {
                this.maxVelocity = array.getFloat(attr, this.maxVelocity);
            } else if (attr == 18) {
                this.endViewId = array.getResourceId(attr, this.endViewId);
            } else if (attr == 9) {
                this.transitionType = array.getInt(attr, this.transitionType);
            } else if (attr == 8) {
                this.transitionMode = array.getInteger(attr, 0);
            } else if (attr == 4) {
                this.anchorViewId = array.getResourceId(attr, 0);
            } else if (attr == 10) {
                this.transitionId = array.getResourceId(attr, this.transitionId);
            } else if (attr == 12) {
                this.spreadX = array.getFloat(attr, this.spreadX);
            } else if (attr == 13) {
                this.spreadY = array.getFloat(attr, this.spreadY);
            } else if (attr == 14) {
                this.maxOffsetX = array.getFloat(attr, this.maxOffsetX);
            } else if (attr == 15) {
                this.maxOffsetY = array.getFloat(attr, this.maxOffsetY);
            } else if (attr == 11) {
                this.keyframeMode = array.getInt(attr, this.keyframeMode);
            } else if (attr == 0) {
                this.keyframeType = array.getInt(attr, this.keyframeType);
            }
            ++i;
        }
        // Every value is copied into fields before the typed array is returned to the system; it
        // must not be read afterwards.
        array.recycle();
    }

    /**
     * defaults is only checked for null, since getClass throws on null. Every field ends with
     * fixed values: anchor (0.5, 0.0) and offset (0, -1). Unlike the XML constructor, this one
     * leaves spreadX as NaN rather than 10.
     */
    public RotationKeyAttributes(androidx.constraintlayout.motion.widget.MotionLayout owner, SwipeSettings defaults) {
        super();
        this.anchorIndex = 0;
        this.directionIndex = 0;
        this.transitionType = 0;
        this.startViewId = -1;
        this.endViewId = -1;
        this.anchorViewId = -1;
        this.anchorY = 0.5f;
        this.anchorX = 0.5f;
        this.transitionId = -1;
        this.isSpecialDirection = false;
        this.offsetX = 0.0f;
        this.offsetY = 1.0f;
        this.hasExtra = false;
        this.tempPoint = new float[2];
        this.tempLocation = new int[2];
        this.stiffness = 4.0f;
        this.dampingRatio = 1.2f;
        this.isEnabled = true;
        this.scaleFactor = 1.0f;
        this.transitionMode = 0;
        this.maxVelocity = 10.0f;
        this.spreadX = 10.0f;
        this.spreadY = 1.0f;
        this.maxOffsetX = Float.NaN;
        this.maxOffsetY = Float.NaN;
        this.keyframeMode = 0;
        this.keyframeType = 0;
        this.owner = owner;
        defaults.getClass();
        this.startViewId = -1;
        this.anchorIndex = 0;
        this.anchorX = RotationKeyAttributes.ANCHOR_POINTS[this.anchorIndex][0];
        this.anchorY = RotationKeyAttributes.ANCHOR_POINTS[this.anchorIndex][1];
        this.directionIndex = 0;
        this.offsetX = RotationKeyAttributes.DIRECTION_VECTORS[this.directionIndex][0];
        this.offsetY = RotationKeyAttributes.DIRECTION_VECTORS[this.directionIndex][1];
        this.stiffness = 4.0f;
        this.dampingRatio = 1.2f;
        this.isEnabled = true;
        this.scaleFactor = 1.0f;
        this.maxVelocity = 10.0f;
        this.endViewId = -1;
        this.transitionType = 0;
        this.transitionMode = 0;
        this.anchorViewId = -1;
        this.transitionId = -1;
        this.keyframeMode = 0;
        this.spreadX = Float.NaN;
        this.spreadY = 1.0f;
        this.maxOffsetX = Float.NaN;
        this.maxOffsetY = Float.NaN;
        this.keyframeType = 0;
    }

    /**
     * Fills rect with the anchorViewId view's left, top, right and bottom in its parent's
     * coordinates and returns it. Returns null and leaves rect unchanged when the id is -1 or root
     * has no such view.
     */
    public final RectF findStartRect(ViewGroup root, RectF rect) {
        int anchorId = this.anchorViewId;
        if(anchorId != -1) {
            View anchorView = root.findViewById(anchorId);
            if(anchorView != null) {
                rect.set(((float)anchorView.getLeft()), ((float)anchorView.getTop()), ((float)anchorView.getRight()), ((float)anchorView.getBottom()));
                return rect;
            }
        }
        return null;
    }

    /**
     * Works like findStartRect, but for endViewId.
     */
    public final RectF findEndRect(ViewGroup root, RectF rect) {
        int endId = this.endViewId;
        if(endId != -1) {
            View endView = root.findViewById(endId);
            if(endView != null) {
                rect.set(((float)endView.getLeft()), ((float)endView.getTop()), ((float)endView.getRight()), ((float)endView.getBottom()));
                return rect;
            }
        }
        return null;
    }

    // Swaps the left/right entries of the shared tables and re-reads the current anchor and direction.
    public final void setRtl(boolean direction) {
        float[][] anchors = ANCHOR_POINTS;
        float[][] directions = DIRECTION_VECTORS;
        // Row assignment copies array references, so afterwards two rows share one float[] object.
        // Example with true: direction row 4 reads (1, 0), row 5 reads (-1, 0), anchor row 5 reads
        // (1.0, 0.5) and row 6 reads (0.0, 0.5). Because the tables are static, every instance
        // sees the change.
        if (direction) {
            directions[4] = directions[3];
            directions[5] = directions[2];
            anchors[5] = anchors[2];
            anchors[6] = anchors[1];
        } else {
            directions[4] = directions[2];
            directions[5] = directions[3];
            anchors[5] = anchors[1];
            anchors[6] = anchors[2];
        }
        this.anchorX = anchors[this.anchorIndex][0];
        this.anchorY = anchors[this.anchorIndex][1];
        // A directionIndex of 6 or more keeps its NaN offsets.
        if(this.directionIndex >= 6) {
            return;
        }
        this.offsetX = directions[this.directionIndex][0];
        this.offsetY = directions[this.directionIndex][1];
    }

    @Override
    public final String toString() {
        // Example: directionIndex 0 prints "0.0 , -1.0", while NaN offsets print "rotation".
        if(Float.isNaN(this.offsetX)) {
            return "rotation";
        }
        return this.offsetX + " , " + this.offsetY;
    }
}
