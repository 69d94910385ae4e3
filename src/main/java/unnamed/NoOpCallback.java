package unnamed;

public final class NoOpCallback extends ModifierNode implements Toggleable {
    @Override
    public final void setListener(FlowRegistry registry) {
    }
}
