package unnamed;

public final class Insets implements InsetsProvider {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getTop(Storage $this$getTop) {
        return this.top;
    }

    @Override
    public final int getRight(Storage $this$getRight, LayoutDirection2 layoutDirection2) {
        return this.right;
    }

    @Override
    public final int getBottom(Storage $this$getBottom) {
        return this.bottom;
    }

    @Override
    public final int getLeft(Storage $this$getLeft, LayoutDirection2 layoutDirection2) {
        return this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Insets)) {
            return false;
        }
        if(this.left != ((Insets)other).left) {
            return false;
        }
        if(this.top != ((Insets)other).top) {
            return false;
        }
        if(this.right != ((Insets)other).right) {
            return false;
        }
        return this.bottom == ((Insets)other).bottom;
    }

    @Override
    public final int hashCode() {
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Insets(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return HashUtils.format(builder, this.bottom, ')');
    }
}
