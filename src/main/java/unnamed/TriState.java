/*
 * Three-valued state with the constants NULL, YES and NO.
 */
package unnamed;

public enum TriState
{
    NULL, YES, NO
}
