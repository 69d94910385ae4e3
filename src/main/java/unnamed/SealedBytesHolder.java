package unnamed;

public final class SealedBytesHolder extends BaseRequest {
   // Never meant to be called; always throws.
   private SealedBytesHolder() {
      super((SealedBytesMessage)null);
      throw null;
   }

   /**
    * Always starts from the default message instance.
    */
   public SealedBytesHolder(byte[] bytes) {
      super(SealedBytesMessage.getDefaultInstance());
   }
}
