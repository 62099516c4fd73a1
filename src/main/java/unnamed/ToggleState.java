/*
 * Chained check whose own result is simply the mutable flag field.
 */
package unnamed;

public final class ToggleState extends ChainedCheck {
	public boolean flag;

	@Override
	public final boolean checkSelf() {
		return flag;
	}
}
