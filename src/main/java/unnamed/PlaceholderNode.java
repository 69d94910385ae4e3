/*
 * A request always built over the default RequestProto instance, whatever bytes are passed.
 */
package unnamed;

public final class PlaceholderNode extends BaseRequest {

  public PlaceholderNode(byte[] var1) {
    super(RequestProto.getDefaultInstance());
  }

  private PlaceholderNode() {
    super(null);
    throw null;
  }

}
