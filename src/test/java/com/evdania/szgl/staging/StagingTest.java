/*
 * Tests the 工作台 workbench fragment of MainActivity against a StubServer that each test starts
 * logged in; setup waits until the top app grid and the drawer list have both loaded. drawerNames
 * turns the drawer into tokens (section titles with #, folders in brackets, apps by name) so that
 * a whole layout can be compared as one string. reload clears the drawer and fetches it again, to
 * show that a change was saved on the server. The tests cover the seeded grids, opening an app and
 * the menu grid it joins, dropping an icon on a folder through the drag callback, renaming a
 * folder, search with a failing request, and the scan button leading to the PC login confirmation.
 */
package com.evdania.szgl.staging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.dialog.StagingFolderDialog;
import com.evdania.szgl.drag.core.callback.DragTouchCallback;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.activity.login.PcConfirmLoginActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.DragItem;
import unnamed.SessionStore;

/** The workbench tab (工作台) against the server stand-in: grids, drawer, folders, search, scan. */
@RunWith(RobolectricTestRunner.class)
public class StagingTest {
    private StubServer server;
    private MainActivity activity;
    private StagingFragment fragment;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        // Starts the server logged in as user 1000 and stores a login phone before MainActivity is
        // set up; the workbench fragment is then found by its tag.
        server = StandInServer.startLoggedIn(port, "1000", "陈静");
        SessionStore.put("13800000000", "login_phone");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (StagingFragment) activity.getSupportFragmentManager().findFragmentByTag("工作台");
        // Every test starts from the state where both the drawer adapter and the app grid adapter
        // hold items.
        await(() -> fragment.shopAdapter.items.size() > 0 && fragment.appAdapter.items.size() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Unlike the publish tests' helper, this one uses idle(), which runs only messages already
        // due and never moves the looper clock forward.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private List<String> drawerNames() {
        List<String> names = new ArrayList<>();
        for (DragItem item : fragment.shopAdapter.items) {
            // Example: the seeded drawer gives "[#办公协同, 邮箱, 日程, [常用工具], #业务系统, 客户管理, 采购]". Any
            // item that is neither a title nor a folder is cast to AppIconData, so any other type
            // throws.
            names.add(item instanceof ShopTitleData ? "#" + ((ShopTitleData) item).getName()
                    : item instanceof FolderData ? "[" + ((FolderData) item).getName() + "]" : ((AppIconData) item).getApplication_name());
        }
        return names;
    }

    /**
     * Returns the first folder in the drawer, or null if there is none.
     */
    private FolderData folder() {
        for (DragItem item : fragment.shopAdapter.items) {
            if (item instanceof FolderData) {
                return (FolderData) item;
            }
        }
        return null;
    }

    private void reload() throws InterruptedException {
        // Clearing first makes the await below wait for the newly loaded list instead of passing
        // on the old items.
        fragment.shopAdapter.items.clear();
        fragment.loadWebsiteList();
        await(() -> fragment.shopAdapter.items.size() > 0);
    }

    private RecyclerView.ViewHolder holderOf(RecyclerView list, int position) {
        // Measures at exactly 1080 px wide with no height limit, so every row is laid out and has
        // a view holder; without a layout, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void gridsAndDrawerShowTheSeededApps() {
        List<String> apps = new ArrayList<>();
        for (StagingAppBean app : fragment.appAdapter.items) {
            apps.add(app.getName());
        }
        // The grid order follows the seeded data.
        assertEquals("[打卡, 审批, 公告, 报销]", apps.toString());
        assertEquals("[#办公协同, 邮箱, 日程, [常用工具], #业务系统, 客户管理, 采购]", drawerNames().toString());
        assertEquals(2, folder().getList().size());
        assertEquals(View.VISIBLE, fragment.binding.llShop.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("搜索应用", fragment.binding.ivActionLeft);
        Screen.assertOnScreen("扫一扫", fragment.binding.ivActionRight);
        // In the drawer, position 0 is the 办公协同 title, so 邮箱 is at position 1 and the 常用工具 folder
        // at position 3.
        Screen.assertOnScreen("审批", fragment.binding.rvApp.findViewHolderForAdapterPosition(1).itemView);
        Screen.assertOnScreen("邮箱", fragment.binding.rvShop.findViewHolderForAdapterPosition(1).itemView);
        Screen.assertOnScreen("常用工具", fragment.binding.rvShop.findViewHolderForAdapterPosition(3).itemView.findViewById(com.evdania.szgl.R.id.clk_mask));
    }

    @Test
    public void tappedAppIsLoggedOpenedAndJoinsTheMenuGrid() throws Exception {
        // Tapping 审批 at grid position 1 must start WebActivity and send one addAppLog request.
        holderOf(fragment.binding.rvApp, 1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        await(() -> server.received("/ibi-power/powerApplicationEndpoint/addAppLog").size() == 1);
        // Reloading after the logged open is what puts 审批 into the menu grid and shows its title.
        fragment.loadWebsiteList();
        await(() -> fragment.menuAdapter.getData().size() == 1);
        assertEquals("审批", fragment.menuAdapter.getData().get(0).getName());
        assertEquals(View.VISIBLE, fragment.binding.tvMenuTitle.getVisibility());
        // Reloaded with as many entries, the menu keeps its resolved icon.
        await(() -> server.received("/ibi-power/resource/batchGetByUniqueCode").size() == 3
                && fragment.menuAdapter.getData().get(0).getIcon().endsWith(".png") && fragment.appAdapter.items.get(0).getIcon().endsWith(".png"));
        String icon = fragment.menuAdapter.getData().get(0).getIcon();
        // The icon lookup that follows the reload stops the spinner.
        fragment.binding.refreshLayout.setRefreshing(true);
        fragment.loadMenuApps();
        await(() -> !fragment.binding.refreshLayout.isRefreshing());
        assertEquals(icon, fragment.menuAdapter.getData().get(0).getIcon());
    }

    @Test
    public void iconDroppedOnFolderIsSavedAndStaysAfterReload() throws Exception {
        RecyclerView list = fragment.binding.rvShop;
        // Position 5 is 客户管理 and position 3 is the 常用工具 folder, by the seeded order.
        RecyclerView.ViewHolder dragged = holderOf(list, 5);
        RecyclerView.ViewHolder target = holderOf(list, 3);
        // The ItemTouchHelper is the list's first item decoration; its private mCallback field is
        // read by reflection so the drag can be driven directly.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        DragTouchCallback callback = (DragTouchCallback) field.get(helper);
        // dX and dY move the centre of the dragged view onto the centre of the target; for
        // example, if the dragged view sits 200 px to the right of a target of equal width, dX is
        // -200.
        float dX = (target.itemView.getLeft() + target.itemView.getWidth() / 2f) - (dragged.itemView.getLeft() + dragged.itemView.getWidth() / 2f);
        float dY = (target.itemView.getTop() + target.itemView.getHeight() / 2f) - (dragged.itemView.getTop() + dragged.itemView.getHeight() / 2f);
        // Select, draw at the offset, then clear: this order copies a drag released over the
        // folder, and clearView is the step that ends the drop.
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onChildDraw(new Canvas(), list, dragged, dX, dY, ItemTouchHelper.ACTION_STATE_DRAG, true);
        callback.clearView(list, dragged);

        await(() -> server.received("/shop/api/ibi/website/drag").size() == 1);
        // Along with the drag request, the folder request must carry action "2".
        JsonObject edit = server.received("/shop/api/ibi/website/folder").get(0);
        assertEquals("2", edit.get("action").getAsString());
        reload();
        // After the reload, 客户管理 is gone from the top level and is the third entry, index 2,
        // inside the folder.
        assertEquals("[#办公协同, 邮箱, 日程, [常用工具], #业务系统, 采购]", drawerNames().toString());
        assertEquals("客户管理", ((AppIconData) folder().getList().get(2)).getApplication_name());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void folderRenameIsSaved() throws Exception {
        // Invoking the adapter's listener with the folder acts as a folder tap; the loop below
        // keeps the last StagingFolderDialog among the shown fragments.
        fragment.shopAdapter.listener.invoke(folder());
        shadowOf(Looper.getMainLooper()).idle();
        StagingFolderDialog dialog = null;
        for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof StagingFolderDialog) {
                dialog = (StagingFolderDialog) shown;
            }
        }
        assertEquals(2, dialog.menuAdapter.getItemCount());
        Screen.assertOnScreen("文件夹名称", dialog.binding.etFolderName);
        Screen.assertOnScreen("文件夹里的网址", dialog.binding.recyclerFolderApp.getChildAt(0));
        dialog.binding.etFolderName.setText("工具箱");
        // The IME done action commits the new name; the test waits for the editName request, then
        // for the local name to change, and reload confirms the server kept it.
        dialog.binding.etFolderName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> server.received("/shop/api/ibi/website/editName").size() == 1);
        await(() -> "工具箱".equals(folder().getName()));
        reload();
        assertEquals("工具箱", folder().getName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchFindsAnApp() throws Exception {
        SearchStagingAppActivity search = Robolectric.buildActivity(SearchStagingAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchStagingAppActivity.class).putExtra("shopAppList", fragment.appBeans)).setup().get();
        Screen.assertOnScreen("返回", search.binding.backButton);
        Screen.assertOnScreen("搜索框", search.binding.searchEdit);
        Screen.assertOnScreen("取消", search.binding.actionButton);
        search.binding.searchEdit.setText("审批");
        // Results arrive asynchronously, so the test waits for a non-empty list.
        await(() -> search.adapter.getData().size() > 0);
        assertEquals("审批", search.adapter.getData().get(0).getName());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("审批", search.binding.recyclerView.getChildAt(0));
        // A next search whose request fails lists only the drawer's own matches.
        server.failNext("/ibi-power/powerApplicationEndpoint/dict", 500, "服务器繁忙");
        search.binding.searchEdit.setText("邮箱");
        await(() -> search.canSearch);
        assertEquals(1, search.adapter.getData().size());
        assertEquals("邮箱", search.adapter.getData().get(0).getName());
    }

    @Test
    public void scannedPcLoginCodeOpensTheConfirmScreen() throws Exception {
        server.addPcLoginCode("pc-123");
        // Registers pc-123 as a known code and grants the camera permission, so the scan button
        // starts CaptureActivity for a result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment.binding.ivActionRight.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity(); // the same start, also kept in the plain started list
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Builds the capture screen with the scanned text in codedContent and feeds its result
        // back to the main activity as the scan's result.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent(scan).putExtra("codedContent", "pc-123")).setup().get();
        shadow.receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The confirm screen starts asynchronously after the scanned code is handled, and it must
        // receive pc-123 in its "code" extra.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent confirm = shadow.getNextStartedActivity();
        assertEquals(PcConfirmLoginActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("pc-123", confirm.getStringExtra("code"));
    }
}
