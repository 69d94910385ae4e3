/*
 * Abstract IInterface base that passes null to the InterfaceStub constructor.
 */
package unnamed;

public abstract class AbstractCompatBase extends InterfaceStub implements android.os.IInterface {
    public static final int DEFAULT_MODE = 0;

    protected AbstractCompatBase() {
        super(null);
    }

}
