/*
 * Value pair of a default protobuf message and an ExtensionRegistryLite, exposed as primary and
 * secondary config, with get also returning the default. equals accepts any AbstractDualConfig
 * with equal primary and secondary configs, and hashCode mixes both hashes.
 */
package unnamed;

public final class ProtoSerializer extends AbstractDualConfig {
   public final com.google.protobuf.MessageLite defaultValue;
   public final com.google.protobuf.ExtensionRegistryLite extensionRegistry;

   @Override
   public final com.google.protobuf.MessageLite getPrimaryConfig() {
      return this.defaultValue;
   }

   @Override
   public final com.google.protobuf.ExtensionRegistryLite getSecondaryConfig() {
      return this.extensionRegistry;
   }

   public ProtoSerializer(com.google.protobuf.MessageLite defaultValue, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this.defaultValue = defaultValue;
      // Only the registry is checked here: reportNull runs, then throw null raises a
      // NullPointerException.
      if (extensionRegistry == null) {
         NullChecks.reportNull("Null extensionRegistryLite");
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
      // Both hashes are folded in with 1000003 as (h1 ^ 1000003) * 1000003 ^ h2, in int arithmetic
      // that wraps on overflow.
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
      // 53 is the length of the two fixed labels, 29 for "ProtoSerializer{defaultValue=" and 24
      // for ", extensionRegistryLite=", and the extra 1 is the closing brace, so the builder never
      // has to grow.
      int capacity = length + 53 + registryText.length();
      StringBuilder builder = new StringBuilder(capacity + 1);
      builder.append("ProtoSerializer{defaultValue=").append(defaultText).append(", extensionRegistryLite=").append(registryText);
      return builder.append("}").toString();
   }

   @Override
   public final Object get() {
      return this.defaultValue;
   }
}
