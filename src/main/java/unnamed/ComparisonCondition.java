/*
 * Condition that resolves a property for an item and compares it numerically against a fixed
 * threshold, using one of six relational operators chosen by operator.
 */
package unnamed;

public final class ComparisonCondition extends Condition {
    public final double threshold;
    public final int operator;

    public ComparisonCondition(String propertyPath, boolean isField, double threshold, int operator) {
        super(propertyPath, isField);
        this.threshold = threshold;
        this.operator = operator;
    }

    @Override
    public final boolean evaluate(PathContext path, Object root, Object current, Object item) {
        Object resolved = this.resolve(path, root, item);
        // Missing or non-numeric values never match, not even for the not-equal operator.
        if (resolved == null || !(resolved instanceof Number)) {
            return false;
        }
        // Both sides compare as doubles, so Integer 5 equals a threshold of 5.0. A NaN value fails
        // every operator except not-equal.
        double actual = ((Number) resolved).doubleValue();
        double expected = this.threshold;

        // The stored code is mapped to an index 0–5 (==, !=, >, >=, <, <=). Any other index makes
        // the condition false.
        int op = StringUtils.operatorIndex(this.operator);
        switch (op) {
            case 0:
                return actual == expected;
            case 1:
                return actual != expected;
            case 2:
                return actual > expected;
            case 3:
                return actual >= expected;
            case 4:
                return actual < expected;
            case 5:
                return actual <= expected;
            default:
                return false;
        }
    }
}
