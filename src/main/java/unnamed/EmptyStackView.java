/*
 * A ViewGroup that takes up no space. It holds one StackChildView, registered in both child lists,
 * and measures itself as 0 by 0. It places nothing in layout and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.storymax.reels.shorts.R;

import java.util.ArrayList;

public final class EmptyStackView extends ViewGroup
{
    public final int maxItems;
    public final StackViewRegistry helper;
    public final ArrayList firstChildren;
    public final ArrayList secondChildren;
    public int state;

    public EmptyStackView(final Context context) {
        super(context);
        this.maxItems = 5;
        this.firstChildren = new ArrayList();
        this.secondChildren = new ArrayList();
        this.helper = new StackViewRegistry();
        this.setClipChildren(false);
        final StackChildView child = new StackChildView(context);
        this.addView(child);
        this.firstChildren.add(child);
        // The single child starts out in both lists, and state is set to 1 only after the child is
        // added.
        this.secondChildren.add(child);
        this.state = 1;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    /**
     * Because the body is empty, layout requests from this view or from its children stop here
     * instead of reaching the parent.
     */
    @Override
    public final void requestLayout() {
    }
}
