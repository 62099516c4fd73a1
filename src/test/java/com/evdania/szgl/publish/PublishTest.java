/*
 * Drives the publishing screens against a StubServer that each test starts logged in, then
 * inspects the JSON bodies the server recorded for each path under /shop/api/ibi/. Picked media
 * are LocalMedia objects over small files in a TemporaryFolder and go straight to the screens'
 * picker listeners, so the picker UI is skipped. await polls a condition while advancing the main
 * looper clock, and tap sends real touch events. openFindTab waits for the 发现 container's three
 * child fragments, so the feed and the circle strip can be checked after a publish. Each test
 * builds its editor activity itself and checks both the stored request and, where needed, what the
 * screen then shows.
 */
package com.evdania.szgl.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evdania.szgl.R;
import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.find.VoteParamsBean;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.find.ArticleUploadListener;
import com.evdania.szgl.view.activity.find.CircleUploadListener;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;
import com.evdania.szgl.view.fragment.FindChildFragment;
import com.evdania.szgl.view.fragment.FindContainerFragment;
import com.evdania.szgl.view.fragment.FindFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.CommonUtils;
import unnamed.PostMediaPickListener;
import unnamed.SessionStore;

/** Publishing against the server stand-in: a post with images, a vote, an article, a new circle. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Path prefix shared by the post, article and circle store endpoints that the tests read back.
     */
    private static final String SHOP = "/shop/api/ibi/";
    /**
     * A fresh directory for each test, deleted afterwards, so names such as a.jpg can repeat
     * across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private MainActivity main;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        // Starts the server on the shared port with a logged-in session for user 1001 and stores a
        // login phone, both before MainActivity is set up.
        server = StandInServer.startLoggedIn(port, "1001", "张伟");
        SessionStore.put("13800000001", "login_phone");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep plus a 25 ms advance of the looper clock, about 5 s of
        // real time; idleFor also runs delayed messages due in that window, which plain idle would
        // leave queued.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger tap: unlike performClick, it does nothing on a disabled view. */
    private static void tap(View view) {
        // The down and up events share the same down time, with the up event 50 ms later, both at
        // (1,1) inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Drains the looper so that a click the view posts on ACTION_UP runs before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** A picked image, as the picker hands it over. */
    private LocalMedia image(String name) throws Exception {
        // TemporaryFolder.newFile throws if the name already exists in the folder, so each test
        // can use a given name only once.
        File file = folder.newFile(name);
        // Writes five bytes that start with the JPEG start-of-image marker FF D8; the content is
        // not a full image.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    private FindContainerFragment container() {
        // The container is looked up by the tag 发现, and the result is null until that tab has been
        // shown.
        return (FindContainerFragment) main.getSupportFragmentManager().findFragmentByTag("发现");
    }

    /** Taps the bottom 发现 tab, where publishing starts, and waits for its pages. */
    private void openFindTab() throws InterruptedException {
        // Child tab 0 is the 发现 tab. performClick only starts the fragment transaction, which is
        // why the await follows.
        main.binding.tabHost.getTabWidget().getChildTabViewAt(0).performClick();
        // The tab is ready when the container exists, holds three child fragments and the third
        // has a view; the tests use index 0 as the feed and index 2 as the circle list.
        await(() -> container() != null && container().fragments.size() == 3 && container().fragments.get(2).getView() != null);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPostWithTwoImagesIsUploadedAndShowsInTheFeed() throws Exception {
        openFindTab();
        EditCircleArticleActivity editor = Robolectric.buildActivity(EditCircleArticleActivity.class,
                new Intent().putExtra("circle_id", "")).setup().get();
        editor.binding.etContent.setText("周末团建照片");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(image("a.jpg"));
        picked.add(image("b.jpg"));
        // Hands the two files to the listener just as the picker would; that result puts the
        // editor into image mode.
        new PostMediaPickListener(editor).onResult(picked);
        assertTrue(editor.isImageMode);
        // After the two images, the add tile: its image is cleared, so the tile keeps its own size and plus.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the tile after the two images, so it must be the add tile.
        View addTile = editor.binding.rvImage.getLayoutManager().findViewByPosition(2);
        Screen.assertOnScreen("添加图片", addTile.findViewById(R.id.fiv));
        Screen.assertOnScreen("+", addTile.findViewById(R.id.img_photo_add));
        editor.binding.tvPublish.performClick();

        // Exactly one post/store request must arrive, and its body is then checked field by field.
        await(() -> server.received(SHOP + "post/store").size() == 1);
        JsonObject stored = server.received(SHOP + "post/store").get(0);
        // The stored post has post_type "1" and carries two image_urls.
        assertEquals("1", stored.get("post_type").getAsString());
        assertEquals(2, stored.getAsJsonArray("image_urls").size());
        // The editor finishes once the store has gone through.
        await(editor::isFinishing);

        FindChildFragment feed = (FindChildFragment) container().fragments.get(0);
        await(() -> {
            for (FindContentBean row : feed.adapter.getData()) {
                if (row.getPost_info() != null && "周末团建照片".equals(row.getPost_info().getContent())) {
                    // The first feed row whose post text matches decides the result: true only if
                    // that row has two images.
                    return row.getPost_info().getImages().size() == 2;
                }
            }
            return false;
        });
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPostWhoseTextWasDeletedIsStoredWithoutText() throws Exception {
        EditCircleArticleActivity editor = Robolectric.buildActivity(EditCircleArticleActivity.class,
                new Intent().putExtra("circle_id", "")).setup().get();
        // Setting the text and then clearing it checks that text deleted before publishing is sent
        // as empty content, not as the earlier text.
        editor.binding.etContent.setText("周末团建照片");
        editor.binding.etContent.setText("");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(image("a.jpg"));
        picked.add(image("b.jpg"));
        new PostMediaPickListener(editor).onResult(picked);
        editor.binding.tvPublish.performClick();

        await(() -> server.received(SHOP + "post/store").size() == 1);
        assertEquals("", server.received(SHOP + "post/store").get(0).get("content").getAsString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aVoteWithTwoOptionsIsStored() throws Exception {
        EditVoteActivity editor = Robolectric.buildActivity(EditVoteActivity.class,
                new Intent().putExtra("circle_id", "501").putExtra("circle_name", "产品交流圈")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("添加选项", editor.binding.llAddOption);
        Screen.assertOnScreen("有效时长", editor.binding.tvChooseDay);
        editor.binding.etContent.setText("下次团建去哪？");
        // The first two option rows exist right after setup; their content is set on the data
        // objects, not typed into fields.
        editor.optionList.get(0).setContent("爬山");
        editor.optionList.get(1).setContent("露营");
        // Opens the duration dialog and accepts its positive button; this default choice is what
        // gives expires_day "1" in the request checked below.
        editor.binding.tvChooseDay.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With text, two options and a duration set, the publish button must be enabled.
        assertTrue(editor.binding.tvPublish.isEnabled());
        editor.binding.tvPublish.performClick();

        await(() -> server.received(SHOP + "post/store").size() == 1);
        JsonObject stored = server.received(SHOP + "post/store").get(0);
        assertEquals("1", stored.get("post_form").getAsString());
        assertEquals("1", stored.get("expires_day").getAsString());
        // circle_id in the request comes from the intent extra 501.
        assertEquals("501", stored.get("circle_id").getAsString());
        assertEquals(2, stored.getAsJsonArray("vote_options").size());
        await(editor::isFinishing);
    }

    @Test
    public void aVoteWithOneOptionIsRefusedAndNothingIsSent() throws Exception {
        EditVoteActivity editor = Robolectric.buildActivity(EditVoteActivity.class,
                new Intent().putExtra("circle_id", "501").putExtra("circle_name", "产品交流圈")).setup().get();
        editor.binding.etContent.setText("下次团建去哪？");
        editor.optionList.get(0).setContent("爬山");
        editor.binding.tvChooseDay.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With only one option filled in, the publish button must stay disabled.
        assertFalse(editor.binding.tvPublish.isEnabled());
        // Uses tap, not performClick, because performClick would run the listener even on a
        // disabled view; the 300 ms looper advance then gives any request time to be dispatched
        // before the count is checked.
        tap(editor.binding.tvPublish);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, server.received(SHOP + "post/store").size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anArticleWithACoverIsStored() throws Exception {
        EditArticleActivity editor = Robolectric.buildActivity(EditArticleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("取消", editor.binding.ivBack);
        Screen.assertOnScreen("添加封面", editor.binding.layoutAddCover);
        editor.binding.etTitle.setText("季度总结");
        ArrayList<LocalMedia> cover = new ArrayList<>();
        cover.add(image("cover.jpg"));
        // The listener uploads the cover; coverUrl becomes non-empty once the upload answers,
        // which the await waits for.
        new ArticleUploadListener(editor).onResult(cover);
        await(() -> !editor.coverUrl.isEmpty());
        // The picked cover shows in its frame with 更换封面 inside; a focused body row brings the media button.
        CommonUtils.getCacheEntry("edit_article_edittext_has_focus").post("true");
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("封面", editor.binding.layoutCover);
        Screen.assertOnScreen("更换封面", editor.binding.ivDeleteCover);
        Screen.assertOnScreen("插入图片", editor.binding.ivAddMedia);
        // The body text contains angle brackets; the stored content wraps the text in <p> and
        // escapes < and > as &lt; and &gt;.
        editor.adapter.getData().get(0).setEtInputContent("本季度完成 <三> 个项目");
        // The row data is set directly, so the button state is recomputed by hand before it is
        // checked.
        editor.updatePublishButton();
        assertTrue(editor.binding.btnPublish.isEnabled());
        Screen.assertOnScreen("发布", editor.binding.btnPublish);
        editor.binding.btnPublish.performClick();

        await(() -> server.received(SHOP + "article/store").size() == 1);
        JsonObject stored = server.received(SHOP + "article/store").get(0);
        assertEquals("季度总结", stored.get("title").getAsString());
        // The stored cover must be the very URL that the upload put into coverUrl.
        assertEquals(editor.coverUrl, stored.get("cover").getAsString());
        assertEquals("<p>本季度完成 &lt;三&gt; 个项目</p>", stored.get("content").getAsString());
    }

    @Test
    public void anImageAfterTextOpensAsTheFirstPicture() throws Exception {
        EditArticleActivity editor = Robolectric.buildActivity(EditArticleActivity.class).setup().get();
        editor.adapter.getData().get(0).setEtInputContent("正文");
        // Adds an image row right after the text row, at adapter position 1, with a URL on the
        // server's port.
        EditArticleActivity.insertMediaItem(editor, 1, 2, "http://127.0.0.1:" + port + "/a.jpg");
        // Tells the adapter about the new row so that it is bound before the click.
        editor.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The image is adapter position 1, but the viewer's index counts images only, so it must
        // be 0.
        editor.binding.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_item_image).performClick();
        // The viewer lists only the pictures, so the image is its first.
        assertEquals(0, shadowOf(editor).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCircleWithAMemberIsCreatedAndShowsInTheStrip() throws Exception {
        openFindTab();
        CreateCircleActivity form = Robolectric.buildActivity(CreateCircleActivity.class,
                new Intent().putExtra("circle_id", "0")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("圈子头像", form.binding.viewPickAvatar);
        Screen.assertOnScreen("圈子封面", form.binding.viewPickCover);
        Screen.assertOnScreen("添加成员", form.binding.tvAddMember);
        Screen.assertOnScreen("提交", form.binding.stvSubmit);
        // 添加成员 opens the department picker, whose search row opens the person search.
        form.binding.tvAddMember.performClick();
        // Each next-started intent is built into its activity to check the chain 添加成员 →
        // departments → person search.
        CreateCircleDepartmentActivity departments = Robolectric.buildActivity(CreateCircleDepartmentActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("搜索", departments.binding.llSelected);
        Screen.assertOnScreen("确定", departments.binding.btnConfirm);
        departments.binding.llSelected.performClick();
        CreateCircleSearchPersonActivity search = Robolectric.buildActivity(CreateCircleSearchPersonActivity.class,
                shadowOf(departments).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("搜索框", search.binding.etSearch);
        Screen.assertOnScreen("清除", search.binding.ivClear);
        Screen.assertOnScreen("取消", search.binding.tvCancel);
        Screen.assertOnScreen("确定", search.binding.tvConfirm);
        form.binding.etName.setText("羽毛球小组");
        form.binding.etDescription.setText("每周三晚上打球");
        ArrayList<LocalMedia> avatar = new ArrayList<>();
        avatar.add(image("avatar.jpg"));
        // The second argument chooses the slot: 1 is used with the avatar list and 2 with the
        // cover list; the await below waits until both URLs are set.
        new CircleUploadListener(form, 1).onResult(avatar);
        ArrayList<LocalMedia> cover = new ArrayList<>();
        cover.add(image("circle_cover.jpg"));
        new CircleUploadListener(form, 2).onResult(cover);
        await(() -> form.avatarUrl != null && form.coverUrl != null);
        ArrayList<DepartmentPersonListBean> members = new ArrayList<>();
        DepartmentPersonListBean member = new DepartmentPersonListBean();
        member.setBianhao("1003");
        members.add(member);
        // Delivers the result the department picker would return, with request and result codes
        // 1000 and one member numbered 1003, which makes the label read 添加成员(1).
        form.onActivityResult(1000, 1000, new Intent().putExtra("selectedBeans", members));
        assertEquals("添加成员(1)", form.binding.tvAddMember.getText().toString());
        assertTrue(form.binding.stvSubmit.isEnabled());
        form.binding.stvSubmit.performClick();

        await(() -> server.received(SHOP + "circle/store").size() == 1);
        JsonObject stored = server.received(SHOP + "circle/store").get(0);
        // The picked member's number goes into add_work_ids. No colour is chosen in this test, so
        // subject_color is whatever the form starts with.
        assertEquals("1003", stored.getAsJsonArray("add_work_ids").get(0).getAsString());
        assertEquals("#FF8B2D", stored.get("subject_color").getAsString());

        // Index 2 of the container is the circle strip; the await polls its adapter until the new
        // circle's name shows up.
        FindFragment circles = (FindFragment) container().fragments.get(2);
        await(() -> {
            for (FindTopCircleBean bean : circles.circleAdapter.getData()) {
                if ("羽毛球小组".equals(bean.getName())) {
                    return true;
                }
            }
            return false;
        });
    }
}
