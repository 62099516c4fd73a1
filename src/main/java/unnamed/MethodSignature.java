/*
 * Pairs a method name with its parameter types and keeps a static table from each of the eight
 * primitive type names to its one-letter JVM descriptor, such as long to J. The constructor leaves
 * descriptorBuilder null, so getParamNames returns an empty array until a collector with its e
 * flag set is assigned.
 */
package unnamed;

public final class MethodSignature {
   public static final DescriptorMap primitiveDescriptors;
   public static final String TAG;
   public boolean cached;
   public MethodCollector descriptorBuilder;
   public final String name;
   public final Class[] parameterTypes;

   static {
      TAG = ClassNameHelper.b(BytecodeReadingParanamer.class);
      DescriptorMap descriptors = new DescriptorMap((byte) 0, 1);
      primitiveDescriptors = descriptors;
      descriptors.put("int", "I");
      primitiveDescriptors.put("boolean", "Z");
      primitiveDescriptors.put("byte", "B");
      primitiveDescriptors.put("char", "C");
      primitiveDescriptors.put("short", "S");
      primitiveDescriptors.put("float", "F");
      primitiveDescriptors.put("long", "J");
      primitiveDescriptors.put("double", "D");
   }

   public MethodSignature(String name, Class[] parameterTypes) {
      this.name = name;
      this.parameterTypes = parameterTypes;
      this.descriptorBuilder = null;
   }

   public final String[] getParamNames() {
      MethodCollector builder = this.descriptorBuilder;
      String joined;
      if (builder != null && builder.e) {
         StringBuilder names = builder.d;
         // The collected names start with a separator
         if (names.length() != 0) {
            joined = names.substring(1);
         } else {
            joined = "";
         }

         // Example: collected text ",a,b" becomes "a,b" and splits to [a, b]; empty text gives "",
         // which splits to one empty string rather than an empty array.
         return joined.split(",");
      } else {
         return new String[0];
      }
   }
}
