/*
 * Three constants declared in the order Init, CountingDown, End, so their ordinals run from 0 to
 * 2.
 */
package unnamed;

public enum CountdownState {
   Init,
   CountingDown,
   End;
}
