/*
 * Pairs a payload with a type code, storing 4 whenever 0 is passed, so type is never 0.
 */
package unnamed;

public class TypedPayload {

	public final int type;
	public final Object payload;

	public TypedPayload(int type, Object payload) {
		this.type = type == 0 ? 4: type;
		this.payload = payload;
	}
}
