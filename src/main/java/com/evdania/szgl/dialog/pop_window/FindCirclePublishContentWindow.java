/*
 * Builds a full-width popup for choosing what to publish: an article, a new circle, a circle
 * article or a vote. Two lists share one source: joinedCircles, filled by the join_list request,
 * feeds joinedAdapter directly, while displayItems, rebuilt by refreshDisplayList as a fixed "发现"
 * entry followed by the joined circles, feeds topAdapter. Each adapter wraps its list instance, so
 * the lists are changed in place and then the adapter is notified. Each static open helper starts
 * its activity and then dismisses the window.
 */
package com.evdania.szgl.dialog.pop_window;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindAddedCircleAdapter;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.CircleItemClickListener;
import unnamed.ConsumeClickListener;
import unnamed.PublishEntryClickListener;
import unnamed.RecallClickListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.ToggleLayoutClickListener;

public final class FindCirclePublishContentWindow extends PopupWindow {
    /**
     * Type code given to the top list's CircleItemClickListener; the joined-circle list uses 1
     * instead.
     */
    public static final int DEFAULT_TYPE;
    public final ArrayList displayItems;
    public final ArrayList joinedCircles;
    public final FindAddedCircleAdapter topAdapter;
    public final FindAddedCircleAdapter joinedAdapter;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * The two lists must exist before refreshDisplayList and the adapters run, because the
     * adapters keep these same instances and later clear/addAll calls rely on that.
     */
    public FindCirclePublishContentWindow(final FragmentActivity activity) {
        this.joinedCircles = new ArrayList();
        this.displayItems = new ArrayList();
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_find_circle_publish_layout, null);
        View titleLayout = contentView.findViewById(R.id.sll_top_add_child_layout);
        final View voteCircle = contentView.findViewById(R.id.sll_child_vote_circle_list);
        // Both sub-panels start hidden; the ToggleLayoutClickListener instances below take the two
        // panels in opposite order.
        voteCircle.setVisibility(View.GONE);
        voteCircle.setOnClickListener(new ConsumeClickListener(0));
        contentView.findViewById(R.id.rl_find_circle_publish_content).setOnClickListener(new RecallClickListener(3, this));
        contentView.findViewById(R.id.sll_top_add_layout).setOnClickListener(new ToggleLayoutClickListener(titleLayout, voteCircle, 0));
        titleLayout.setVisibility(View.GONE);
        titleLayout.setOnClickListener(new ConsumeClickListener(0));

        contentView.findViewById(R.id.ll_click_publish_circle).setOnClickListener(new ToggleLayoutClickListener(titleLayout, voteCircle, 1));

        contentView.findViewById(R.id.ll_click_publish_article).setOnClickListener(new PublishEntryClickListener(this, activity, 0));

        contentView.findViewById(R.id.ll_click_publish_vote).setOnClickListener(new ToggleLayoutClickListener(voteCircle, titleLayout, 2));

        contentView.findViewById(R.id.ll_click_publish_creat_circle).setOnClickListener(new PublishEntryClickListener(this, activity, 1));
        RecyclerView addCircleRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerview_add_circle);
        // Runs before topAdapter is made. joinedCircles is still empty here, so the top list
        // starts with just the single "发现" entry.
        this.refreshDisplayList();
        this.topAdapter = new FindAddedCircleAdapter(this.displayItems);
        addCircleRecycler.setLayoutManager(new LinearLayoutManager(activity));
        addCircleRecycler.setAdapter(this.topAdapter);
        this.topAdapter.setOnItemClickListener(new CircleItemClickListener(this, activity, DEFAULT_TYPE));
        RecyclerView voteRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerview_vote);
        voteRecycler.setLayoutManager(new LinearLayoutManager(activity));
        this.joinedAdapter = new FindAddedCircleAdapter(this.joinedCircles);
        voteRecycler.setAdapter(this.joinedAdapter);
        this.joinedAdapter.setOnItemClickListener(new CircleItemClickListener(this, activity, 1));
        HashMap params = new HashMap();
        // Joined circles load asynchronously with an empty parameter map; until
        // JoinedCirclesCallback succeeds, the vote list is empty.
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/join_list"), this, params, new JoinedCirclesCallback(this));

        this.setContentView(contentView);
        // -1 and -2 are the layout constants MATCH_PARENT and WRAP_CONTENT: full screen width, and
        // height taken from the content.
        this.setWidth(-1);
        this.setHeight(-2);
        // A background drawable is set, here fully transparent, so that with focusable and
        // outside-touchable set, a touch outside the popup dismisses it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        // 通过反射设置 mLayoutInScreen，使弹窗在整个屏幕内布局
        try {
            Field layoutInScreenField = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            layoutInScreenField.setAccessible(true);
            layoutInScreenField.set(this, true);
        } catch (NoSuchFieldException e) {
            // If the field cannot be found or set, the error is only printed and the popup is laid
            // out without the flag.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public static void openCreateCircle(FindCirclePublishContentWindow window, Context context) {
        CreateCircleActivity.launch(context);
        window.dismiss();
    }

    public static void dismissWindow(FindCirclePublishContentWindow window) {
        window.dismiss();
    }

    /**
     * pos indexes topAdapter's data, which is displayItems, so pos 0 is the "发现" entry and passes
     * an empty circle id, while pos 1 is the first joined circle.
     */
    public static void openCircleArticle(FindCirclePublishContentWindow window, Context context, int pos) {
        EditCircleArticleActivity.start(context, window.topAdapter.getData().get(pos).getCircle_id(), "", "");
        window.dismiss();
    }

    public static void openArticleEditor(FindCirclePublishContentWindow window, Context context) {
        Intent intent = new Intent(context, EditArticleActivity.class);
        context.startActivity(intent);
        window.dismiss();
    }

    /**
     * pos indexes joinedAdapter's data, which has no "发现" entry, so pos 0 is the first joined
     * circle; its id travels as the "circle_id" extra.
     */
    public static void openVoteEditor(FindCirclePublishContentWindow window, Context context, int pos) {
        String circleId = window.joinedAdapter.getData().get(pos).getCircle_id();
        int defaultValue = EditVoteActivity.DEFAULT_VALUE;
        Intent intent = new Intent(context, EditVoteActivity.class);
        intent.putExtra("circle_id", circleId);
        context.startActivity(intent);
        window.dismiss();
    }

    /**
     * Rebuilds displayItems from scratch; with joined circles A and B it becomes [发现, A, B].
     * Callers must still call notifyDataSetChanged on topAdapter afterward.
     */
    public final void refreshDisplayList() {
        this.displayItems.clear();
        FindTopCircleBean discoverItem = new FindTopCircleBean();
        discoverItem.setName("发现");
        discoverItem.setCircle_id("");
        this.displayItems.add(discoverItem);
        this.displayItems.addAll(this.joinedCircles);
    }

    static final class JoinedCirclesCallback extends JsonCallback<ResponseBean<List<FindTopCircleBean>>> {
        final FindCirclePublishContentWindow window;

        public JoinedCirclesCallback(FindCirclePublishContentWindow window) {
            super();
            this.window = window;
        }

        @Override
        public void onError(OkGoResponse response) {

        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        /**
         * Lists are replaced only when the response has a non-empty list; an empty or null list,
         * or an error (onError does nothing), leaves the current contents. joinedCircles is filled
         * before refreshDisplayList because that method copies from it.
         */
        @Override
        public void onSuccess(OkGoResponse resp) {
            if (((ResponseBean) resp.body).getData() != null && ((List) ((ResponseBean) resp.body).getData()).size() > 0) {
                window.joinedCircles.clear();
                window.joinedCircles.addAll((Collection) ((ResponseBean) resp.body).getData());
                window.joinedAdapter.notifyDataSetChanged();
                window.refreshDisplayList();
                window.topAdapter.notifyDataSetChanged();
            }
        }
    }
}
