/*
 * Packages an AndroidInterface call with an element id, an attribute name and a payload so it can
 * run later. The type code is set by the chosen constructor or passed in explicitly. It picks
 * which static AndroidInterface handler receives the payload and the class it is cast to: 0 is a
 * String, 1 a Pair, 2 a JSONObject, and any other value an ObjectAnimator.
 */
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;
import android.util.Pair;

import org.json.JSONObject;

public final class InterfaceAnimationDispatchRunnable implements Runnable {
  public final int type;
  
  public final AndroidInterface androidInterface;
  
  public final Object payload;
  
  public final String idString;
  
  public final String attribute;
  
  /**
   * Fixes type 2, so run casts the payload to JSONObject.
   */
  public InterfaceAnimationDispatchRunnable(AndroidInterface androidInterface, String idString, JSONObject payload, String attribute) {
    this.type = 2;
    this.androidInterface = androidInterface;
    this.idString = idString;
    this.payload = payload;
    this.attribute = attribute;
  }
  
  /**
   * Fixes type 0, with the attribute placed before the String payload, the reverse of the JSON
   * constructor's order.
   */
  public InterfaceAnimationDispatchRunnable(AndroidInterface androidInterface, String idString, String attribute, String payload) {
    this.type = 0;
    this.androidInterface = androidInterface;
    this.idString = idString;
    this.attribute = attribute;
    this.payload = payload;
  }
  
  /**
   * The caller must pass a payload whose class matches the type, for example a Pair for type 1, or
   * run throws ClassCastException.
   */
  public InterfaceAnimationDispatchRunnable(AndroidInterface androidInterface, Object payload, String idString, String attribute, int type) {
    this.type = type;
    this.androidInterface = androidInterface;
    this.payload = payload;
    this.idString = idString;
    this.attribute = attribute;
  }
  
  @Override
  public final void run() {
    int i = this.type;
    String attribute = this.attribute;
    String idString = this.idString;
    Object object = this.payload;
    AndroidInterface androidInterface = this.androidInterface;
    switch (i) {
      default:
        AndroidInterface.runAnimatorAction(androidInterface, (ObjectAnimator)object, idString, attribute);
        break;
      case 2:
        AndroidInterface.runJsonAttributeAction(androidInterface, idString, (JSONObject)object, attribute);
        break;
      case 1:
        AndroidInterface.runPairAction(androidInterface, (Pair)object, idString, attribute);
        break;
      case 0:
        AndroidInterface.runAttributeAction(androidInterface, idString, attribute, (String)object);
        break;
    } 
  }
}
