package unnamed;

/**
 * Gives i94 implementations value equality and text: objects match when their d() and k() results
 * agree and their w views are equal, and the hash comes only from the w view.
 */
public abstract class k1 extends z implements i94 {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof i94)) {
            return false;
        }
        i94 graph = (i94) obj;
        // Casting this and obj to gz3 throws ClassCastException for an i94 that is not a gz3.
        gz3 gz3Var = (gz3) this;
        return gz3Var.d() == ((gz3) graph).d() && gz3Var.k().equals(((gz3) graph).k()) && new w(this).equals(new w((z) graph));
    }

    @Override
    public final int hashCode() {
        return new w(this).hashCode();
    }

    @Override
    public final String toString() {
        gz3 gz3Var = (gz3) this;
        return "isDirected: " + gz3Var.d() + ", allowsSelfLoops: " + gz3Var.g() + ", nodes: " + gz3Var.k() + ", edges: " + new w(this);
    }
}
