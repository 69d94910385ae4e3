package unnamed;

public final class StatefulListener extends AttachableNode implements RegisteredNode {
    public PaymentInput presenter;

    public StatefulListener(PaymentInput presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAttached() {
        NodeRegistry mobileImpl = this.presenter.nodes;
        mobileImpl.add(this);
    }

    @Override
    public final void onDetached() {
        NodeRegistry mobileImpl = this.presenter.nodes;
        mobileImpl.remove(this);
    }
}
