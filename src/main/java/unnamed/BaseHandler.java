/*
 * Handler base whose handle throws unless overridden; subclasses must supply getState and reset.
 */
package unnamed;

public abstract class BaseHandler {
    public void handle(ActionEvent actionEvent) {
        throw new UnsupportedOperationException();
    }

    public abstract StatusHolder getState();

    public abstract void reset();
}
