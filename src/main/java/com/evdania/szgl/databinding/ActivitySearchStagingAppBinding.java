/*
 * Holds seven views of one inflated layout, each of a different declared type, in public final
 * fields assigned once by the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_search_staging_app. A subclass locates them and passes them in.
 */
public abstract class ActivitySearchStagingAppBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final EditText searchEdit;

    public final MultipleStatusView statusLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rootLayout;

    /**
     * actionButton is a TextView, and searchEdit, an EditText, would also fit its parameter
     * without a compile error.
     */
    public final TextView actionButton;

    /**
     * Arguments are stored as passed with no null check, so a wrong or null view shows up only
     * when its field is used.
     */
    public ActivitySearchStagingAppBinding(DataBindingComponent bindingComponent, View root
        , ImageView backButton, EditText searchEdit, MultipleStatusView statusLayout
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout
        , TextView actionButton) {
        // With 0 local fields, ViewDataBinding tracks no observable variables for this layout.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.searchEdit = searchEdit;
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }
}
