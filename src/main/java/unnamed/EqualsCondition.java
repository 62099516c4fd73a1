/*
 * Condition that tests whether the value from the inherited b call equals a fixed Boolean, and can
 * invert the answer.
 */
package unnamed;

public final class EqualsCondition extends Condition {
   public final Boolean expected;
   public final boolean matchWhenEqual;

   public EqualsCondition(String name, boolean flag, Boolean expected, boolean matchWhenEqual) {
      super(name, flag);
      this.expected = expected;
      this.matchWhenEqual = matchWhenEqual;
   }

   @Override
   public final boolean matches(FilterPath target, Object value, Object unused, Object extra) {
      // expected must not be null. Example: expected is TRUE, b yields FALSE and matchWhenEqual is
      // false, so equal is false and the result is true.
      boolean equal = this.expected.equals(super.b(target, value, extra));
      boolean result;
      if (this.matchWhenEqual) {
         result = equal;
      } else {
         result = true ^ equal;
      }

      return result;
   }
}
