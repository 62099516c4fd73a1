/*
 * Opens the post, article, profile and follow-list pages with intents that carry ids of seeded
 * content. It checks their texts, comment lists, votes and follow actions against the server's
 * state and the bodies the server received. Each test starts a server logged in as member 1001 on
 * the port fixed before the class and stops it afterwards. Replies are handled on the main looper,
 * so tests use await, which advances the looper clock in 25 ms steps, before they read adapters or
 * bindings.
 */
package com.evdania.szgl.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.R;
import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.bean.find.ArticleCommentBean;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindPostInfoDetails;
import com.evdania.szgl.bean.find.FindPostInfoCommentListBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;
import com.evdania.szgl.view.fragment.FindChildFragment;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.ImageJsInterface;

/** The post and article pages, the author's profile and the follow list, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Path prefix shared by every shop endpoint checked through server.received.
     */
    private static final String SHOP = "/shop/api/ibi/";
    /**
     * Recreated in logIn for each test, so state edits made by one test do not leak into the next.
     */
    private StubServer server;

    /**
     * Static, because the app keeps the address it first reads; every test must reuse this port.
     */
    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        // Reuses the shared port, which only works because tearDown stopped the previous server.
        server = StandInServer.startLoggedIn(port, "1001", "张伟");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Retries up to 200 times. Each pass sleeps 25 ms and then moves the main looper's clock
     * forward by 25 ms, so delayed tasks also run, not only those already due. After about 5 s the
     * assert fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    private static FindPostInfoDetailsActivity openPost(String postId, String authorId) {
        // post_id picks the post and work_id its author; both must match seeded ids for the page
        // to load.
        Intent intent = new Intent().putExtra("post_id", postId).putExtra("work_id", authorId);
        return Robolectric.buildActivity(FindPostInfoDetailsActivity.class, intent).setup().get();
    }

    /**
     * Reads each adapter row as a comment bean. A row of another type would throw
     * ClassCastException.
     */
    private static List<String> comments(FindPostInfoDetailsActivity post) {
        List<String> texts = new ArrayList<>();
        for (Object row : post.commentAdapter.getData()) {
            texts.add(((FindPostInfoCommentListBean) row).getPost_comment_info().getContent());
        }
        return texts;
    }

    /**
     * Returns the first MessageCustomDialog that is currently added to the activity, or null when
     * none is; await polls this until a dialog appears.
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
    @Config(qualifiers = "w411dp-h891dp")
    public void aPostShowsItsTextAndComments() throws Exception {
        // Post 601 is by member 1002, whom the logged-in member already follows, so the follow
        // label reads 已关注.
        FindPostInfoDetailsActivity post = openPost("601", "1002");
        await(() -> comments(post).size() == 1);
        Screen.assertOnScreen("返回", post.binding.llBottom);
        Screen.assertOnScreen("分享", post.binding.tvSend);
        Screen.assertOnScreen("头像", post.binding.ivAvatar);
        Screen.assertOnScreen("关注", post.binding.tvFollow);
        Screen.assertOnScreen("写评论", post.binding.etComment);
        Screen.assertOnScreen("评论", post.binding.llComment);
        Screen.assertOnScreen("点赞", post.binding.llLike);
        assertEquals("新版本需求评审会周五下午三点，欢迎大家参加。", post.binding.tvContent.getText().toString());
        assertEquals("李娜", post.binding.tvNickname.getText().toString());
        assertEquals("已关注", post.binding.tvFollow.getText().toString());
        assertEquals(Arrays.asList("收到，会准时参加"), comments(post));
        // The latest-comment label counts the loaded comments; here that is one.
        assertEquals("最新评论（1)", post.binding.tvLatestComment.getText().toString());
    }

    @Test
    public void aSentCommentJoinsTheListAndTheCountRisesByOne() throws Exception {
        FindPostInfoDetailsActivity post = openPost("601", "1002");
        await(() -> comments(post).size() == 1);
        // The leading and trailing spaces are expected to be trimmed before sending, since the
        // list then shows 我也去.
        post.binding.etComment.setText("  我也去  ");
        post.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> comments(post).size() == 2);
        // The new comment is placed ahead of the older one, the count goes from 1 to 2, and the
        // input is cleared.
        assertEquals(Arrays.asList("我也去", "收到，会准时参加"), comments(post));
        assertEquals("2", post.binding.tvCommentNumber.getText().toString());
        assertEquals("最新评论（2)", post.binding.tvLatestComment.getText().toString());
        assertEquals("", post.binding.etComment.getText().toString());
    }

    @Test
    public void anEmptyCommentSendsNothingAndKeepsTheInput() throws Exception {
        FindPostInfoDetailsActivity post = openPost("601", "1002");
        await(() -> comments(post).size() == 1);
        // Whitespace only: no comment request is sent, the input keeps its spaces and the count
        // stays at 1.
        post.binding.etComment.setText("   ");
        post.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received(SHOP + "post/comment").isEmpty());
        assertEquals("   ", post.binding.etComment.getText().toString());
        assertEquals("1", post.binding.tvCommentNumber.getText().toString());
    }

    @Test
    public void aVideoPostWithoutImagesCanBeLoadedAgain() throws Exception {
        // The state is edited under its own lock before the page opens, so the server never reads
        // a half-changed post.
        synchronized (server.state()) {
            // the seeded post 604
            JsonObject video = server.state().getAsJsonArray("posts").get(3).getAsJsonObject();
            // Post 604 gets a JSON null for its images and a video address, which is the case
            // being tested.
            video.add("images", JsonNull.INSTANCE);
            video.addProperty("video", "http://a/v.mp4");
        }
        FindPostInfoDetailsActivity post = openPost("604", "1003");
        await(() -> post.postDetails != null && post.binding.webView.getVisibility() == View.VISIBLE);
        // Keeps the first details object, so the wait below can tell when a new one replaces it.
        FindPostInfoDetails first = post.postDetails;
        post.loadPostDetail();
        // The reload has finished only when a different details object arrives and the web view is
        // shown again.
        await(() -> post.postDetails != first && post.binding.webView.getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void votingOnAVotePostSendsTheOptionAndShowsTheVote() throws Exception {
        // Post 602 is a vote post by the logged-in member 1001.
        FindPostInfoDetailsActivity post = openPost("602", "1001");
        await(() -> post.binding.rvVote.getAdapter() != null && post.postDetails != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Equal counts mean every option row is laid out on the 411 x 891 dp screen, not just the
        // first few.
        assertEquals(post.binding.rvVote.getAdapter().getItemCount(), post.binding.rvVote.getChildCount());
        for (int i = 0; i < post.binding.rvVote.getChildCount(); i++) {
            Screen.assertOnScreen("选项" + (i + 1), post.binding.rvVote.getChildAt(i));
        }
        com.chad.library.adapter.base.BaseQuickAdapter options = (com.chad.library.adapter.base.BaseQuickAdapter) post.binding.rvVote.getAdapter();
        // Calls the listener directly with position 1, as a tap on the second option would.
        options.getOnItemClickListener().onItemClick(options, post.binding.rvVote, 1);
        await(() -> post.postDetails.getPost_info().isMember_is_vote());
        JsonObject vote = server.received(SHOP + "post/vote").get(0);
        // Position 1 maps to option id 802, and the post's vote total becomes 2.
        assertEquals("802", vote.get("vote_option_id").getAsString());
        assertEquals(2, post.postDetails.getPost_info().getVote_number());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anArticleShowsItsTitleAndCommentsAndOpensItsImages() throws Exception {
        Intent intent = new Intent().putExtra("post_id", "603").putExtra("work_id", "1004");
        FindArticleDetailsActivity article = Robolectric.buildActivity(FindArticleDetailsActivity.class, intent).setup().get();
        // The comment list is filled asynchronously, so it is awaited before the layout checks.
        await(() -> article.commentAdapter.getData().size() == 1);
        Screen.assertOnScreen("返回", article.binding.rootLayout);
        Screen.assertOnScreen("分享", article.binding.commentIcon);
        Screen.assertOnScreen("头像", article.binding.avatarImage);
        Screen.assertOnScreen("关注", article.binding.followButton);
        Screen.assertOnScreen("写评论", article.binding.commentInput);
        Screen.assertOnScreen("评论", article.binding.commentLayout);
        Screen.assertOnScreen("点赞", article.binding.likeLayout);
        assertEquals("接口设计的几点经验", article.binding.titleText.getText().toString());
        ArticleCommentBean comment = article.commentAdapter.getData().get(0);
        assertEquals("很实用，收藏了", comment.getContent());
        assertEquals("最新评论（1)", article.binding.latestCommentText.getText().toString());

        // The image list is set directly. openImage looks the tapped address up in it.
        article.imageUrls = new ArrayList<>(Arrays.asList("http://a/1.png", "http://a/2.png"));
        new ImageJsInterface(article).openImage("http://a/2.png");
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), opened.getComponent().getClassName());
        // The second address gives index 1, and ImageDate keeps the full list under the key
        // "data".
        assertEquals(1, opened.getIntExtra("index", 0));
        assertEquals("http://a/2.png", ImageDate.getInstance().retrieve("data").get(1).getImg_url());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theProfileListsTheAuthorsPosts() throws Exception {
        // Member 1004 is the author whose profile is opened.
        Intent intent = new Intent().putExtra("member_id", "1004");
        AttentionUserDetailsActivity profile = Robolectric.buildActivity(AttentionUserDetailsActivity.class, intent).setup().get();
        // The first page fragment is the author's own post feed.
        FindChildFragment posts = (FindChildFragment) profile.fragments.get(0);
        List<String> ids = new ArrayList<>();
        await(() -> {
            ids.clear();
            // The adapter is null until the fragment has set it up, so an empty list is used until
            // then. Rows of data type 3 are left out.
            for (FindContentBean row : posts.adapter == null ? new ArrayList<FindContentBean>() : posts.adapter.getData()) {
                if (!"3".equals(row.getData_type())) {
                    ids.add(row.getId());
                }
            }
            return ids.size() == 2;
        });
        // Only posts 605 and 603 belong to member 1004, newest first.
        assertEquals(Arrays.asList("605", "603"), ids);
        await(() -> "刘洋".contentEquals(profile.binding.tvNickname.getText()));
        // The logged-in member does not follow 1004, so the label reads 关注.
        assertEquals("关注", profile.binding.tvFollow.getText().toString());
        Screen.assertOnScreen("返回", profile.binding.ivBack);
        Screen.assertOnScreen("关注", profile.binding.tvFollow);
    }

    @Test
    public void theFollowListShowsTheFollowedUserAndUnfollowRemovesThem() throws Exception {
        // The follow list of member 1001 holds only the followed member 1002.
        MyAttentionListActivity follows = Robolectric.buildActivity(MyAttentionListActivity.class).setup().get();
        await(() -> follows.adapter.getData().size() == 1);
        assertEquals("李娜", follows.adapter.getData().get(0).getNickname());

        // A bare View carrying the button's id is enough, because the item-child listener is
        // called directly with it.
        View button = new View(follows);
        button.setId(R.id.stv_find_attention);
        follows.adapter.getOnItemChildClickListener().onItemChildClick(follows.adapter, button, 0);
        await(() -> shownDialog(follows) != null);
        // Confirming the dialog sends the unfollow. The list then empties and statusView is shown
        // in its place.
        shownDialog(follows).binding.tvConfirm.performClick();
        await(() -> follows.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, follows.binding.statusView.getVisibility());
        // The follow request names 1002 as focus_member_id.
        assertEquals("1002", server.received(SHOP + "article/follow").get(0).get("focus_member_id").getAsString());
    }
}
