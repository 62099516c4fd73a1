/*
 * Activity with a back-button handler, a hook for one message code, and a nested RecyclerView
 * adapter whose rows reuse the item_search_user layout with the add button relabelled "同意"
 * (agree).
 */
package com.evdania.szgl.im.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.view.base.BaseActivity;

import unnamed.TaskInfo;

public class NewFriendActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void initView() {
        throw null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        throw null;
    }

    @Override
    public void onClick(View v) {
        // Pressing btn_back reports RESULT_CANCELED to the starting activity before finishing, so
        // its result callback sees a cancel.
        if (v.getId() == R.id.btn_back){
            setResult(RESULT_CANCELED);
            finish();
            throw null;
        }
    }

    @Override
    public void processMessage(Message msg) {
        super.processMessage(msg);
        // The base class handles every message first; only what 1005 with arg1 2 is taken further,
        // and obj must then be a TaskInfo or the cast throws ClassCastException.
        if (msg.what == 1005 && msg.arg1 == 2) {
            TaskInfo taskInfo = (TaskInfo) msg.obj;
            throw null;
        }
    }

    public class AddedUserAdapter extends RecyclerView.Adapter {
        /**
         * Created from the first parent's context and reused for every later row.
         */
        public LayoutInflater inflater;

        @Override
        public AddedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still lets the layout's params apply.
            View contactsLayout = inflater.inflate(R.layout.item_search_user, parent, false);
            AddedUserViewHolder addedUserViewHolder = new AddedUserViewHolder(contactsLayout);
            ImageView mHeadImage = contactsLayout.findViewById(R.id.img_head);
            TextView accountTextView = contactsLayout.findViewById(R.id.tv_window_title);
            TextView mNickNameText = contactsLayout.findViewById(R.id.tv_nickname);
            Button btnAdd = contactsLayout.findViewById(R.id.btn_add);
            // The button text is set once when the holder is created, so recycled rows keep it
            // without rebinding.
            btnAdd.setText("同意");
            return addedUserViewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            AddedUserViewHolder addedUserViewHolder = (AddedUserViewHolder) holder;
            throw null;
        }

        @Override
        public int getItemCount() {
            throw null;
        }

        /**
         * Keeps only the row view; no child view references are stored.
         */
        public class AddedUserViewHolder extends RecyclerView.ViewHolder {
            public AddedUserViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
