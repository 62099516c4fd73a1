package unnamed;

import android.view.View;

/** Stand-in for BRVAH's OnItemClickListener as ViewHolderClickListener calls it. */
public interface AdapterItemClickListener {
    void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position);
}
