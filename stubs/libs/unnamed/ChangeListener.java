package unnamed;

/** Stand-in for the listener an IndexedRange carries: told when the range changes. */
public interface ChangeListener {
    void onChanged(IndexedRange range);
}
