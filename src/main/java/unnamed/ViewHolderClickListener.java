/*
 * Forwards a click on a view holder's view to the adapter's item listener, with the holder's
 * current position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ViewHolderClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no adapter position, so the click
        // is dropped.
        if (adapterPosition != -1) {
            // getClass throws NullPointerException for a null view before any listener is called.
            view.getClass();
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            AdapterItemClickListener onItemClickListener = baseQuickAdapter.b;
            // The listener read from the adapter may be null, and then nothing is called.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(baseQuickAdapter, view, adapterPosition);
            }
        }
    }
}
