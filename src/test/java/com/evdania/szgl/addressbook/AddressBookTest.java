/*
 * Exercises the address book screens under Robolectric against a StubServer that each test starts
 * on a port picked once for the class. The tests cover the tab's type list, drilling from a top
 * department through sub-departments and ranks down to people, and the breadcrumb path back. They
 * also cover person search with its history and empty message, and the person card's phone reveal,
 * copy, dial, file-access prompt and daily reveal quota. Replies arrive on other threads, so tests
 * poll with await, which also drains the main looper. Started activities are read back one at a
 * time from the application shadow.
 */
package com.evdania.szgl.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentRankActivity;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.fragment.AddressBookFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The address book tab, the department levels, the person search and the person card against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    /**
     * This is the common path prefix of the address book endpoints, used to count the requests the
     * server received.
     */
    private static final String BOOK = "/oa-dict/leyiguan/organizationalStructure/addressBook/";
    private StubServer server;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        // Each test gets its own server and session, so request counts asserted in one test come
        // only from that test's calls.
        server = StandInServer.startLoggedIn(port, "1000", "陈静");
    }

    @After
    public void tearDown() {
        // Stopping releases the port, which the next test's server binds again.
        server.stop();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, roughly 5 seconds in all. After each sleep it idles
     * the main looper so callbacks posted by network threads get to run. The closing assert fails
     * the test if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call consumes one recorded activity start, oldest first, and returns null once none are
     * left.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * setClass replaces any component in the intent, so an intent read from nextStarted can be
     * replayed into the activity it named. setup then drives that activity through create, start
     * and resume.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tabListsTheSeededTypesAndATypeOpensItsDepartments() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same tag names both the tab and its fragment, which is how the fragment is looked up
        // on the next lines.
        main.binding.tabHost.setCurrentTabByTag("通讯录");
        shadowOf(Looper.getMainLooper()).idle();
        AddressBookFragment fragment = (AddressBookFragment) main.getSupportFragmentManager().findFragmentByTag("通讯录");
        // The type list fills asynchronously from the server's reply, and two types are expected.
        await(() -> fragment.departmentAdapter.getData().size() == 2);
        assertEquals("职能中心", fragment.departmentAdapter.getData().get(0).getTypeName());
        // This second idle lets the RecyclerView lay out its rows, so that getChildAt returns
        // views with real positions.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("搜索姓名", fragment.binding.llSearch);
        Screen.assertOnScreen("职能中心", fragment.binding.recyclerviewBookList.getChildAt(0));
        Screen.assertOnScreen("业务中心", fragment.binding.recyclerviewBookList.getChildAt(1));

        // Calling the adapter's listener directly, with a null view, stands for a tap on position
        // 1. That tap must open DepartmentActivity as a top level with id 2.
        fragment.departmentAdapter.getOnItemClickListener().onItemClick(fragment.departmentAdapter, null, 1);
        Intent intent = nextStarted();
        assertEquals(DepartmentActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isTopDepartment", false));
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void departmentOpensItsPeopleThroughItsRanks() throws Exception {
        // These are the breadcrumbs a top-level DepartmentActivity receives: the address book root
        // and the chosen type.
        ArrayList<TopTitleBean> crumbs = new ArrayList<>(Arrays.asList(new TopTitleBean("通讯录", String.valueOf(Integer.MAX_VALUE)),
                new TopTitleBean("业务中心", "2", "", Integer.MAX_VALUE)));
        DepartmentActivity top = open(DepartmentActivity.class, new Intent().putExtra("isTopDepartment", true).putExtra("id", "2").putExtra("topTitleList", crumbs));
        await(() -> top.departmentList.size() == 1);
        top.listAdapter.getOnItemClickListener().onItemClick(top.listAdapter, null, 0);
        // Replaying the intent the tap produced means the next screen reads exactly the extras the
        // app built.
        DepartmentActivity centre = open(DepartmentActivity.class, nextStarted());
        await(() -> centre.departmentList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("返回", centre.binding.ivBack);
        Screen.assertOnScreen("搜索姓名", centre.binding.personEntry);
        Screen.assertOnScreen("产品部", centre.binding.rvList.getChildAt(0));
        DepartmentBean product = centre.departmentList.get(0);
        assertEquals("产品部", product.getDepartmentName());
        centre.listAdapter.getOnItemClickListener().onItemClick(centre.listAdapter, null, 0);
        // This department has ranks, so its tap opens the rank screen. In the next test, a
        // department without ranks goes straight to the people list.
        DepartmentRankActivity ranks = open(DepartmentRankActivity.class, nextStarted());
        await(() -> ranks.rankList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("职级", ranks.binding.rvList.getChildAt(0));
        ranks.rankAdapter.getOnItemClickListener().onItemClick(ranks.rankAdapter, null, 0);
        DepartmentPersonActivity people = open(DepartmentPersonActivity.class, nextStarted());
        await(() -> people.personList.size() == 1);
        assertEquals("李娜", ((DepartmentPersonListBean) people.personList.get(0)).getXingming());
        // There are five crumbs: the two passed in plus one for each of the three taps that
        // followed (sub-department, department and rank).
        assertEquals(5, people.topTitleAdapter.getData().size());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("李娜", people.binding.rvList.getChildAt(0));
        Screen.assertOnScreen("层级 业务中心", people.binding.rvTopTitle.getChildAt(1));

        // a crumb goes back to its level: the tab first, then the levels down to the tapped one
        people.topTitleAdapter.getOnItemClickListener().onItemClick(people.topTitleAdapter, null, 2);
        // Starts are read in the order they were issued. The tapped crumb's level comes first,
        // with id 21, and carries the first three crumbs.
        Intent level = nextStarted();
        assertEquals(DepartmentActivity.class.getName(), level.getComponent().getClassName());
        assertEquals("21", level.getStringExtra("id"));
        assertEquals(3, ((ArrayList<?>) level.getSerializableExtra("topTitleList")).size());
        // After it come the top-level department and then MainActivity, three starts in all from a
        // single crumb tap.
        assertTrue(nextStarted().getBooleanExtra("isTopDepartment", false));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTopLevelEntryOpensItsDepartmentsDownToAPlainListOfPeople() throws Exception {
        ArrayList<TopTitleBean> crumbs = new ArrayList<>(Arrays.asList(new TopTitleBean("通讯录", String.valueOf(Integer.MAX_VALUE)),
                new TopTitleBean("职能中心", "1", "", Integer.MAX_VALUE)));
        DepartmentActivity top = open(DepartmentActivity.class, new Intent().putExtra("isTopDepartment", true).putExtra("id", "1").putExtra("topTitleList", crumbs));
        // Type 1 opens two departments, and the first has a single sub-level. Tapping that
        // sub-level opens the people list directly, with no rank screen.
        await(() -> top.departmentList.size() == 2);
        assertEquals("总经办", top.departmentList.get(0).getDepartmentName());
        top.listAdapter.getOnItemClickListener().onItemClick(top.listAdapter, null, 0);
        DepartmentActivity office = open(DepartmentActivity.class, nextStarted());
        await(() -> office.departmentList.size() == 1);
        office.listAdapter.getOnItemClickListener().onItemClick(office.listAdapter, null, 0);
        DepartmentPersonActivity people = open(DepartmentPersonActivity.class, nextStarted());
        await(() -> people.personList.size() == 1);
        // The only person listed has the same name the session was seeded with in logIn.
        assertEquals("陈静", ((DepartmentPersonListBean) people.personList.get(0)).getXingming());
    }

    @Test
    public void aSearchWithResultsAfterOneWithoutShowsNoEmptyMessage() throws Exception {
        SearchPersonActivity search = open(SearchPersonActivity.class, new Intent());
        search.binding.etSearch.setText("无此人");
        // Action 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key that triggers the
        // query.
        search.binding.etSearch.onEditorAction(3);
        // A query with no hits shows the empty message. The later query must hide it again once
        // results arrive.
        await(() -> search.binding.statusView.emptyText.isShown());
        assertEquals("暂无联系人", search.binding.statusView.emptyText.getText().toString());
        search.binding.etSearch.setText("张");
        search.binding.etSearch.onEditorAction(3);
        await(() -> search.persons.size() == 1);
        assertFalse(search.binding.statusView.emptyText.isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchFindsASeededPersonAndKeepsTheKeyword() throws Exception {
        SearchPersonActivity search = open(SearchPersonActivity.class, new Intent());
        Screen.assertOnScreen("返回", search.binding.ivBack);
        Screen.assertOnScreen("搜索框", search.binding.etSearch);
        Screen.assertOnScreen("取消", search.binding.tvCancel);
        search.binding.etSearch.setText("张");
        search.binding.etSearch.onEditorAction(3);
        await(() -> search.persons.size() == 1);
        assertEquals("张伟", ((DepartmentPersonListBean) search.persons.get(0)).getXingming());
        assertEquals(View.VISIBLE, search.binding.layoutResult.getVisibility());
        assertEquals(Arrays.asList("张"), SearchHistoryUtils.getSearchHistory(search, "search_history_address_book"));
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("搜索词", search.binding.layoutResult);
        Screen.assertOnScreen("清除搜索词", search.binding.ivDelete);
        Screen.assertOnScreen("张伟", search.binding.recyclerView.getChildAt(0));

        // back to the input: the history shows the keyword and its delete button
        search.binding.layoutResult.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("清除输入", search.binding.tvConfirm);
        Screen.assertOnScreen("删除搜索历史", search.binding.ivClear);
        Screen.assertOnScreen("历史 张", search.binding.flowHistory.getChildAt(0));
    }

    @Test
    public void blankSearchClearsTheResultsWithoutAskingTheServer() throws Exception {
        SearchPersonActivity search = open(SearchPersonActivity.class, new Intent());
        search.binding.etSearch.setText("张");
        search.binding.etSearch.onEditorAction(3);
        await(() -> search.persons.size() == 1);
        // A whitespace-only keyword clears the list locally. The server still has one search
        // request, and the history keeps only the earlier keyword.
        search.binding.etSearch.setText("   ");
        search.binding.etSearch.onEditorAction(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, search.persons.size());
        assertEquals(1, server.received(BOOK + "searchPersonList").size());
        assertEquals(1, SearchHistoryUtils.getSearchHistory(search, "search_history_address_book").size());
    }

    private static String latestToastText() {
        // With no toast, or a toast without a view, this falls back to the text ShadowToast
        // recorded. Otherwise it reads the message TextView inside the toast's view.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static MessageCustomDialog shownDialog(FragmentActivity activity) {
        // Only fragments still added count, so this returns null once the dialog has been
        // dismissed and removed, or when none was shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageCustomDialog && fragment.isAdded()) {
                return (MessageCustomDialog) fragment;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void detailsRevealThePhoneThenCopyAndCallIt() throws Exception {
        // The card is for person 1001 while the session user is 1000, so it is someone else's card
        // and the avatar change button stays hidden.
        PersonDetailsActivity details = open(PersonDetailsActivity.class, new Intent().putExtra("personId", "1001").putExtra("deptCascadeTypeIndex", "2"));
        await(() -> details.details != null);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("返回", details.binding.ivBack);
        Screen.assertOnScreen("查看号码", details.binding.viewPhoneButton);
        Screen.assertOnScreen("发消息", details.binding.ivMail);
        assertEquals("张伟", details.binding.tvName.getText().toString());
        assertEquals(View.GONE, details.binding.changeAvatarButton.getVisibility());

        // Reveal fetches the number and fills the shown layout, then opens a dialog whose confirm
        // copies the number and whose cancel dials it.
        details.binding.viewPhoneButton.performClick();
        await(() -> shownDialog(details) != null);
        assertEquals("13800000001", details.binding.tvPhone.getText().toString());
        assertEquals(View.VISIBLE, details.binding.phoneShownLayout.getVisibility());
        MessageCustomDialog dialog = shownDialog(details);
        assertEquals("复制", dialog.binding.tvConfirm.getText().toString());
        Screen.assertOnScreen("复制", dialog.binding.tvConfirm);
        Screen.assertOnScreen("拨打电话", dialog.binding.tvCancel);
        Screen.assertOnScreen("复制号码", details.binding.ivWechat);
        dialog.binding.tvConfirm.performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        // Revealing again brings the dialog back. Its cancel starts ACTION_DIAL with a tel: URI,
        // which opens the dialer rather than placing a call.
        details.binding.viewPhoneButton.performClick();
        await(() -> shownDialog(details) != null);
        shownDialog(details).binding.tvCancel.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void sendMessageWithoutFileAccessAsksForItFirst() throws Exception {
        PersonDetailsActivity details = open(PersonDetailsActivity.class, new Intent().putExtra("personId", "1001"));
        await(() -> details.details != null);
        // Adding an external dir and setting the manage_external_storage app-op to errored make
        // all-files access read as not granted.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowAppOpsManager appOps = shadowOf(details.getSystemService(AppOpsManager.class));
        int uid = details.getApplicationInfo().uid;
        appOps.setMode("android:manage_external_storage", uid, details.getPackageName(), AppOpsManager.MODE_ERRORED);

        details.binding.ivMail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the prompt starts no activity.
        shownDialog(details).binding.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());

        details.binding.ivMail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageCustomDialog dialog = shownDialog(details);
        assertEquals("确认", dialog.binding.tvConfirm.getText().toString());
        // Confirming the prompt opens the system screen for all-files access.
        dialog.binding.tvConfirm.performClick();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", nextStarted().getAction());

        // With the app-op allowed, the same tap skips the prompt and opens chat, passing the
        // person's id as friendid.
        appOps.setMode("android:manage_external_storage", uid, details.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        details.binding.ivMail.performClick();
        Intent chat = nextStarted();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("friendid"));
    }

    @Test
    public void overTheDailyQuotaTheNumberStaysHidden() throws Exception {
        // A reveal limit of 0 makes the very first reveal exceed the quota. The change is made
        // while holding the state object's lock.
        synchronized (server.state()) {
            server.state().addProperty("telRevealLimit", 0);
        }
        PersonDetailsActivity details = open(PersonDetailsActivity.class, new Intent().putExtra("personId", "1002"));
        await(() -> details.details != null);
        details.binding.viewPhoneButton.performClick();
        // The toast reports the limit of 0 back, while the phone layout stays gone and the number
        // text stays empty.
        await(() -> "今日查看号码次数已达上限（0次）".equals(latestToastText()));
        assertEquals(View.GONE, details.binding.phoneShownLayout.getVisibility());
        assertEquals("", details.binding.tvPhone.getText().toString());
    }
}
