/*
 * Builder wrapper seeded with ProtoMessage's default instance; only the marker-taking constructor
 * completes.
 */
package unnamed;

public final class DefaultHolder extends ProtoBuilderBase {
   private DefaultHolder() {
      super(null);
      throw null;
   }

   public DefaultHolder(BuilderMarker marker) {
      super(ProtoMessage.getDefaultInstance());
   }
}
