package unnamed.rechecks12;

/** The synthetic marker type of the monitors' private constructors in RouteMonitorProxy (javac's DefaultSuitableOutputChecker$1). */
public final class PrivateConstructorTag {
   private PrivateConstructorTag() {
   }
}
