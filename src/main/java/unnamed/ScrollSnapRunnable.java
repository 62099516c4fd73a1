/*
 * Runnable shared by a floor picker for two jobs, chosen by $id. With $id 0 it checks whether
 * scrolling has stopped by comparing the current scroll offset with the last one seen. If
 * scrolling has stopped, it snaps to an item; if not, it records the offset and posts the view's
 * scrollChecker to check again after checkDelay. Any other $id hides the view.
 */
package unnamed;

public final class ScrollSnapRunnable implements Runnable {


    public ScrollSnapRunnable(FloorPickerView textView, int i) {

        this.$id = i;
        this.view = textView;
    }

    @Override
    public final void run() {

        int $id = this.$id;
        FloorPickerView view = this.view;
        switch($id) {
            case 0:
                int scrollY = view.getScrollY();
                int lastScrollY = view.lastScrollY;
                // Scrolling has stopped: snap to the nearest item
                if(lastScrollY - scrollY == 0) {
                    int height = view.itemHeight;
                    // Guards the division and modulo below; with a zero item height nothing
                    // happens.
                    if(height != 0) {
                        // Example: itemHeight 40 and lastScrollY 130 give remainder 10 and
                        // position 3; 10 is not above 20, so mode 1 is posted, while remainder 30
                        // would post mode 0.
                        int remainder = lastScrollY % height;
                        int position = lastScrollY / height;
                        if(remainder == 0) {
                            // Exactly aligned: the selection is the row index plus the view's
                            // offset, and listeners are notified.
                            view.selectedIndex = position + view.offset;
                            FloorPickerView.notifySelected(view);
                        } else if(remainder > height / 2) {
                            view.post(new ScrollAdjustRunnable(this, remainder, position, 0));
                        } else {
                            view.post(new ScrollAdjustRunnable(this, remainder, position, 1));
                        }
                    }
                } else {
                    // Still moving, so the new offset is stored for the next comparison.
                    view.lastScrollY = view.getScrollY();
                    view.postDelayed(view.scrollChecker, view.checkDelay);
                }

                return;
            default:
                // 8 is View.GONE.
                view.setVisibility(8);
                return;
        }
    }

    public final FloorPickerView view;
    public final int $id;



}
