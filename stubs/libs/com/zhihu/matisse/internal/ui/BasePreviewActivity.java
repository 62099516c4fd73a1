package com.zhihu.matisse.internal.ui;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.adapter.PreviewPagerAdapter;
import com.zhihu.matisse.internal.ui.widget.CheckView;

import unnamed.SelectedCollection;

/**
 * Stand-in for Matisse's preview screen under the reader's member names: a the selection, b the
 * spec, c the pager, d its adapter, e the check view; i() refreshes the apply button's count.
 */
public class BasePreviewActivity extends AppCompatActivity {
    public final SelectedCollection a = new SelectedCollection();
    public final SelectionSpec b = new SelectionSpec();
    public ViewPager c;
    public final PreviewPagerAdapter d = new PreviewPagerAdapter();
    public CheckView e;
    public TextView applyButton;

    /** The apply button shows how many items are picked and works only when there are some. */
    public void i() {
        if (applyButton == null) {
            return;
        }
        int count = a.items.size();
        applyButton.setEnabled(count > 0);
        applyButton.setText(count > 0 ? "(" + count + ")" : "");
    }
}
