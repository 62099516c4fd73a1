package unnamed;

/**
 * Stand-in for the AMap SDK's floor picker snap step: scrolls a settled picker to the nearest
 * row, the next one (mode 0, more than half a row past) or the current one (mode 1), and
 * reports the selection.
 */
public final class ScrollAdjustRunnable implements Runnable {
    public final ScrollSnapRunnable snap;
    public final int remainder;
    public final int position;
    public final int mode;

    public ScrollAdjustRunnable(ScrollSnapRunnable snap, int remainder, int position, int mode) {
        this.snap = snap;
        this.remainder = remainder;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        FloorPickerView view = snap.view;
        if (mode == 0) {
            view.smoothScrollTo(0, view.lastScrollY - remainder + view.itemHeight);
            view.selectedIndex = position + view.offset + 1;
        } else {
            view.smoothScrollTo(0, view.lastScrollY - remainder);
            view.selectedIndex = position + view.offset;
        }
        FloorPickerView.notifySelected(view);
    }
}
