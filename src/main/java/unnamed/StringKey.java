/*
 * Wraps one String as a key whose equality and hash follow its value, with two null values
 * counting as equal. value is mutable, so changing it after the key is placed in a hash-based map
 * changes its hash.
 */
package unnamed;

public final class StringKey {

	public volatile String value;

	public StringKey() {

	}
	/**
	 * @param value entity of the key.
	 */
	public StringKey(String value){
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof StringKey) {
			if (value == null) {
				return ((StringKey) obj).value == null;
			} else {
				return value.equals(((StringKey) obj).value);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

}
