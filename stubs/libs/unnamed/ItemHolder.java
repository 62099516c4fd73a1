package unnamed;

/** Stand-in for the marker type a ViewHolderWrapper is used as. */
public interface ItemHolder {
}
