/*
 * Runs a workbench screen with three grids: a menu of common apps, an app grid, and a drawer of
 * grouped websites and folders that the user can reorder by dragging. initView wires the adapters
 * and calls loadWebsiteList. WebsiteListCallback builds the drawer, then requests the app grid and
 * the menu. Their callbacks call loadAppIcons to turn each item's unique code into an icon. Drawer
 * edits run postEditFolder, then FolderEditCallback, then postDragWebsites, while QR results from
 * onActivityResult either go to verifyScanCode or open a link dialog. Several boolean gates are
 * closed before a request and reopened in that request callback's onFinish, so only one request of
 * each kind is in flight at a time.
 */
package com.evdania.szgl.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.staging.StagingAdapter;
import com.evdania.szgl.adapter.staging.StagingMenuAdapter;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.bean.staging.NewShopPlatformOriginalBean;
import com.evdania.szgl.bean.staging.ShopLoginCode;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.bean.staging.StagingIconBean;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.databinding.FragmentStagingBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.drag.SimpleShopAdapter;
import com.evdania.szgl.drag.core.callback.DragTouchCallback;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.activity.login.PcConfirmLoginActivity;
import com.evdania.szgl.view.activity.staging.ChooseClockInTypeActivity;
import com.evdania.szgl.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.CommonUtils;
import unnamed.ConfirmCallback;
import unnamed.DragItem;
import unnamed.ItemLongClickCallback;
import unnamed.JsonParser;
import unnamed.MapUtil;
import unnamed.MultiCallback;
import unnamed.PathBuilder;
import unnamed.OkGoResponse;
import unnamed.SelectedIndexObserver;
import unnamed.ShimmerPlaceholder;
import unnamed.ShopDragListener;
import unnamed.ShopDragStateCallback;
import unnamed.ShopSpanSizeLookup;
import unnamed.SkeletonScreen;
import unnamed.StagingClickListener;
import unnamed.StagingDragCallback;
import unnamed.StagingEventObserver;
import unnamed.StagingRefreshListener;
import unnamed.SessionStore;

/**
 * The nested static callbacks hold a reference to the fragment and read and write its public
 * fields directly. Much of the fragment's state is therefore changed outside its own instance
 * methods.
 */
public class StagingFragment extends BaseRxFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the same object as the base class binding, cast to the generated type in initView. It
     * is null until initView runs, so every callback that touches views depends on initView having
     * run first.
     */
    public FragmentStagingBinding binding;

    /**
     * 应用
     */
    public StagingMenuAdapter menuAdapter;
    /**
     * The app grid shown in rvApp. Its items list is cleared and refilled by AppListCallback, then
     * has its icons rewritten in place by IconCallback with mode 1.
     */
    public StagingAdapter appAdapter;

    /**
     * 抽屉
     */
    public SimpleShopAdapter shopAdapter;

    /**
     * 骨架屏
     */
    public SkeletonScreen loadingDialog;

    public boolean canRefresh = true;

    public boolean isLoading = false;

    /**
     * Cleared and refilled by WebsiteListCallback.onSuccess in drawer order. It gets every
     * top-level website of type "1" and every child inside a folder; the folder entries themselves
     * are not added.
     */
    public final ArrayList<NewShopPlatformOriginalBean.ShopApplicationChildrenBean> appBeans = new ArrayList<>();
    // 被编辑的文件夹
    public FolderData editingFolder = null;
    // 被操作的条目
    public DragItem selectedItem = null;
    /**
     * 拖拽类型，0默认，未拖拽
     */
    public int dragMode = 0;
    /**
     * 排序位置，第一个为0
     */
    public int sortIndex = Integer.MAX_VALUE;

    /**
     * Drag helper for the app grid only, attached to rvApp in initView. The drawer grid gets a
     * separate ItemTouchHelper built from DragTouchCallback.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new StagingDragCallback(this));

    /**
     * 定位权限
     */
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * 是否显示了定位权限说明
     */
    public boolean locationRequested = false;
    /**
     * 相机权限
     */
    public final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * 是否显示了相机权限说明
     */
    public boolean cameraRequested = false;
    /**
     * 防止动态码多次扫描
     */
    public boolean scanInProgress = true;
    public final StagingMessageHandler scanCallback = new StagingMessageHandler(this);
    /**
     * 日志上报防抖
     */
    public boolean logReportEnabled = true;
    /**
     * 拖拽保存到网页控制
     */
    public boolean dragSaveEnabled = true;
    /**
     * 点击跳转三方登录获取登录code控制
     */
    public boolean loginCodeEnabled = true;
    /**
     * 修改文件夹名称控制
     */
    public boolean folderNameEnabled = true;
    /**
     * 操作文件夹拖拽后控制
     */
    public boolean folderEditEnabled = true;

    /**
     * 获取UniqueCodes，1为应用栏，其他为应用菜单
     */
    public static void loadAppIcons(StagingFragment fragment, int mode) {
        // Mode 1 reads the app grid and any other value reads the menu grid. Each item's icon
        // field is sent as a unique code, and IconCallback later overwrites it in place with
        // the resolved icon.
        HashMap<String, Object> params = new HashMap<>();
        // Codes are collected in adapter order, but IconCallback matches each item by its own code
        // rather than by position, so the response order does not matter.
        ArrayList<String> uniqueCodes = new ArrayList<>();
        // The menu grid uses mode 2 when called from MenuListCallback. IconCallback receives the
        // same mode, so the response is written back to the grid that was read.
        if (1 == mode) {
            for (StagingAppBean bean : fragment.appAdapter.items) {
                uniqueCodes.add(bean.getIcon());
            }
        } else {
            // 应用菜单
            for (StagingAppBean bean : fragment.menuAdapter.getData()) {
                uniqueCodes.add(bean.getIcon());
            }
        }
        // An empty grid still sends a request with an empty list. The callers only call this when
        // their grid is non-empty.
        params.put("uniqueCodes", uniqueCodes);
        // SessionStore.getUser() must return a logged-in user here; the user id is read without a
        // null check.
        params.put("createUser", SessionStore.getUser().getUserId());
        HttpRequests.postJson(PathBuilder.build(new StringBuilder(), "/ibi-power/resource/batchGetByUniqueCode"), fragment, params,
                new IconCallback(fragment, mode));
    }

    /**
     * 移除权限说明
     */
    public static void resetPermissionState(StagingFragment fragment) {
        // Skips the view removal when neither explanation is marked as shown. Both flags are then
        // cleared together, so a single removal covers both the location and the camera
        // explanation.
        if (!fragment.locationRequested && !fragment.cameraRequested) {
            return;
        }
        fragment.locationRequested = false;
        fragment.cameraRequested = false;
        ImageSelectorUtils.removePermissionDescription(fragment.binding.flPermission);
    }

    /**
     * 抽屉拖拽保存到网页
     */
    public static void postDragWebsites(StagingFragment fragment) {
        // Only one drag save may be in flight; DragSaveCallback reopens the gate in onFinish,
        // after success or error.
        if (!fragment.dragSaveEnabled) return;
        // The request body has the form action, work_id, and websites, where websites is one entry
        // per group title holding that group's ordered site ids.
        HashMap<String, Object> map = MapUtil.hashMapOf("action", "3");
        map.put("work_id", SessionStore.getUser().getUserId());
        List<NewShopPlatformOriginalBean.DragWebsitesIdsParams> paramList = new ArrayList<>();
        List<NewShopPlatformOriginalBean.DragSitesBeam> beamList = new ArrayList<>();
        // Position counts only icons and folders within the current group and restarts at 0 on
        // every title. Example: [title g1, app a, folder f, title g2, app b] gives g1 →
        // [(a,0),(f,1)] and g2 → [(b,0)].
        int position = 0;
        for (DragItem bean : fragment.shopAdapter.items) {
            // A title starts a new group entry and a fresh sites list. Later icons and folders are
            // appended to that list until the next title.
            if (bean instanceof ShopTitleData) {
                position = 0;
                NewShopPlatformOriginalBean.DragWebsitesIdsParams p = new NewShopPlatformOriginalBean.DragWebsitesIdsParams();
                beamList = new ArrayList<>();
                p.setGroup_id(((ShopTitleData) bean).getId());
                p.setSites(beamList);
                paramList.add(p);
                continue;
            }
            if (bean instanceof AppIconData) {
                NewShopPlatformOriginalBean.DragSitesBeam beam = new NewShopPlatformOriginalBean.DragSitesBeam(((AppIconData) bean).getId(), position);
                beamList.add(beam);
            } else if (bean instanceof FolderData) {
                NewShopPlatformOriginalBean.DragSitesBeam beam = new NewShopPlatformOriginalBean.DragSitesBeam(((FolderData) bean).getId(), position);
                beamList.add(beam);
            } else {
                // Items that are neither icons nor folders are skipped without using up a position
                // number.
                continue;
            }
            position++;
        }
        map.put("websites", paramList);
        // The gate closes only after the body is built, just before sending. If the early return
        // above fires, nothing is recorded or sent.
        fragment.dragSaveEnabled = false;
        Log.d("params+++records", JsonParser.toJson(map));
        StringBuilder builder = new StringBuilder();
        HttpRequests.postJson(PathBuilder.join(ApiUrls.baseUrl, "/shop/api/ibi/website/drag", builder), fragment, map,
                new DragSaveCallback(fragment));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_staging;
    }

    @Override
    public final void initEvent() {
        //监听底部tab切换
        CommonUtils.getCacheEntry("refresh_main_selected_index").observe(this, new SelectedIndexObserver());
        //监听修改公司名称
        CommonUtils.getCacheEntry("company_name").observe(this, new StagingEventObserver(this, 0));
        CommonUtils.getCacheEntry("oss_init_success").observe(this, new StagingEventObserver(this, 1));
        CommonUtils.getCacheEntry("qrCodeResult").observe(this, new StagingEventObserver(this, 2));
        CommonUtils.getCacheEntry("qrCodeErrorResult").observe(this, new StagingEventObserver(this, 3));
    }

    @Override
    public final void initView() {
        // Must run before anything else in initView, because every later step and every callback
        // reads views through this field.
        binding = (FragmentStagingBinding) super.binding;
        // 入参传内容布局根视图
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(binding.llContent);
        placeholder.layoutRes = R.layout.skeleton_fragment_staging;
        placeholder.shimmer = false;
        // Builds the skeleton over llContent. AppListCallback and MenuListCallback each hide it in
        // onFinish, so whichever grid finishes first removes it.
        loadingDialog = placeholder.build();

        ((SimpleItemAnimator) binding.rvMenu.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.rvApp.getItemAnimator()).setSupportsChangeAnimations(false);
        // 应用菜单
        binding.rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Starts with an empty list. MenuListCallback later clears and refills the adapter's own
        // data list in place, so this list instance stays the one shown.
        menuAdapter = new StagingMenuAdapter(new ArrayList<StagingAppBean>(), R.layout.rv_item_staging_app_item);
        binding.rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new MultiCallback(18, this));

        binding.rvApp.setLayoutManager(new GridLayoutManager(getContext(), 4));
        appAdapter = new StagingAdapter(getActivity(), new ArrayList<StagingAppBean>());
        binding.rvApp.setAdapter(appAdapter);
        // Folder and item taps in the app grid go to StagingFolderActions, and long presses go to
        // ItemLongClickCallback. Dragging itself is handled by itemTouchHelper.
        appAdapter.itemClickCallback = new StagingFolderActions(this);
        // 关闭item间刷新动画
        RecyclerView.ItemAnimator itemAnimator = binding.rvApp.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 添加拖拽
        appAdapter.itemLongClickCallback = new ItemLongClickCallback(this);
        // Attaches the fragment-level drag callback, StagingDragCallback, to rvApp. Without this,
        // long-press drag on the app grid would not move items.
        itemTouchHelper.attachToRecyclerView(binding.rvApp);

        // The stored company name is shown at once, and the company_name event observed in
        // initEvent can replace it later.
        if (!TextUtils.isEmpty((String) SessionStore.get("", "company_name"))) {
            binding.tvCompanyName.setText((String) SessionStore.get("", "company_name"));
        }

        binding.ivActionLeft.setOnClickListener(new StagingClickListener(this, 0));
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(new StagingRefreshListener(this));
        binding.ivActionRight.setOnClickListener(new StagingClickListener(this, 1));
        // 抽屉列表
        shopAdapter = null;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The span lookup reads the fragment, so group titles and icons can take different widths
        // in the 4-column drawer grid.
        gridLayoutManager.setSpanSizeLookup(new ShopSpanSizeLookup(this));
        binding.rvShop.setLayoutManager(gridLayoutManager);
        shopAdapter = new SimpleShopAdapter(getActivity());
        binding.rvShop.setAdapter(shopAdapter);
        // 拖拽控制
        DragTouchCallback dragTouchCallback = new DragTouchCallback(shopAdapter);
        // ShopDragListener gets the drawer list, its adapter and a state callback. Drag results in
        // the drawer are routed back through this fragment, which feeds reorderShopItems and
        // postEditFolder.
        dragTouchCallback.dragListener = new ShopDragListener(this, binding.rvShop, shopAdapter, new ShopDragStateCallback(this));
        new ItemTouchHelper(dragTouchCallback).attachToRecyclerView(binding.rvShop);
        shopAdapter.listener = new StagingItemClickHandler(this);
        // 发起抽屉请求
        loadWebsiteList();
    }

    @Override
    public final Boolean isUseDataBinding() {
        return true;
    }

    /**
     * 抽屉网址列表
     */
    public final void loadWebsiteList() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("work_id", SessionStore.getUser().getUserId());
        StringBuilder builder = new StringBuilder();
        // The true flag makes WebsiteListCallback request the app grid after this call finishes, so
        // the apps load after the drawer even when the drawer fails.
        HttpRequests.get(PathBuilder.join(ApiUrls.baseUrl, "/shop/api/ibi/website/list", builder), this, maps,
                new WebsiteListCallback(this, getActivity(), true));
    }

    /**
     * 常用应用菜单
     */
    public final void loadMenuApps() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SessionStore.getUser().getUserId());
        HttpRequests.postJson(PathBuilder.build(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/commonList"), this, map,
                new MenuListCallback(this));
    }

    /**
     * 申请权限
     */
    public final void requestLocationPermission() {
        // 先读取缓存的定位权限
        boolean sParam = (boolean) SessionStore.get(false, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A stored true means the explanation was already shown on an earlier call, so the
        // permission request goes ahead without adding it again.
        if (sParam) {
            new HasPermissions(getActivity(), locationPermissions).safeGo(new LocationPermissionListener(this));
            return;
        }
        // 第一次申请时显示权限说明
        if (!sParam) {
            // Mark the explanation as shown; resetPermissionState removes it when the clock-in
            // request in ClockInInfoCallback finishes.
            locationRequested = true;
            ImageSelectorUtils.addPermissionDescription(false, binding.flPermission, locationPermissions);
            // Stores true under the coarse-location permission name. The next call then takes the
            // early path above and shows no explanation.
            SessionStore.put(true, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // 申请位置权限
        new HasPermissions(getActivity(), locationPermissions).safeGo(new LocationPermissionListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 二维码扫描结果
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Expects the result intent to carry extras with codedContent, and reads them without
            // a null check. URLUtil.isNetworkUrl accepts only http and https addresses.
            String codedContent = data.getExtras().getString("codedContent");
            // A code that is no web address is a PC login code: the scan-result event hands it to
            // verifyScanCode, which opens the confirm screen.
            if (!URLUtil.isNetworkUrl(codedContent)) {
                CommonUtils.getCacheEntry("qrCodeResult").post(codedContent);
                return;
            }
            // A web address opens only after the user confirms in a dialog that cannot be
            // dismissed by tapping outside. The scanned text is shown as the note and handed to
            // ConfirmCallback.
            ConfirmCallback confirmCallback = new ConfirmCallback(6, this, codedContent);
            MessageCustomDialog customDialog = new MessageCustomDialog();
            customDialog.title = "可能存在风险，是否打开此链接？";
            customDialog.note = codedContent;
            customDialog.cancelListener = null;
            customDialog.confirmListener = confirmCallback;
            customDialog.cancelText = "取消";
            customDialog.confirmText = "打开链接";
            customDialog.setCancelable(false);
            customDialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 抽屉新增/更新文件夹
     */
    public final void postEditFolder(FolderData folderData, int action, String appId) {
        // Reopened by FolderEditCallback, which also resets editingFolder, dragMode and
        // selectedItem.
        if (!folderEditEnabled) return;
        HashMap<String, Object> map = new HashMap<>();
        // 文件夹id，1创建时传空
        map.put("id", ((1 == action) ? "" : folderData.getId()));
        // Only creation (action 1) sends a sort position. The value is the folder's index within
        // its group as found by reorderShopItems, or Integer.MAX_VALUE if no match was found.
        if (1 == action) {
            map.put("sort", sortIndex);
        }

        map.put("user_website_category_id", folderData.getUser_website_category_id());
        map.put("name", folderData.getName());

        List<String> list = new ArrayList<>();
        // dragMode selects the site ids to send. Mode 3 sends only appId, mode 1 sends every item
        // inside the folder, and any other mode sends only selectedItem.
        if (3 == dragMode) {
            list.add(appId);
        } else {
            if (1 == dragMode) {
                // 取文件夹内全部网址
                for (DragItem bean : folderData.getList()) {
                    // In mode 1 every entry in the folder list must be an AppIconData, or this
                    // cast throws.
                    AppIconData appIconData = (AppIconData) bean;
                    list.add(appIconData.getId());
                    Log.d("params+++records++postEditFolder++name", appIconData.getApplication_name());
                }
            } else {
                // In this branch selectedItem must be a non-null AppIconData.
                list.add(((AppIconData) selectedItem).getId());
            }
        }
        map.put("work_id", SessionStore.getUser().getUserId());
        map.put("website_ids", list);
        map.put("action", action);
        // Closed only once the body is built, so the early return above leaves the gate and the
        // drag state as they were.
        folderEditEnabled = false;
        Log.d("params+++records++postEditFolder", map.toString());
        StringBuilder builder = new StringBuilder();
        HttpRequests.postJson(PathBuilder.join(ApiUrls.baseUrl, "/shop/api/ibi/website/folder", builder), this, map,
                new FolderEditCallback(this, action, folderData));
    }

    /**
     * 抽屉重新排序
     */
    public final void reorderShopItems() {
        // Null or empty drawer lists are left untouched, and sortIndex keeps its previous value in
        // that case.
        if (shopAdapter.items == null) {
            return;
        }
        if (shopAdapter.items.size() <= 0) {
            return;
        }
        // Size is taken before the loop. Nothing is removed inside the loop, so it stays the true
        // last index plus one until removeAll at the end.
        int lastPosition = shopAdapter.items.size();

        // 待移除的空分组标题
        List<ShopTitleData> removeList = new ArrayList<>();
        // 上一个标题的位置
        int lastTitleIndex = Integer.MAX_VALUE;
        // 每次刷新文件夹内排序都从默认值开始
        sortIndex = Integer.MAX_VALUE;
        // 标题id
        String workGroupId = "";
        // 是否已找到被编辑的文件夹
        boolean found = false;
        // 移除没有内容的分组标题，并更新各条目的分组与文件夹id
        for (int i = 0; i < shopAdapter.items.size(); i++) {
            // Uses exact class equality rather than instanceof, so a subclass of ShopTitleData or
            // FolderData would fall to the plain-item branch.
            if (shopAdapter.items.get(i).getClass().equals(ShopTitleData.class)) {
                ShopTitleData shopTitleData = (ShopTitleData) shopAdapter.items.get(i);
                // A title at the very end has nothing after it and is marked for removal.
                if (i == lastPosition - 1) {
                    removeList.add((ShopTitleData) shopAdapter.items.get(i));
                }
                // A title directly after another title means the earlier one had no items, so the
                // earlier one is removed. Example: [T0, A, T1, T2, F] marks T1, and A takes T0's
                // id while F takes T2's.
                if (i != 0 && lastTitleIndex == i - 1) {
                    removeList.add((ShopTitleData) shopAdapter.items.get(lastTitleIndex));
                }
                // Every later item until the next title takes this id as its group. Items before
                // the first title get the empty string.
                workGroupId = shopTitleData.getId();
                lastTitleIndex = i;
            } else {
                if (shopAdapter.items.get(i).getClass().equals(FolderData.class)) {
                    ((FolderData) shopAdapter.items.get(i)).setUser_website_category_id(workGroupId);
                    // The folder's own folderId is copied onto each child, so children always
                    // point back to their containing folder after a reorder.
                    String oldFolderId = shopAdapter.items.get(i).getFolderId();
                    for (int j = 0; j < ((FolderData) shopAdapter.items.get(i)).getList().size(); j++) {
                        // 赋值folderId
                        ((FolderData) shopAdapter.items.get(i)).getList().get(j).setFolderId(oldFolderId);
                        // 赋值分组id
                        if (((FolderData) shopAdapter.items.get(i)).getList().get(j) instanceof AppIconData) {
                            ((AppIconData) ((FolderData) shopAdapter.items.get(i)).getList().get(j)).setUser_app_category_id(workGroupId);
                        }
                    }
                    // Only during a drag is the edited folder looked up again, because the drag
                    // may have moved or replaced its object. Only the first folder with the same
                    // folderId is taken.
                    if (dragMode != 0) {
                        if (editingFolder != null && !found && editingFolder.getFolderId().equals(oldFolderId)) {
                            editingFolder = (FolderData) shopAdapter.items.get(i);
                            // Index within the group, counted from 0 right after the title.
                            // Example: title at 3 and folder at 6 gives 6 − 3 − 1 = 2.
                            sortIndex = i - lastTitleIndex - 1;
                            found = true;
                        }
                    }
                } else {
                    if (shopAdapter.items.get(i) instanceof AppIconData) {
                        // Top-level icons get folderId "0", marking them as outside any folder,
                        // and take the current group's id.
                        shopAdapter.items.get(i).setFolderId("0");
                        ((AppIconData) shopAdapter.items.get(i)).setUser_app_category_id(workGroupId);
                    }
                }
            }
        }
        // Empty titles are removed in one batch after the loop, so the indices used above stay
        // valid during the walk.
        if (removeList.size() > 0) {
            shopAdapter.items.removeAll(removeList);
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 验证扫码结果
     */
    public final void verifyScanCode(String code) {
        // 防多次扫码
        if (!scanInProgress) return;
        // Form fields are the scanned code and a fixed type string. The code is also kept in
        // ScanVerifyCallback to pass on to the confirm screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("type", "szgl-app");
        // Reopened in ScanVerifyCallback onFinish, so a scan result that arrives during
        // verification is ignored.
        scanInProgress = false;
        // Sent as a form post, unlike the JSON posts used for the other requests here.
        HttpRequests.postForm(PathBuilder.build(new StringBuilder(), "/ibi-power/login/scanCodeVerify"), this, map,
                new ScanVerifyCallback(this, code));
    }

    /**
     * Fills the app grid from the request made in WebsiteListCallback.onFinish. onSuccess only
     * changes the list, and onFinish refreshes the views and starts icon loading.
     */
    public static final class AppListCallback extends DialogCallback<ResponseBean<List<StagingAppBean>>> {
        final StagingFragment fragment;

        public AppListCallback(StagingFragment stagingFragment, Context context) {
            super(context);
            this.fragment = stagingFragment;
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // The title is hidden first and shown again only when there are apps and
            // WebsiteListCallback has set non-empty title text.
            this.fragment.binding.tvAppTitle.setVisibility(View.GONE);
            // An empty grid hides the whole apps block and skips the icon request.
            if (this.fragment.appAdapter.items.size() == 0) {
                this.fragment.binding.llApps.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(this.fragment.binding.tvAppTitle.getText().toString())) {
                    this.fragment.binding.tvAppTitle.setVisibility(View.VISIBLE);
                }
                this.fragment.binding.llApps.setVisibility(View.VISIBLE);
                // Mode 1 sends the app grid's unique codes, and IconCallback writes the icons back
                // into appAdapter.items.
                StagingFragment.loadAppIcons(this.fragment, 1);
            }
            this.fragment.appAdapter.notifyDataSetChanged();

            if (this.fragment.loadingDialog != null) {
                this.fragment.loadingDialog.hide();
            }
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<List<StagingAppBean>>> response) {
            // Null data leaves the old items in place, while non-null data always clears them
            // first, even if nothing is added afterwards.
            if (response.body.getData() != null) {
                this.fragment.appAdapter.items.clear();
                String str = (String) SessionStore.get("", "login_phone");
                // All items are shown unless the data is non-empty and the stored login phone
                // equals one fixed number. For that number, only the first item with the fixed
                // clock-in name is kept.
                if (response.body.getData().size() <= 0 || TextUtils.isEmpty(str) || !str.equals("13800138000")) {
                    this.fragment.appAdapter.items.addAll(response.body.getData());
                    return;
                }
                // 该账号只显示打卡应用
                ArrayList<StagingAppBean> arrayList = new ArrayList<>();
                int i = 0;
                // Stops at the first matching name. If no item matches, the grid is left empty and
                // onFinish hides the apps block.
                while (i < response.body.getData().size()) {
                    if (response.body.getData().get(i).getName().equals("打卡")) {
                        arrayList.add(response.body.getData().get(i));
                        this.fragment.appAdapter.items.addAll(arrayList);
                        return;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Fills the common-apps menu grid for loadMenuApps. It hides the skeleton when it finishes,
     * the same as AppListCallback.
     */
    public static final class MenuListCallback extends JsonCallback<ResponseBean<List<StagingAppBean>>> {
        final StagingFragment fragment;

        public MenuListCallback(StagingFragment host) {
            this.fragment = host;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // rvMenu stays visible in both branches, and only the menu title depends on there
            // being data. Icon lookup runs only when the menu has items.
            if (fragment.menuAdapter.getData().size() == 0) {
                fragment.binding.tvMenuTitle.setVisibility(View.GONE);
                fragment.binding.rvMenu.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.tvMenuTitle.setVisibility(View.VISIBLE);
                fragment.binding.rvMenu.setVisibility(View.VISIBLE);
                StagingFragment.loadAppIcons(fragment, 2);
            }
            fragment.menuAdapter.notifyDataSetChanged();
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.hide();
            }
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<List<StagingAppBean>>> response) {
            List<StagingAppBean> list;
            // The new data is copied into the adapter's existing list, so menuAdapter keeps the
            // same list instance.
            if (response.body.getData() != null && response.body.getData().size() != 0) {
                list = fragment.menuAdapter.getData();
                // The list is replaced by every non-empty response; a null or empty response keeps
                // the old items.
                if (list != null) {
                    fragment.menuAdapter.getData().clear();
                    fragment.menuAdapter.getData().addAll(response.body.getData());
                }
            }
        }
    }

    /**
     * type is the mode passed to loadAppIcons, where 1 means the app grid and any other value
     * means the menu grid.
     */
    public static final class IconCallback extends JsonCallback<ResponseBean<List<StagingIconBean>>> {
        final int type;
        final StagingFragment fragment;

        public IconCallback(StagingFragment host, int i) {
            this.fragment = host;
            this.type = i;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Ends the pull-to-refresh spinner when an icon request finishes, whether it succeeded
            // or not.
            if (fragment.binding.refreshLayout.isRefreshing()) {
                fragment.binding.refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<List<StagingIconBean>>> response) {
            if (response.body.getData() != null) {
                // On an exception partway through, items already converted keep their icon and the
                // rest keep their code. No notify call is made in that case.
                try {
                    int i = 0;
                    if (1 == this.type) {
                        int size = fragment.appAdapter.items.size();
                        while (i < size) {
                            // Each item's icon field still holds its unique code here, and
                            // ComMethod.getAppIconByUniqueCode replaces it with the match from the
                            // response.
                            fragment.appAdapter.items.get(i).setIcon(ComMethod.getAppIconByUniqueCode(fragment.appAdapter.items.get(i).getIcon(), response.body.getData()));
                            i++;
                        }
                        fragment.appAdapter.notifyDataSetChanged();
                        return;
                    }
                    int size2 = fragment.menuAdapter.getData().size();
                    while (i < size2) {
                        fragment.menuAdapter.getData().get(i).setIcon(ComMethod.getAppIconByUniqueCode(fragment.menuAdapter.getData().get(i).getIcon(), response.body.getData()));
                        i++;
                    }
                    fragment.menuAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles a request whose success is only logged.
     */
    public static final class AppLogCallback extends JsonCallback<BaseMessageBean> {
        final StagingFragment fragment;

        public AppLogCallback(StagingFragment stagingFragment) {
            fragment = stagingFragment;
        }

        /**
         * Overridden with an empty body, so this callback takes no action of its own on error.
         */
        @Override
        public void onError(OkGoResponse<BaseMessageBean> response) {
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
            Log.d("TAG", "onSuccess: logsSuccess");
        }
    }

    /**
     * Runs after location permission. It opens the clock-in type page (today's records, then
     * ClockInActivity) with the clock-in info; with null data
     * nothing opens.
     */
    public static final class ClockInInfoCallback extends DialogCallback<ResponseBean<ClockInBaseInfoBean>> {
        /**
         * The fragment is reached through the permission listener that started this request.
         */
        final LocationPermissionListener listener;

        public ClockInInfoCallback(LocationPermissionListener locationPermissionListener, Context context) {
            super(context);
            this.listener = locationPermissionListener;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Removes the permission explanation after the request ends, successful or not, which
            // pairs with requestLocationPermission marking it shown.
            StagingFragment.resetPermissionState(this.listener.fragment);
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<ClockInBaseInfoBean>> response) {
            if (response.body.getData() != null) {
                ClockInBaseInfoBean data = response.body.getData();
                // The whole info bean is passed as an intent extra under the key
                // ClockInBaseInfoBean.
                this.listener.fragment.startActivity(new Intent(this.listener.fragment.getActivity(), ChooseClockInTypeActivity.class).putExtra("ClockInBaseInfoBean", data));
            }
        }
    }

    public static final class ScanVerifyCallback extends JsonCallback<BaseMessageBean> {
        final String code;
        final StagingFragment fragment;

        public ScanVerifyCallback(StagingFragment stagingFragment, String str) {
            this.fragment = stagingFragment;
            this.code = str;
        }

        /**
         * The confirm screen receives the same code that was verified, and it opens only on
         * success.
         */
        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
            Log.d("TAG", "onSuccess: logsSuccess");
            Intent intent = new Intent(this.fragment.getActivity(), PcConfirmLoginActivity.class);
            intent.putExtra("code", this.code);
            this.fragment.startActivity(intent);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reopens verifyScanCode after success or failure alike, so the next scan result can
            // be checked.
            this.fragment.scanInProgress = true;
        }
    }

    /**
     * Handles a request that takes no action on its result, apart from reopening logReportEnabled.
     */
    public static final class AppOrderCallback extends JsonCallback<BaseMessageBean> {
        final StagingFragment fragment;

        public AppOrderCallback(StagingFragment stagingFragment) {
            fragment = stagingFragment;
        }

        /**
         * Overridden with an empty body, so this callback takes no action of its own on error.
         */
        @Override
        public void onError(OkGoResponse<BaseMessageBean> response) {
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reopens the logReportEnabled gate after success or failure alike.
            fragment.logReportEnabled = true;
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        }
    }

    /**
     * Builds the drawer from the website list. With refreshAll true, onFinish then requests the app
     * grid, which AppListCallback fills, and the menu grid (MenuListCallback).
     */
    public static final class WebsiteListCallback extends DialogCallback<ResponseBean<NewShopPlatformOriginalBean>> {
        /**
         * Set to true by loadWebsiteList. When false, only the drawer views are updated.
         */
        final boolean refreshAll;
        final StagingFragment fragment;

        public WebsiteListCallback(StagingFragment stagingFragment, Context context, boolean z) {
            super(context);
            fragment = stagingFragment;
            refreshAll = z;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The app request and the menu request are both sent from here, and their responses
            // may arrive in either order. Each one hides the skeleton on its own finish.
            if (refreshAll) {
                // 刷新应用栏
                Fragment fragment2 = fragment;
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", SessionStore.getUser().getUserId());
                HttpRequests.postJson(PathBuilder.build(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/dict"), fragment2, map, new AppListCallback(fragment, fragment2.getActivity()));
            // 刷新常用应用
            fragment.loadMenuApps();
            }

            // The drawer title is hidden first and shown only when the drawer has items and the
            // title text is not empty.
            fragment.binding.tvShopTitle.setVisibility(View.GONE);
            fragment.shopAdapter.notifyDataSetChanged();

            // With items present the drawer block is shown. Otherwise it is hidden, which also
            // happens when a failed or empty response left it empty.
            if (fragment.shopAdapter.items.size() > 0) {
                if (!TextUtils.isEmpty(fragment.binding.tvShopTitle.getText().toString())) {
                    fragment.binding.tvShopTitle.setVisibility(View.VISIBLE);
                }
                fragment.binding.llShop.setVisibility(View.VISIBLE);
                return;
            }
            fragment.binding.llShop.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<NewShopPlatformOriginalBean>> response) {
            int j;
            // The old drawer is kept unless the response has a non-empty group list; only then is
            // the drawer cleared and rebuilt.
            if (response.body.getData() != null && response.body.getData().getShop_application_list() != null && response.body.getData().getShop_application_list().size() > 0) {
                fragment.shopAdapter.items.clear();
                ArrayList<DragItem> items = fragment.shopAdapter.items;
                NewShopPlatformOriginalBean data = response.body.getData();
                ArrayList<DragItem> shopData = new ArrayList<>();
                ArrayList<NewShopPlatformOriginalBean.ShopApplicationChildrenBean> appBeans = this.fragment.appBeans;
                appBeans.clear();
                for (NewShopPlatformOriginalBean.ShopApplicationBean bean : data.getShop_application_list()) {
                    if (bean.getWebsites() != null && bean.getWebsites().size() > 0) {
                        // Walks each group's websites, adding a title before the first one.
                        // Example: group G with [folder X with 2 children, site Y of type "1",
                        // site of another type] gives [title G, folder X(2 icons), icon Y].
                        j = 0;
                        while (true) {
                            if (j >= bean.getWebsites().size()) {
                                break;
                            } else {
                                if (j == 0) {
                                    ShopTitleData shopTitleData = new ShopTitleData();
                                    shopTitleData.setName(bean.getName());
                                    shopTitleData.setId(bean.getId());
                                    shopData.add(shopTitleData);
                                }
                                NewShopPlatformOriginalBean.ShopApplicationChildrenBean shopApplicationChildrenBean = bean.getWebsites().get(j);
                                // 含有子级的为文件夹
                                if (shopApplicationChildrenBean.getChildren() != null && shopApplicationChildrenBean.getChildren().size() > 0) {
                                    //  文件夹
                                    FolderData folderData = new FolderData();
                                    folderData.setUser_website_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                    folderData.setFolderId(shopApplicationChildrenBean.getId());
                                    folderData.setName(shopApplicationChildrenBean.getWebsite_name());
                                    // 文件夹内的网址
                                    ArrayList<DragItem> dataModels = new ArrayList<>();
                                    for (NewShopPlatformOriginalBean.ShopApplicationChildrenBean shopApplicationChildrenBean2 : shopApplicationChildrenBean.getChildren()) {
                                        AppIconData shopIconData = new AppIconData();
                                        shopIconData.setId(shopApplicationChildrenBean2.getId());
                                        // Children take their folder's category id, not their own.
                                        shopIconData.setUser_app_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                        shopIconData.setFolderId(shopApplicationChildrenBean.getId());
                                        shopIconData.setLogin_url(shopApplicationChildrenBean2.getApp_url());
                                        shopIconData.setLogo(shopApplicationChildrenBean2.getIcon());
                                        shopIconData.setApplication_name(shopApplicationChildrenBean2.getWebsite_name());
                                        dataModels.add(shopIconData);
                                        appBeans.add(shopApplicationChildrenBean2);
                                    }
                                    folderData.getList().addAll(dataModels);
                                    shopData.add(folderData);
                                } else if ("1".equals(shopApplicationChildrenBean.getType())) {
                                    //图标
                                    AppIconData shopApplicationData = new AppIconData();
                                    shopApplicationData.setId(shopApplicationChildrenBean.getId());
                                    shopApplicationData.setUser_app_category_id(shopApplicationChildrenBean.getUser_website_category_id());
                                    // A top-level icon starts with an empty folderId, which
                                    // reorderShopItems then sets to "0".
                                    shopApplicationData.setFolderId("");
                                    shopApplicationData.setLogin_url(shopApplicationChildrenBean.getApp_url());
                                    shopApplicationData.setLogo(shopApplicationChildrenBean.getIcon());
                                    shopApplicationData.setApplication_name(shopApplicationChildrenBean.getWebsite_name());
                                    shopData.add(shopApplicationData);
                                    appBeans.add(shopApplicationChildrenBean);
                                }
                                j++;
                            }
                        }
                    }
                }
                items.addAll(shopData);
                // Normalizes the new list: it drops titles whose groups ended up empty and sets
                // group and folder ids on every item.
                fragment.reorderShopItems();
            }

            // Title texts are updated from any non-null data, even when the group list was empty.
            // Blank titles keep the previous text.
            if (response.body.getData() != null) {
                if (!TextUtils.isEmpty(response.body.getData().getZhongtai_title())) {
                    fragment.binding.tvAppTitle.setText(response.body.getData().getZhongtai_title());
                }
                if (!TextUtils.isEmpty(response.body.getData().getShop_title())) {
                    fragment.binding.tvShopTitle.setText(response.body.getData().getShop_title());
                }
            }
        }
    }

    /**
     * Completes postDragWebsites.
     */
    public static final class DragSaveCallback extends JsonCallback<BaseMessageBean> {
        final StagingFragment fragment;

        public DragSaveCallback(StagingFragment stagingFragment) {
            fragment = stagingFragment;
        }

        /**
         * Overridden with an empty body, so this callback takes no action of its own on error.
         */
        @Override
        public void onError(OkGoResponse<BaseMessageBean> response) {
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reopens postDragWebsites whether the save succeeded or not.
            fragment.dragSaveEnabled = true;
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        }
    }

    /**
     * Gets a login code for a website and opens it in WebActivity with the code appended. url and
     * name are the link and title to open.
     */
    public static final class LoginCodeCallback extends DialogCallback<ResponseBean<ShopLoginCode>> {
        final String name;
        final String url;
        final StagingFragment fragment;

        public LoginCodeCallback(StagingFragment stagingFragment, Context context, String str, String str2) {
            super(context);
            fragment = stagingFragment;
            url = str;
            name = str2;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reopens the loginCodeEnabled gate after success or failure alike, so the next tap
            // can request a code.
            fragment.loginCodeEnabled = true;
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<ShopLoginCode>> response) {
            if (response.body.getData() != null) {
                // Appends ?code= and the login code directly to the stored url.
                String str = url + "?code=" + response.body.getData().getLogin_code();
                WebActivity.startWithUrlAndTitle(fragment.getContext(), str, name);
            }
        }
    }

    /**
     * id is the folderId to rename, and name is the new name applied after the server accepts it.
     */
    public static final class FolderRenameCallback extends DialogCallback<BaseMessageBean> {
        final String id;
        final String name;
        final StagingFragment fragment;

        public FolderRenameCallback(StagingFragment stagingFragment, Context context, String str, String str2) {
            super(context);
            fragment = stagingFragment;
            id = str;
            name = str2;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reopens the folderNameEnabled gate after success or failure alike.
            fragment.folderNameEnabled = true;
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
            // Every folder with a matching folderId is renamed and refreshed by position. A failed
            // request leaves the local name unchanged.
            for (int i = 0; i < fragment.shopAdapter.items.size(); i++) {
                if (fragment.shopAdapter.items.get(i) instanceof FolderData) {
                    FolderData folderData = (FolderData) fragment.shopAdapter.items.get(i);
                    if (id.equals(folderData.getFolderId())) {
                        folderData.setName(name);
                        fragment.shopAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * type is the action passed to postEditFolder, where 1 means create. folderData is the folder
     * that was sent.
     */
    public static final class FolderEditCallback extends JsonCallback<ResponseBean<NewShopPlatformOriginalBean.FolderEditResultBean>> {
        final int type;
        final FolderData folderData;
        final StagingFragment fragment;

        public FolderEditCallback(StagingFragment stagingFragment, int i, FolderData folderData) {
            fragment = stagingFragment;
            type = i;
            this.folderData = folderData;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Clears the drag state on both success and failure, so a failed edit does not carry
            // editingFolder or dragMode into the next drag.
            fragment.folderEditEnabled = true;
            // 重置
            fragment.editingFolder = null;
            fragment.dragMode = 0;
            fragment.selectedItem = null;
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<NewShopPlatformOriginalBean.FolderEditResultBean>> response) {
            // After a create, every drawer item sharing the folder's temporary folderId takes the
            // folder id returned by the server, including any child icons whose folderId was set
            // to the same value.
            if (1 == type) {
                for (int i = 0; i < fragment.shopAdapter.items.size(); i++) {
                    if (folderData.getFolderId().equals(fragment.shopAdapter.items.get(i).getFolderId())) {
                        fragment.shopAdapter.items.get(i).setFolderId(response.body.getData().getFolder_id());
                    }
                }
            }
            // Each successful folder change is followed by a save of the full drawer order.
            // postDragWebsites skips the save if one is already in flight.
            StagingFragment.postDragWebsites(fragment);
        }
    }
}
