package unnamed;

import android.view.ContextMenu;
import android.view.View;

/** Long-press on a conversation: the menu with 删除 (item id 1, handled by SessionFragment.onContextItemSelected). */
public final class SessionContextMenuListener implements View.OnCreateContextMenuListener {
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, 1, 0, "删除");
    }
}
