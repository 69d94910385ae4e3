/*
 * Stateless singleton PopUpInterface value: any instance of this class equals any other, with a
 * fixed hash code and a fixed text form.
 */
package unnamed;

public final class InitializeFreshdeskAction implements PopUpInterface {

    public static final InitializeFreshdeskAction INSTANCE = new InitializeFreshdeskAction();

    private InitializeFreshdeskAction() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InitializeFreshdeskAction) && true;
    }

    @Override
    public int hashCode() {
        return -1203970839;
    }

    @Override
    public String toString() {
        return "InitializeFreshdesk";
    }
}
