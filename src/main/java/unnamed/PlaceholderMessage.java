/*
 * The byte-array constructor ignores the bytes and passes EmptyProto's default instance to
 * BaseRequest.
 */
package unnamed;

public final class PlaceholderMessage extends BaseRequest {
  private PlaceholderMessage() {
    super(null);
    throw null;
  }
  
  public PlaceholderMessage(byte[] data) {
    super(EmptyProto.getDefaultInstance());
  }
}
