package unnamed;

/**
 * Each mode is either non-degrade (codes 0, 1, 4) or degrade (2, 3, 5, 6). Both checks go by code.
 */
public enum DegradeMode {
    FIRST_NONDEGRADE(0),
	NEVER_GRADE(1),
	DEGRADE_BYERROR(2),
	DEGRADE_ONLY(3),
    FIX_NONDEGRADE(4), FIX_DEGRADE_BYERROR(5), FIX_DEGRADE_ONLY(6);

	
	public final int code;

	private DegradeMode(int code){
		this.code = code;
	}
	/**
	 * @return Is one of the non-degrade mode
	 */
	public final boolean isNonDegrade() {
        return this.code == 0 || this.code == 1 || this.code == 4;
    }
	/**
	 * @return Is NOT one of the non-degrade mode
	 */
	public final boolean isDegrade() {
        return this.code == 2 || this.code == 3 || this.code == 5|| this.code == 6;
    }
}
