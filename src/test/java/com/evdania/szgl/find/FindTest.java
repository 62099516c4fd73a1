/*
 * Exercises the 发现 tab of the main screen: its first two feeds, the circles page with its strip
 * and per-circle feeds, paging, likes, votes, joining a circle, a failed strip reload,
 * recommended-circle paging, search and deleting own content. Before each test a server logged in
 * as member 1001 is started and a login phone is stored. MainActivity is then set up and switched
 * to the 发现 tab, and the container fragment is looked up by that tag. After each test the activity
 * is paused, stopped and destroyed before the server stops. Tests read the feeds through
 * FindChildFragment adapters, leave out rows of data type 3, and wait with await.
 */
package com.evdania.szgl.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.adapter.find.FindAllListAdapter;
import com.evdania.szgl.adapter.find.FindVoteDetailsAdapter;
import com.evdania.szgl.adapter.find.VoteOptionClickListener;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindPostInfo;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.dialog.pop_window.EditFindContentWindow;
import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.fragment.FindChildFragment;
import com.evdania.szgl.view.fragment.FindContainerFragment;
import com.evdania.szgl.view.fragment.FindFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.CommonUtils;
import unnamed.SessionStore;

/** The 发现 tab against the server stand-in: feeds, paging, likes, votes, circles, search, own-content menu. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * Path prefix shared by every shop endpoint that the tests check.
     */
    private static final String SHOP = "/shop/api/ibi/";
    private StubServer server;
    /**
     * Kept so tearDown can take the same activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FindContainerFragment container;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        server = StandInServer.startLoggedIn(port, "1001", "张伟");
        // Stores the login phone under the key login_phone before MainActivity is built.
        SessionStore.put("13800000001", "login_phone");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.binding.tabHost.setCurrentTabByTag("发现");
        // Idling lets the tab switch add its fragment, so the lookup by tag below does not return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        container = (FindContainerFragment) main.getSupportFragmentManager().findFragmentByTag("发现");
    }

    @After
    public void tearDown() {
        // A screen left open would keep observing the event bus in the next test.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Up to 200 passes, each sleeping 25 ms and advancing the main looper's clock by 25 ms, about
     * 5 s in all; the assert fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The ids of a feed's rows, the divider left out. */
    private static List<String> ids(FindChildFragment feed) {
        // The ids keep adapter order, so tests compare them with newest-first lists.
        List<String> ids = new ArrayList<>();
        for (FindContentBean row : feed.adapter.getData()) {
            if (!"3".equals(row.getData_type())) {
                ids.add(row.getId());
            }
        }
        return ids;
    }

    /**
     * Returns null when no row has the id. clickChild would then pass index -1 to the listener.
     */
    private static FindContentBean row(FindChildFragment feed, String id) {
        for (FindContentBean row : feed.adapter.getData()) {
            if (id.equals(row.getId())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Positions 0 and 1 of the container are feeds. Position 2 is the circles page, read by
     * circles().
     */
    private FindChildFragment feed(int tab) {
        return (FindChildFragment) container.fragments.get(tab);
    }

    private FindFragment circles() {
        return (FindFragment) container.fragments.get(2);
    }

    /** A tap on a row's child view, as the adapter hands it on. */
    private static void clickChild(FindChildFragment feed, String id, int viewId) {
        // A new View with the child's id is enough, because the adapter's listener is called
        // directly.
        View view = new View(feed.getContext());
        view.setId(viewId);
        feed.adapter.getOnItemChildClickListener().onItemChildClick(feed.adapter, view, feed.adapter.getData().indexOf(row(feed, id)));
    }


    /**
     * Returns the first MessageCustomDialog that is currently added, or null, so it can be polled.
     */
    private static MessageCustomDialog shownDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageCustomDialog && fragment.isAdded()) {
                return (MessageCustomDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void eachFeedListsTheSeededPosts() throws Exception {
        // The first feed holds all five seeded posts, 605 down to 601.
        await(() -> ids(feed(0)).size() == 5);
        assertEquals(Arrays.asList("605", "604", "603", "602", "601"), ids(feed(0)));
        await(() -> ids(feed(1)).size() == 1);
        assertEquals("603", ids(feed(1)).get(0));

        FindFragment circles = circles();
        // The strip below has five entries, but only four page fragments exist, so the last entry,
        // 创建圈子, has no feed.
        await(() -> circles.fragments.size() == 4);
        List<String> strip = new ArrayList<>();
        for (FindTopCircleBean bean : circles.circleAdapter.getData()) {
            strip.add(bean.getName());
        }
        assertEquals(Arrays.asList("全部", "产品交流圈", "技术分享", "管理层", "创建圈子"), strip);
        // 全部 lists the posts of the joined circle 501, under one divider; the public circle 501 lists its own posts.
        await(() -> ids(circles.fragments.get(0)).size() == 2 && ids(circles.fragments.get(1)).size() == 2);
        assertEquals(Arrays.asList("602", "601"), ids(circles.fragments.get(0)));
        // The divider row comes first in 全部, ahead of the posts it introduces.
        assertEquals("3", circles.fragments.get(0).adapter.getData().get(0).getData_type());
        assertEquals(Arrays.asList("602", "601"), ids(circles.fragments.get(1)));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBarTabsRowButtonsMenuAndCirclesAreOnAPhoneScreen() throws Exception {
        FindChildFragment feed = feed(0);
        await(() -> ids(feed).size() == 5);
        Screen.assertOnScreen("搜索", container.binding.searchLayout);
        Screen.assertOnScreen("左按钮", container.binding.leftButton);
        Screen.assertOnScreen("右按钮", container.binding.rightButton);
        Screen.assertOnScreen("发布", container.binding.publishButton);
        // 发现, 论坛 and 圈子 side by side.
        assertEquals(3, container.binding.tabRecyclerView.getChildCount());
        for (int i = 0; i < 3; i++) {
            Screen.assertOnScreen("标签" + i, container.binding.tabRecyclerView.getChildAt(i));
        }
        // Post 605 is the newest post, so its row is laid out without scrolling.
        View first = feed.binding.recyclerView.getLayoutManager().findViewByPosition(feed.adapter.getData().indexOf(row(feed, "605")));
        Screen.assertOnScreen("评论", first.findViewById(R.id.ll_show_comment));
        Screen.assertOnScreen("分享", first.findViewById(R.id.ll_show_share));
        Screen.assertOnScreen("点赞", first.findViewById(R.id.ll_show_like));

        // The own post's menu button, scrolled into view, opens the menu with its two entries.
        RecyclerView list = feed.binding.recyclerView;
        int own = feed.adapter.getData().indexOf(row(feed, "602"));
        // scrollToPosition brings the row into the layout; the looper must idle before
        // findViewByPosition can return it.
        list.scrollToPosition(own);
        shadowOf(Looper.getMainLooper()).idle();
        View ownRow = list.getLayoutManager().findViewByPosition(own);
        // Scrolls so that the row's bottom meets the list's bottom. For a row ending at 1200 px in
        // a 1000 px list this scrolls by 200 px, which shows the whole row.
        list.scrollBy(0, ownRow.getBottom() - list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        View edit = ownRow.findViewById(R.id.ll_show_edit);
        Screen.assertOnScreen("编辑", edit);
        // The own post is a vote: its options are ordinary rows, all on the screen with the row's buttons.
        RecyclerView options = ownRow.findViewById(R.id.recyclerview_child);
        // One laid-out child per vote option means every option is on the screen at once.
        assertEquals(row(feed, "602").getVote_info().getVote_options().size(), options.getChildCount());
        for (int i = 0; i < options.getChildCount(); i++) {
            Screen.assertOnScreen("选项" + (i + 1), options.getChildAt(i));
        }
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu opened by the edit button is the latest popup window the application recorded.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.assertOnScreen("复制链接", menu.findViewById(R.id.ll_click_copy));
        Screen.assertOnScreen("删除", menu.findViewById(R.id.ll_click_delete));

        // On the 圈子 page, 全部 and the circles after it share the first screen.
        FindFragment circles = circles();
        await(() -> circles.circleAdapter.getData().size() == 5);
        // Switches without animation, so a single idle is enough to settle the page.
        container.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(circles.binding.recyclerView.getChildCount() >= 4);
        for (int i = 0; i < 4; i++) {
            Screen.assertOnScreen("圈子" + i, circles.binding.recyclerView.getChildAt(i));
        }
        // A circle's own page shows its header with the 加入 button.
        circles.binding.circlePager.setCurrentItem(2, false);
        FindChildFragment tech = circles.fragments.get(2);
        await(() -> "加入".contentEquals(tech.binding.itemBinding.tvJoin.getText()));
        Screen.assertOnScreen("加入", tech.binding.itemBinding.tvJoin);
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        // Adds eight posts with ids 900 to 907 under the state's lock, giving 13 posts in all.
        synchronized (server.state()) {
            JsonArray posts = server.state().getAsJsonArray("posts");
            for (int i = 0; i < 8; i++) {
                JsonObject post = new JsonObject();
                post.addProperty("id", String.valueOf(900 + i));
                post.addProperty("data_type", "0");
                post.addProperty("circle_id", "");
                post.addProperty("author", "1003");
                post.addProperty("created_at", "2024-04-0" + (i + 1) + " 08:00:00");
                post.addProperty("content", "旧动态" + i);
                posts.add(post);
            }
        }
        FindChildFragment feed = feed(0);
        // Calls c0.onRefresh directly to reload the first page, which now includes the added
        // posts.
        feed.binding.refreshLayout.c0.onRefresh();
        // The first page holds 10 rows, so 13 posts leave 3 for the next page.
        await(() -> ids(feed).size() == 10 && ids(feed).contains("907"));
        List<String> firstPage = ids(feed);

        // Calls d0.onLoadMore to request the next page.
        feed.binding.refreshLayout.d0.onLoadMore();
        await(() -> ids(feed).size() == 13);
        // The first ten rows stay unchanged, and the three oldest added posts, 902, 901 and 900,
        // are appended in that order.
        assertEquals(firstPage, ids(feed).subList(0, 10));
        assertEquals(Arrays.asList("902", "901", "900"), ids(feed).subList(10, 13));
    }

    @Test
    public void aLikeAndAVoteChangeTheCountsTheServerReturns() throws Exception {
        FindChildFragment feed = feed(0);
        await(() -> ids(feed).size() == 5);
        // Taps the like on post 604, which has no likes yet, so the count becomes 1.
        clickChild(feed, "604", R.id.ll_show_like);
        await(() -> "1".equals(row(feed, "604").getLike_number()));
        assertTrue(row(feed, "604").isMember_is_like());

        FindContentBean vote = row(feed, "602");
        // Builds an options adapter from post 602's vote data, as the row would. The listener is
        // then called with option position 1.
        FindVoteDetailsAdapter options = new FindVoteDetailsAdapter(vote.getVote_info().getVote_options(), vote.getVote_info().getVote_number(), false, vote.getVote_info().getExpires_time());
        new VoteOptionClickListener(feed.adapter, vote, options, 0).onItemClick(options, null, 1);
        await(() -> row(feed, "602").getVote_info().isMember_is_vote());
        // Voted once: a second tap sends nothing.
        new VoteOptionClickListener(feed.adapter, vote, options, 0).onItemClick(options, null, 2);

        // After a refresh the rows are new objects, so the checks below read what the server
        // stored, not local edits.
        feed.binding.refreshLayout.c0.onRefresh();
        await(() -> row(feed, "602") != null && row(feed, "602") != vote);
        assertEquals("1", row(feed, "604").getLike_number());
        assertTrue(row(feed, "604").isMember_is_like());
        assertEquals(2, row(feed, "602").getVote_info().getVote_number());
        // The total is 2, option 1 counts 1, and exactly one vote request was sent, so the second
        // tap sent nothing.
        assertEquals(1, row(feed, "602").getVote_info().getVote_options().get(1).getVote_number());
        assertEquals(1, server.received(SHOP + "post/vote").size());
    }

    @Test
    public void joiningACircleShowsTheJoinedState() throws Exception {
        FindFragment circles = circles();
        await(() -> circles.fragments.size() == 4);
        // Circle page 2 is 技术分享; its header must load before the join can be tapped.
        FindChildFragment tech = circles.fragments.get(2);
        await(() -> "技术分享".contentEquals(tech.binding.itemBinding.tvCircleName.getText()) && "加入".contentEquals(tech.binding.itemBinding.tvJoin.getText()));
        assertEquals("技术分享", tech.binding.itemBinding.tvCircleName.getText().toString());

        tech.binding.itemBinding.tvJoin.performClick();
        await(() -> "退出".contentEquals(tech.binding.itemBinding.tvJoin.getText()));
        // After joining, the header shows 退出 and a member count of 3.
        assertEquals("成员数3", tech.binding.itemBinding.tvMemberCount.getText().toString());
        // The joined circle now belongs to 全部.
        await(() -> ids(circles.fragments.get(0)).contains("605"));
    }

    @Test
    public void aFailedStripReloadKeepsOneAllAndOneCreateEntry() throws Exception {
        FindFragment circles = circles();
        await(() -> circles.fragments.size() == 4);
        // The pager is moved to another circle first, so the check below shows that selection goes
        // back to 全部.
        circles.binding.circlePager.setCurrentItem(2, false);
        // Only the next circle/lists request answers with 500 and this message; later ones
        // succeed.
        server.failNext(SHOP + "circle/lists", 500, "服务器繁忙");
        // Posting to this cache entry makes the circles page reload its strip, so a second
        // circle/lists request is received.
        CommonUtils.getCacheEntry("refresh_main_find_top").post("");
        await(() -> server.received(SHOP + "circle/lists").size() == 2);
        await(() -> circles.circleAdapter.getData().size() == 5 && circles.circleAdapter.getData().get(0).isSelector());
        // Only 全部 stays selected.
        List<Boolean> selected = new ArrayList<>();
        for (FindTopCircleBean bean : circles.circleAdapter.getData()) {
            selected.add(bean.isSelector());
        }
        assertEquals(Arrays.asList(true, false, false, false, false), selected);
        assertEquals("全部", circles.circleAdapter.getData().get(0).getName());
        assertEquals("创建圈子", circles.circleAdapter.getData().get(4).getName());
        // After the failed reload the strip still has one 全部 first and one 创建圈子 last, and the page
        // fragments stay at four.
        assertEquals(4, circles.fragments.size());
    }

    @Test
    public void aFailedLoadMoreOfRecommendedCirclesEndsTheLoading() throws Exception {
        // Waits for the circles page to finish its own first load, so its requests do not mix with
        // this screen's.
        await(() -> circles().fragments.size() == 4);
        ActivityController<RecommendedCircleListActivity> screen = Robolectric.buildActivity(RecommendedCircleListActivity.class).setup();
        RecommendedCircleListActivity list = screen.get();
        await(() -> list.adapter.getData().size() > 0);
        // The next circle/lists request fails with this message, which the screen shows as a
        // toast.
        server.failNext(SHOP + "circle/lists", 500, "加载失败");
        // Puts the refresh layout into its loading state, which starts a load of the next page.
        list.binding.refreshLayout.setStateDirectLoading(true);
        await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The offset is read before the screen is destroyed, while the list is still laid out.
        float offset = list.binding.recyclerView.getTranslationY();
        screen.pause().stop().destroy();
        // The footer closes and the list moves back into place.
        assertEquals(0f, offset, 0f);
    }

    @Test
    public void aSearchFindsThePostAndStoresTheHistory() throws Exception {
        SearchFindArticleActivity search = Robolectric.buildActivity(SearchFindArticleActivity.class).setup().get();
        // The 发现 tab searches the recommended feed, where the post sits outside any circle.
        search.tabAdapter.getOnItemClickListener().onItemClick(search.tabAdapter, search.binding.tabRecycler, 1);
        assertEquals("搜索发现", search.binding.searchInput.getHint().toString());
        search.binding.searchInput.setText("食堂");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.resultAdapter.getData().size() == 1);
        assertEquals("604", search.resultAdapter.getData().get(0).getId());
        // The latest home/index request carries type 1, which is the recommended feed searched
        // here.
        assertEquals("1", server.received(SHOP + "home/index").get(server.received(SHOP + "home/index").size() - 1).get("type").getAsString());
        assertEquals("食堂", search.resultAdapter.keyword);
        assertEquals("食堂", search.binding.keywordView.getText().toString());
        // The keyword is kept in the adapter, shown in keywordView and saved to the search
        // history.
        assertTrue(SearchHistoryUtils.getSearchHistory(search).contains("食堂"));

        // Tapping the search bar shows the history, which now holds the single keyword.
        search.binding.searchBarView.performClick();
        assertEquals(1, search.historyViews.size());
        assertEquals("食堂", search.historyViews.get(0).getText().toString());
    }

    @Test
    public void deletingOwnContentRemovesItFromTheFeed() throws Exception {
        FindChildFragment feed = feed(0);
        await(() -> ids(feed).size() == 5);
        FindContentBean own = row(feed, "602");
        // Builds the menu directly for post 602, passing the feed's index, the row's data type,
        // the main activity twice, the post id and its copy link.
        EditFindContentWindow menu = new EditFindContentWindow(feed.index, own.getData_type(), main, main, own.getId(), own.getCopy_url());
        menu.getContentView().findViewById(R.id.ll_click_delete).performClick();
        await(() -> shownDialog(main) != null);
        // Confirming sends post/destroy, and the row is then removed from the feed.
        shownDialog(main).binding.tvConfirm.performClick();

        await(() -> !ids(feed).contains("602"));
        // The other four posts keep their order.
        assertEquals(Arrays.asList("605", "604", "603", "601"), ids(feed));
        assertFalse(server.received(SHOP + "post/destroy").isEmpty());
    }

    @Test
    public void aRowReusedAfterAnEmptyPostShowsTheNextPost() {
        // This row has no post info at all, unlike the second one.
        FindContentBean empty = new FindContentBean();
        empty.setData_type("0");
        FindContentBean post = new FindContentBean();
        post.setData_type("0");
        post.setPost_info(new FindPostInfo());
        post.getPost_info().setContent("正文");
        FindAllListAdapter adapter = new FindAllListAdapter(new ArrayList<>(Arrays.asList(empty, post)));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        // A single holder of view type 0 is bound twice, as a recycled row would be.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // The empty post collapses the row; the same row then shows the post.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // The height must no longer be 0, so the second bind undoes the collapse left by the empty
        // post.
        assertNotEquals(0, holder.itemView.getLayoutParams().height);
    }
}
