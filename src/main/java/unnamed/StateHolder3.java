/*
 * Abstract holder of a state and its source; the state starts Uninitialized.
 */
package unnamed;

public abstract class StateHolder3 {

  public InitState state;
  public StateSource source;


  public StateHolder3() {
        state = InitState.Uninitialized;
  }

}
