/*
 * Does two unrelated jobs, and the constructor used sets kind and decides what the shared fields
 * hold. Built from a TileState and a SequenceSpec (kind 0), it prunes a SequenceState's tiles in
 * prune and prints a grid of boards in toString. Built from a RequestQueue, the requested
 * permissions, a request code and a denied list (kind 1), it passes a permission outcome to the
 * queue's PermissionFragment through onRequestPermissionsResult. prune, onDenied and onGranted
 * never check kind, so each must only be called on an instance built by the matching constructor.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

public final class PermissionResultHandler implements PermissionCallback {
    public final Object source;
    public Object owner;
    public final Object cells;
    public final int columns;
    public final int kind;

    public PermissionResultHandler(TileState node, SequenceSpec board) {
        kind = 0;
        source = node;
        columns = node.base;
        owner = board;
        // There is one slot per column plus one on each side. toString uses slot 0 or the last
        // slot, columns + 1, to decide how many rows to print.
        cells = new DiskCache[columns + 2];
    }

    public void prune(DiskCache optical) {
        if (optical != null) {
            SequenceState board = (SequenceState)optical;
            TileState self = (TileState)source;
            TileState[] cells = (TileState[])board.tiles;
            for (TileState c : cells) {
                if(c != null) {
                    c.recalculate();
                }
            }

            // Each tile is recalculated before adjustTiles runs and before the pass below reads
            // any value.
            board.adjustTiles(cells, self);

            SequenceSpec spec = (SequenceSpec) board.spec;
            // isLeft picks the left-hand bounds (topLeft and bottomLeft) or the right-hand ones.
            // Only their y values are used; indexOf turns them into a tile range whose end is
            // exclusive.
            BoundSpec topLeft = board.isLeft ? (BoundSpec)spec.topLeft : (BoundSpec)spec.topRight;
            BoundSpec bottomRight = board.isLeft ? (BoundSpec)spec.bottomLeft : (BoundSpec)spec.bottomRight;

            int lastX = -1;
            int stackHeight = 1;
            int equalCount = 0;

            // Keeps a tile only if its value equals the last kept value, is one above it, or is a
            // gap below self.value whose preceding deltaX slots are all empty. The gap is
            // multiplied by stackHeight - 2 once stackHeight is above 2. Example: values 0, 0, 1
            // at x 0 to 2, then 3 at x 5 with slots 3 and 4 empty. The first three are kept and
            // stackHeight becomes 2. The 3 has deltaX 2, so slots 4 and 3 are checked; both are
            // empty, so it is kept and lastX becomes 3.
            for (int x = board.indexOf((int)topLeft.y), endX = board.indexOf((int)bottomRight.y); x < endX; ++x) {
                TileState current = cells[x];
                if (current != null) {
                    int deltaX = current.value - lastX;
                    if (deltaX == 0) {
                        ++equalCount;
                    } else {
                        if (deltaX == 1) {
                            stackHeight = Math.max(stackHeight, equalCount);
                            lastX = current.value;
                        } else {
                            // A value that goes backwards, reaches self.value, or jumps further
                            // than the current index is removed, and lastX is left unchanged.
                            if (deltaX < 0 || current.value >= self.value || deltaX > x) {
                                cells[x] = null;
                                continue;
                            }

                            if (stackHeight > 2) {
                                deltaX *= stackHeight - 2;
                            }

                            // A gap at least as large as the index cannot fit in the slots before
                            // x, so the tile counts as blocked and is removed.
                            boolean seen = deltaX >= x;
                            int top = 1;

                            while (top <= deltaX && !seen) {
                                seen = cells[x - top] != null;
                                ++top;
                            }

                            if (seen) {
                                cells[x] = null;
                                continue;
                            }

                            lastX = current.value;
                        }

                        equalCount = 1;
                    }
                }
            }
        }
    }

    @Override
    public void onDenied(List list, boolean b) {
        ArrayList permissions = (ArrayList) source;
        PermissionFragment fragment = (PermissionFragment) ((RequestQueue)owner).fragment;
        // Nothing is delivered once the fragment is no longer added to its host.
        if(!fragment.isAdded()) {
            return;
        }
        // Example: permissions [A, B] with B in the denied list give [GRANTED, DENIED]. The
        // request code passed on is the value stored in columns.
        int[] grantResults = new int[permissions.size()];
        for(int i = 0 ; i < permissions.size() ; i++) {
            boolean denied = ActivityUtils.containsPermission((String) permissions.get(i), (ArrayList) cells);
            if(denied) {
                grantResults[i] = PackageManager.PERMISSION_DENIED;
            } else {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
        fragment.onRequestPermissionsResult(columns, (String[]) permissions.toArray(new String[0]), grantResults);
    }

    @Override
    public void onGranted(List list, boolean b) {
        ArrayList permissions = (ArrayList) source;
        PermissionFragment fragment = (PermissionFragment) ((RequestQueue)owner).fragment;
        // Results are delivered only when b is true and the fragment is added. In every other case
        // no callback is made.
        if (b && fragment.isAdded()) {
            int[] grantResults = new int[permissions.size()];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            fragment.onRequestPermissionsResult(columns, (String[]) permissions.toArray(new String[0]), grantResults);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                DiskCache[] boards = (DiskCache[])cells;
                // Whichever outer slot holds a board sets the number of rows; if both outer slots
                // are null, this line throws NullPointerException.
                DiskCache sample = (boards[0] != null) ? boards[0] : boards[columns + 1];
                Formatter f = new Formatter();
                String result;
                try {
                    // Line i shows tile i of every slot as value|rank, and blanks where the slot
                    // or the tile is null.
                    for (int i = 0 ; i < ((TileState[])sample.tiles).length ; i++) {
                        f.format("CW %3d:",  i);
                        for (int j = 0 ; j < columns + 2 ; j++) {
                            if(boards[j] == null) {
                                f.format("    |   ");
                            } else {
                                TileState c = ((TileState[])boards[j].tiles)[i];
                                if(c == null) {
                                    f.format("    |   ");
                                } else {
                                    f.format(" %3d|%3d", c.value, c.rank);
                                }
                            }
                        }
                        f.format("%n");
                    }
                    result = f.toString();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        try {
                            f.close();
                        } catch (Throwable suppressed) {
                            error.addSuppressed(suppressed);
                        }
                    }
                }
                f.close();
                return result;
            default:
                return super.toString();
        }
    }

    public PermissionResultHandler(RequestQueue requestQueue, ArrayList permissions, int requestCode, ArrayList deniedPermissions) {
        kind = 1;
        owner = requestQueue;
        source = permissions;
        columns = requestCode;
        cells = deniedPermissions;
    }
}
