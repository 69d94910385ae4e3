/*
 * Lays out a list of child views along container edges and keeps a running total of the space
 * content children take. The constructor attaches each child to this controller, putting
 * non-content children before ContentChild ones. It then registers with the host, copies the
 * host's insets and padding, lays out once and passes the host generation to every child.
 * applyLayout walks the children from last to first. Each child gets the container insets and
 * padding, a margin equal to the insets taken by the content children walked before it, and a size
 * and visibility for its side; a content child then adds its own inset to that total.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChildLayoutController {
    public int generation;
    public boolean dirty;
    /**
     * Walk order for applyLayout, which runs from the end, so the content children attached last
     * are handled before the others.
     */
    public final ArrayList children = new ArrayList();
    /**
     * Copied from the host; the inset on a child's side decides its visibility and how much a
     * content child consumes.
     */
    public Insets containerInsets;
    /**
     * Copied from the host; the padding on a child's side becomes its width or height.
     */
    public Insets containerPadding;
    public final LayoutHost host;

    public ChildLayoutController(LayoutHost layoutHost, List<LayoutChild> list) {
        this.containerInsets = Insets.NONE;
        this.containerPadding = Insets.NONE;
        // Two passes keep input order within each group; input [C1, N1, C2], where C marks content
        // children, gives children [N1, C1, C2].
        attachChildren(list, false);
        attachChildren(list, true);
        ArrayList controllers = layoutHost.controllers;
        // A new instance is never in the list yet, since equals comes from Object, so this block
        // runs on every construction; the host values must be copied before applyLayout reads
        // them.
        if (!controllers.contains(this)) {
            controllers.add(this);
            Insets insets = layoutHost.containerInsets;
            Insets padding = layoutHost.containerPadding;
            this.containerInsets = insets;
            this.containerPadding = padding;
            applyLayout();
            int hostGeneration = layoutHost.generation;
            // Children are notified from last to first, the same order applyLayout uses.
            for (int size = this.children.size() - 1; size >= 0; size--) {
                ((LayoutChild) this.children.get(size)).onGenerationChanged(hostGeneration);
            }
        }
        this.host = layoutHost;
    }

    public final void attachChildren(List list, boolean contentChildren) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LayoutChild layoutChild = (LayoutChild) list.get(index);
            if ((layoutChild instanceof ContentChild) == contentChildren) {
                ChildLayoutController controller = layoutChild.controller;
                if (controller != null) {
                    // A child may belong to one controller only; the message gives a 1-based
                    // position, so the third of five reads (3/5). Children attached earlier in the
                    // same call stay attached when this throws.
                    throw new IllegalStateException(layoutChild + " (" + (index + 1) + "/" + size + ") is already controlled by " + controller + " but is still added to " + this);
                }
                layoutChild.controller = this;
                this.children.add(layoutChild);
            }
        }
    }

    public final void applyLayout() {
        // Insets taken by the content children handled so far, from the last child backwards
        Insets consumed = Insets.NONE;
        int size = this.children.size();
        for (int index = size - 1; index >= 0; index--) {
            LayoutChild layoutChild = (LayoutChild) this.children.get(index);
            layoutChild.insets = this.containerInsets;
            LayoutChild.LayoutChildParams layoutChildParams = layoutChild.params;
            layoutChild.padding = this.containerPadding;
            // Margins, size and visibility reach the view only when they change, sparing a
            // setLayoutParams call per pass; without a binding only the params record is updated.
            if (!layoutChildParams.margins.equals(consumed)) {
                layoutChildParams.margins = consumed;
                LayoutBindingRef layoutBindingRef = layoutChildParams.binding;
                if (layoutBindingRef != null) {
                    // A non-null binding must be a FrameLayoutBinding or this cast throws.
                    FrameLayoutBinding binding = (FrameLayoutBinding) layoutBindingRef;
                    FrameLayout.LayoutParams layoutParams = binding.layoutParams;
                    layoutParams.leftMargin = consumed.left;
                    layoutParams.topMargin = consumed.top;
                    layoutParams.rightMargin = consumed.right;
                    layoutParams.bottomMargin = consumed.bottom;
                    binding.view.setLayoutParams(layoutParams);
                }
            }
            Insets childInsets = Insets.NONE;
            int side = layoutChild.side;
            int inset;
            // Side 1 reads the left values, 2 top, 4 right and 8 bottom: the inset drives
            // visibility, and the padding becomes the width for left or right and the height for
            // top or bottom. Example: side 1 with insets.left 24 and padding.left 48 gives width
            // 48 and visible, and a content child adds Insets.of(24, 0, 0, 0).
            if (side == 1) {
                inset = layoutChild.insets.left;
                int width = layoutChild.padding.left;
                if (layoutChildParams.width != width) {
                    layoutChildParams.width = width;
                    LayoutBindingRef layoutBindingRef2 = layoutChildParams.binding;
                    if (layoutBindingRef2 != null) {
                        FrameLayoutBinding binding = (FrameLayoutBinding) layoutBindingRef2;
                        FrameLayout.LayoutParams layoutParams = binding.layoutParams;
                        layoutParams.width = width;
                        binding.view.setLayoutParams(layoutParams);
                    }
                }
                if (layoutChild instanceof ContentChild) {
                    childInsets = Insets.of(inset, 0, 0, 0);
                }
            } else if (side == 2) {
                inset = layoutChild.insets.top;
                int height = layoutChild.padding.top;
                if (layoutChildParams.height != height) {
                    layoutChildParams.height = height;
                    LayoutBindingRef layoutBindingRef3 = layoutChildParams.binding;
                    if (layoutBindingRef3 != null) {
                        FrameLayoutBinding binding = (FrameLayoutBinding) layoutBindingRef3;
                        FrameLayout.LayoutParams layoutParams = binding.layoutParams;
                        layoutParams.height = height;
                        binding.view.setLayoutParams(layoutParams);
                    }
                }
                if (layoutChild instanceof ContentChild) {
                    childInsets = Insets.of(0, inset, 0, 0);
                }
            } else if (side == 4) {
                inset = layoutChild.insets.right;
                int width = layoutChild.padding.right;
                if (layoutChildParams.width != width) {
                    layoutChildParams.width = width;
                    LayoutBindingRef layoutBindingRef4 = layoutChildParams.binding;
                    if (layoutBindingRef4 != null) {
                        FrameLayoutBinding binding = (FrameLayoutBinding) layoutBindingRef4;
                        FrameLayout.LayoutParams layoutParams = binding.layoutParams;
                        layoutParams.width = width;
                        binding.view.setLayoutParams(layoutParams);
                    }
                }
                if (layoutChild instanceof ContentChild) {
                    childInsets = Insets.of(0, 0, inset, 0);
                }
            } else if (side != 8) {
                inset = 0;
            } else {
                inset = layoutChild.insets.bottom;
                int height = layoutChild.padding.bottom;
                if (layoutChildParams.height != height) {
                    layoutChildParams.height = height;
                    LayoutBindingRef layoutBindingRef5 = layoutChildParams.binding;
                    if (layoutBindingRef5 != null) {
                        FrameLayoutBinding binding = (FrameLayoutBinding) layoutBindingRef5;
                        FrameLayout.LayoutParams layoutParams = binding.layoutParams;
                        layoutParams.height = height;
                        binding.view.setLayoutParams(layoutParams);
                    }
                }
                if (layoutChild instanceof ContentChild) {
                    childInsets = Insets.of(0, 0, 0, inset);
                }
            }
            boolean visible = inset > 0;
            if (layoutChildParams.visible != visible) {
                layoutChildParams.visible = visible;
                LayoutBindingRef layoutBindingRef6 = layoutChildParams.binding;
                if (layoutBindingRef6 != null) {
                    View view = ((FrameLayoutBinding) layoutBindingRef6).view;
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden child takes no layout
                    // space.
                    view.setVisibility(visible ? 0 : 8);
                }
            }
            // Both fractions are set on every pass, even when visibility did not change.
            layoutChild.setVisibleFraction(inset > 0 ? 1.0f : 0.0f);
            layoutChild.setTargetFraction(inset > 0 ? 1.0f : 0.0f);
            // Non-content children add Insets.NONE. Example: with content child A on side 1 (left
            // 24) then content child B on side 8 (bottom 16) at the end of the list, B gets
            // margins NONE, A gets bottom 16, and each non-content child gets left 24 and bottom
            // 16.
            consumed = Insets.add(consumed, childInsets);
        }
    }
}
