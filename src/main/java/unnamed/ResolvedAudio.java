/*
 * Value pairing an audio binding with an optional request asset, compared and hashed on both
 * fields.
 */
package unnamed;

public final class ResolvedAudio {
   public final AudioBinding binding;
   public final RequestSpec asset;

   public ResolvedAudio(AudioBinding binding, RequestSpec asset) {
      super();
      this.binding = binding;
      this.asset = asset;
   }

   public boolean equals(Object obj) {
      // Identity short-circuits to true before any field is read.
      if (this != obj) {
         if (!(obj instanceof ResolvedAudio)) {
            return false;
         }

         ResolvedAudio other = (ResolvedAudio) obj;
         // asset is compared null-tolerantly through ObjectUtils.areEqual; binding is not.
         if (!this.binding.equals(other.binding) || !ObjectUtils.areEqual(this.asset, other.asset)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A null binding throws here; a null asset adds 0, so the hash is 31 × binding hash + asset
      // hash.
      int result = this.binding.hashCode() * 31;
      RequestSpec asset = this.asset;
      int assetHash;
      if (asset == null) {
         assetHash = 0;
      } else {
         assetHash = asset.hashCode();
      }

      return result + assetHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResolvedAudio(binding=");
      builder.append(this.binding);
      builder.append(", asset=");
      builder.append(this.asset);
      builder.append(')');
      return builder.toString();
   }
}
