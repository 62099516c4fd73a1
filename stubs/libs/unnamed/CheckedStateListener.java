package unnamed;

/** Stand-in for the time picker's period toggle listener: told which button was checked or unchecked. */
public interface CheckedStateListener {
    void onCheckedChanged(int checkedId, boolean isChecked);
}
