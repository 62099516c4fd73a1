/*
 * Value object built on one string: equals and hashCode both delegate to value, so two keys
 * holding equal strings compare equal and land in the same hash bucket.
 */
package unnamed;

public final class StringHeaderKey {
   public final String value;

   public StringHeaderKey(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof StringHeaderKey)) {
         return false;
      } else {
         StringHeaderKey key = (StringHeaderKey)other;
         // value must be non-null here and in hashCode.
         return this.value.equals(key.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // Example: value abc prints StringHeaderFactory{value='abc'}.
      StringBuilder builder = new StringBuilder("StringHeaderFactory{value='");
      return builder.append(this.value).append("'}").toString();
   }
}
