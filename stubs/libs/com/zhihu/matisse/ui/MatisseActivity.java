package com.zhihu.matisse.ui;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AlbumItem;
import unnamed.StateManager;

/**
 * Stand-in for Matisse's MatisseActivity as the merged runnable reads it: a the album collection
 * (d the saved album row), d the albums spinner, h shows the chosen album.
 */
public class MatisseActivity extends AppCompatActivity {
    /** The album collection: d is the saved album row. */
    public static final class AlbumCollection {
        public int d;
    }

    public final AlbumCollection a = new AlbumCollection();
    public final StateManager d = new StateManager();
    public AlbumItem album;

    public void h(AlbumItem album) {
        this.album = album;
        setTitle(album.displayName);
    }
}
