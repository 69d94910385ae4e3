package unnamed;

public final class ProtoSerializer extends AbstractDualConfig {
   public final Config defaultValue;
   public final Registry extensionRegistry;

   @Override
   public final Config getPrimaryConfig() {
      return this.defaultValue;
   }

   @Override
   public final Registry getSecondaryConfig() {
      return this.extensionRegistry;
   }

   public ProtoSerializer(Config defaultValue, Registry extensionRegistry) {
      this.defaultValue = defaultValue;
      // A null registry is rejected at construction. defaultValue is not checked.
      if (extensionRegistry == null) {
         ErrorUtils.reportNull("Null extensionRegistryLite");
         throw null;
      } else {
         this.extensionRegistry = extensionRegistry;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         boolean result;
         if (o instanceof AbstractDualConfig) {
            AbstractDualConfig other = (AbstractDualConfig) o;
            // Compares against any AbstractDualConfig by its two parts, so another implementation
            // with equal parts is equal.
            if (this.defaultValue.equals(other.getPrimaryConfig()) && this.extensionRegistry.equals(other.getSecondaryConfig())) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is ((h1 ^ 1000003) * 1000003) ^ h2, with int overflow wrapping.
      int hash = this.defaultValue.hashCode() ^ 1000003;
      hash *= 1000003;
      hash ^= this.extensionRegistry.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      String defaultText = this.defaultValue.toString();
      int length = defaultText.length();
      String registryText = this.extensionRegistry.toString();
      // The 53 counts the fixed labels: 29 for "ProtoSerializer{defaultValue=" plus 24 for ",
      // extensionRegistryLite=". The extra 1 is for the closing brace.
      int capacity = length + 53 + registryText.length();
      StringBuilder builder = new StringBuilder(capacity + 1);
      StringBuilders.appendAll(builder, "ProtoSerializer{defaultValue=", defaultText, ", extensionRegistryLite=", registryText);
      return builder.append("}").toString();
   }

   /**
    * Returns the same object as getPrimaryConfig.
    */
   @Override
   public final Object get() {
      return this.defaultValue;
   }
}
