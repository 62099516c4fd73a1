/*
 * Runs a clock-in screen. It gets a ClockInBaseInfoBean either from the launching intent or, when
 * there is none, through the location permission flow, and initLocationAndMap then sets up the
 * clock text, the map and a one-shot high-accuracy location fix. Each fix goes to
 * onLocationUpdated, which takes the fix's own address or asks a reverse geocode for one, and then
 * to checkNearbyPosition, which picks button state 2 or 3 through updateButtonState. The public
 * fields are state shared with the sibling callback classes, which read and write them, and
 * initLocationAndMap must only run once baseInfo is set. Each lifecycle override calls checkLogin
 * after its super call and passes the event on to binding.i.
 */
package com.evdania.szgl.view.activity.staging;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.databinding.ActivityClockInBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.CpNetUtil;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.ClockInTimerTask;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

/**
 * 打卡页面
 */
public class ClockInActivity extends BaseNoTitleActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Assigned in initView from rootBinding; the methods below dereference it without a null
     * check.
     */
    public ActivityClockInBinding binding;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明mlocationClient对象
    public AMapLocationClient mlocationClient = null;
    // 构造 GeocodeSearch 对象，并设置监听。 逆地理编码
    public GeocodeSearch geocoderSearch;
    /**
     * Hides the views that updateButtonState toggles and shows a placeholder clock, then takes one
     * of two paths. With a base-info extra it goes straight to initLocationAndMap. Without one it
     * runs the location permission flow with a ClockInLocationPermissionListener.
     */
    @Override
    public final void initView() {
        binding = (ActivityClockInBinding) rootBinding;
        binding.k.setVisibility(View.GONE);
        binding.p.setText("-- -- --");
        //重新打卡按钮
        binding.e.setVisibility(View.GONE);
        binding.d.setVisibility(View.VISIBLE);
        //位置信息按钮
        binding.g.setVisibility(View.GONE);
        //无法打卡按钮
        binding.h.setVisibility(View.GONE);
        //打卡按钮加载圈
        binding.b.setVisibility(View.GONE);

        if (getIntent() != null) {
            baseInfo = (ClockInBaseInfoBean) getIntent().getSerializableExtra("ClockInBaseInfoBean");
        }
        if (baseInfo == null) {
            // Reads a boolean kept under the coarse-location key. When it is false this is the
            // first visit, so the permission description is added to binding.j and the key is set.
            // permissionDescriptionShown then tells ClockInBaseInfoCallback.onFinish to remove the
            // description again.
            boolean isRequestedPermission = (boolean) SessionStore.get(false, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (isRequestedPermission) {
                new HasPermissions(this, permissions).safeGo(new ClockInLocationPermissionListener(this));
            } else {
                permissionDescriptionShown = true;
                ImageSelectorUtils.addPermissionDescription(false, binding.j, permissions);
                SessionStore.put(true, Manifest.permission.ACCESS_COARSE_LOCATION);
                new HasPermissions(this, permissions).safeGo(new ClockInLocationPermissionListener(this));
            }
        } else {
            checkLocation = getIntent().getBooleanExtra("checkLocation", true);
            outside = getIntent().getBooleanExtra("IsGoOut", false);
            timestamp = getIntent().getLongExtra("startTimestamp", 0);
            initLocationAndMap();
        }
        //返回按钮
        binding.a.setOnClickListener(view -> finish());
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no token, and in either case the page is
     * replaced by LoginPhoneActivity. Every lifecycle override calls this, so a lost session is
     * caught on create, resume, pause, state save and destroy.
     */
    public final void checkLogin(){
        Log.d("TAG", "checkLogin: ClockInActivity2");
        if(TextUtils.isEmpty(SessionStore.getToken())){
            startActivity(new Intent(ClockInActivity.this, LoginPhoneActivity.class));
            finish();
        }
    }

    /**
     * Precondition: baseInfo is non-null, because nearly every step below dereferences it. This is
     * called from initView when the intent carried the extra, and from ClockInBaseInfoCallback
     * after a successful load.
     */
    public final void initLocationAndMap(){
        // Select type "1" shows the mode switch and starts in normal mode. Tapping binding.o turns
        // outside mode on and tapping binding.n turns it off. Each tap repaints both buttons and
        // reruns the distance check on the last fix.
        if ("1".equals(baseInfo.getSelectType())) {
            binding.f.setVisibility(View.VISIBLE);
            outside = false;
            updateSelectTypeButtons();
            binding.o.setOnClickListener(v -> {
                outside = true;
                updateSelectTypeButtons();
                refreshLocationCheck();
            });
            binding.n.setOnClickListener(v -> {
                outside = false;
                updateSelectTypeButtons();
                refreshLocationCheck();
            });
        } else {
            binding.f.setVisibility(View.GONE);
            outside = false;
        }
        //时间戳
        timestamp = baseInfo.getSecondTimestamp();
        //本地时间
        if (timestamp == 0) {
            //时间戳为0时，后台返回的时间戳也为0
            loadDakaPageInfo();
        } else {
            // A timestamp of at most ten digits is taken as seconds and scaled to milliseconds:
            // 1234567890 has ten digits and becomes 1234567890000, while a 13-digit value passes
            // unchanged. The null guard keeps a single timer running ClockInTimerTask every 1000
            // ms, starting now.
            if (String.valueOf(timestamp).length() <= 10) {
                timestamp = timestamp * 1000;
            }
            binding.p.setText(ComMethod.getCurrentTimeString(timestamp, "HH:mm:ss"));
            if (timer == null){
                timer = new Timer();
                timer.schedule(new ClockInTimerTask(ClockInActivity.this, ClockInActivity.this), 0, 1000);
            }
        }
        // This runs after the select-type branch so that the outside value that branch just reset
        // is taken into account.
        checkLocation = isLocationCheckRequired();
        //设置标题
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mTitle"))) {
            // The intent title replaces the default "打卡" only when it is non-empty.
            title = getIntent().getStringExtra("mTitle");
        }
        binding.t.setText(title);
        binding.k.setVisibility(View.VISIBLE);
        //加载地图
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(Color.argb(127, 0, 112, 217));
        myLocationStyle.radiusFillColor(Color.argb(19, 0, 112, 217));
        myLocationStyle.strokeWidth(1f);

        // When getMap returns null the map setup is skipped and aMap stays null, but the location
        // steps below still run.
        if (binding.i.getMap() != null){
            aMap = binding.i.getMap();
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationEnabled(true);
            aMap.getUiSettings().setLogoBottomMargin(-100);//隐藏logo
            aMap.getUiSettings().setZoomControlsEnabled(true);
            CameraUpdate update = CameraUpdateFactory.zoomTo(zoomLevel);
            aMap.moveCamera(update);
        }

        // 定位
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // If the client cannot be built, the method returns here. The listener, button state,
            // click handlers and phone-state check below are then never set up, and the page keeps
            // its initView state.
            return;
        }
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Every fix, failed or not, is stored before it is handled, so the retry handler
                // and refreshLocationCheck can reuse it.
                currentLocation = amapLocation;
                onLocationUpdated();
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // With once-location set, each startLocation yields a single fix. Later fixes come only
        // from the explicit stop/start restarts in this class.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //给定位客户端对象设置定位参数
        if(mlocationClient != null){
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.stopLocation();
            // Stopping first means a call made while a request is still running starts it afresh
            // instead of overlapping it.
            mlocationClient.startLocation();
        }

        //点击拍照打卡(无法打卡之外的任意状态)
        updateButtonState(1);
        binding.l.setOnClickListener(v -> {
            // Request code 123 opens the camera in onRequestPermissionsResult once it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
        });

        // The profile views are filled only when the base info carries page info; otherwise they
        // keep their layout defaults.
        if (baseInfo.getDakaPageInfo() != null){
            GlideEngine.loadUrlImage(this,baseInfo.getDakaPageInfo().getHeadImage(),binding.c);//头像
            binding.u.setText(baseInfo.getDakaPageInfo().getPersonName());
            binding.v.setText(baseInfo.getDakaPageInfo().getDepartment() + "-" + baseInfo.getDakaPageInfo().getZhiwei());
        }

        // The network type is read only once READ_PHONE_STATE is granted. Otherwise request 666 is
        // sent and netTypeStr is filled in onRequestPermissionsResult instead. If the user
        // refuses, it stays "NetType/Other".
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            boolean isRequestedPermission = (boolean) SessionStore.get(false, Manifest.permission.READ_PHONE_STATE);
            // On the first request the description is shown, and phonePermissionRequested marks it
            // for removal when the 666 result arrives.
            if (!isRequestedPermission) {
                phonePermissionRequested = true;
                ImageSelectorUtils.addPermissionDescription(false, binding.j,new String[]{Manifest.permission.READ_PHONE_STATE});
            }
            ActivityCompat.requestPermissions(ClockInActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 666);
        } else {
            SessionStore.put(true, Manifest.permission.READ_PHONE_STATE);
            CpNetUtil.CpNetEnum netType = CpNetUtil.getInstance().getNetType(ClockInActivity.this);
            netTypeStr = CpNetUtil.getNetTypeString(netType.getValue());
            Log.d("网络类型", netType.name() + netTypeStr);
        }
        Log.d("网络类型语言",ComMethod.allDeviceInfo() + "," + netTypeStr + " Language/" + ComMethod.getDeviceLanguage() );
        // With a valid last currentLocation this runs the distance check again, otherwise it locates again.
        binding.h.setOnClickListener(v -> {
            if (currentLocation != null && currentLocation.getErrorCode() == 0) {
                checkNearbyPosition(address);
            } else {
                updateButtonState(1);
                mlocationClient.stopLocation();
                mlocationClient.startLocation();
            }
        });
    }

    //更新按钮状态
    public final void updateButtonState(int status) {
        // Any value other than 1, 2 or 3 changes nothing. Only state 2 enables binding.l, so the
        // camera request in its click handler can start only after a distance check that passed or
        // was skipped. States 2 and 3 cancel the rotation that state 1 starts.
        switch (status) {
            case 1://定位中
                //设置上班打卡按钮渐变色
                binding.l.setMGradientStartColor(Color.parseColor("#4E9EFF"));
                binding.l.setMGradientEndColor(Color.parseColor("#3690FF"));
                binding.m.setText("定位中");
                binding.l.setEnabled(false);
                //不显示位置信息按钮
                binding.g.setVisibility(View.GONE);
                //不显示无法打卡按钮
                binding.h.setVisibility(View.GONE);
                //设置打卡按钮加载圈转动
                if (loadingAnimator != null) {
                    // The earlier animator is cancelled before a new one is built, so repeated
                    // relocations never leave two rotations running on binding.b.
                    loadingAnimator.cancel();
                }
                loadingAnimator = ObjectAnimator.ofFloat(binding.b, "rotation", 0f, 360f);
                loadingAnimator.setDuration(1000);
                loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
                loadingAnimator.setInterpolator(new LinearInterpolator());
                loadingAnimator.start();
                //显示加载圈
                binding.b.setVisibility(View.VISIBLE);
                //不显示位置信息按钮
                binding.g.setVisibility(View.GONE);
                //不显示无法打卡按钮
                binding.h.setVisibility(View.GONE);
                //不显示时间文本
                binding.p.setVisibility(View.GONE);
                break;
            case 2://正常状态
                binding.p.setVisibility(View.VISIBLE);
                binding.b.setVisibility(View.GONE);
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
                binding.l.setEnabled(true);
                //若为外勤打卡
                if (outside) {
                    // The gradient and label follow outside: outside mode shows the outside
                    // clock-in label, and normal mode shows the photo clock-in label.
                    binding.l.setMGradientStartColor(Color.parseColor("#20CB78"));
                    binding.l.setMGradientEndColor(Color.parseColor("#27B36B"));
                    binding.m.setText("外勤打卡");
                } else {
                    binding.l.setMGradientStartColor(Color.parseColor("#4E9EFF"));
                    binding.l.setMGradientEndColor(Color.parseColor("#3690FF"));
                    binding.m.setText("拍照打卡");
                }
                //显示位置信息按钮
                binding.g.setVisibility(View.VISIBLE);
                //不显示无法打卡按钮
                binding.h.setVisibility(View.GONE);
                break;
            case 3://无法打卡状态
                binding.p.setVisibility(View.VISIBLE);
                binding.b.setVisibility(View.GONE);
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
                binding.l.setEnabled(false);
                binding.l.setMGradientStartColor(Color.parseColor("#B3B3B3"));
                binding.l.setMGradientEndColor(Color.parseColor("#9A9A9A"));
                binding.m.setText("无法打卡");
                //不显示位置信息按钮
                binding.g.setVisibility(View.GONE);
                //显示无法打卡按钮
                binding.h.setVisibility(View.VISIBLE);
                break;
        }
    }

    //定位完成
    public final void onLocationUpdated() {
        // The distance check runs only for error code 0 with an address. An empty address starts a
        // reverse geocode with this page as listener (onRegeocodeSearched).
        if (currentLocation != null) {
            // A non-zero error code means the fix is unusable, so the page goes straight to state
            // 3. The binding.h click handler can then restart location.
            if (currentLocation.getErrorCode() == 0) {
                address = currentLocation.getAddress();
                if (TextUtils.isEmpty(address)){
                    // The geocoder is built once and reused.
                    if (geocoderSearch == null){
                        try {
                            // If construction throws, geocoderSearch stays null, no query is sent
                            // and the button state is left unchanged.
                            geocoderSearch = new GeocodeSearch(this);
                            // 设置异步监听
                            geocoderSearch.setOnGeocodeSearchListener(this);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                    // The query asks for the address within 200 m of the fix in AMap coordinates;
                    // the answer arrives in onRegeocodeSearched.
                    if (geocoderSearch != null) {
                        // 异步逆地理编码
                        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 200, GeocodeSearch.AMAP));
                    }
                }else {
                    checkNearbyPosition(address);
                }
            } else {
                updateButtonState(3);
            }
        } else {
            // A null fix restarts location instead of showing state 3.
            mlocationClient.stopLocation();
            mlocationClient.startLocation();
        }
    }

    /**
     * The reverse geocode's answer: a found address runs the distance check like a fix with one.
     */
    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any other result code, a null result or a missing address gives state 3, the same as a
        // failed fix.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
            address = result.getRegeocodeAddress().getFormatAddress();
            checkNearbyPosition(address);
        } else {
            updateButtonState(3);
        }
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public final void onPause() {
        super.onPause();
        checkLogin();
        binding.i.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The description shown for the first phone-state request is removed, and the stored flag
        // is set, whether the permission was granted or denied.
        if (666 == requestCode && phonePermissionRequested) {
            phonePermissionRequested = false;
            ImageSelectorUtils.removePermissionDescription(binding.j);
            SessionStore.put(true, Manifest.permission.READ_PHONE_STATE);
        }
        // An empty result from a cancelled request goes to the denied branch.
        if (requestCode == 666 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CpNetUtil.CpNetEnum netType = CpNetUtil.getInstance().getNetType(ClockInActivity.this);
            netTypeStr = CpNetUtil.getNetTypeString(netType.getValue());
            Log.d("网络类型", netType.name() + netTypeStr);
        } else {
            Log.d("网络类型", "权限被拒绝了");
        }
        // 123 is the camera request of the clock-in button: the photo goes to ClockInPhotoCallback,
        // which submits the clock-in.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCameraInterceptListener(new ImageSelectorUtils.MeOnCameraInterceptListener())
                    .setCompressEngine(new ImageSelectorUtils.ImageFileCompressEngine())
                    .forResult(new ClockInPhotoCallback(this));
        }
    }

    /**
     * Precondition: currentLocation is non-null, because its coordinates are read before any
     * check. The address text is shown in every case. With checks off, the page goes to state 2
     * without comparing distances.
     */
    public final void checkNearbyPosition(String bsnsRange){
        binding.s.setText(bsnsRange);
        LatLng mylat = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        if (!checkLocation) {
            updateButtonState(2);
            return;
        }
        // The first position in list order whose straight-line distance is within its own limit
        // wins; it records distance and nearestPosition and gives state 2. For example, a fix 150
        // m from a position with limit "200" passes, while at 250 m the loop moves on. No match,
        // an empty or null list, or missing page info all give state 3.
        if (baseInfo.getDakaPageInfo() != null) {//有地址闭环卡点提示
            //距离卡点最近有几个就循环配对一次，配对成功则跳出循环
            if (baseInfo.getDakaPageInfo().getDakaPositionList() != null && baseInfo.getDakaPageInfo().getDakaPositionList().size() > 0) {
                for (ClockInBaseInfoBean.DakaPositionListBean position : baseInfo.getDakaPageInfo().getDakaPositionList()) {
                    Log.d("TAG", "compareTowPosition: 附近的点" + position.getLatitude());
                    // Latitude, longitude and limit arrive as strings and go through
                    // Double.parseDouble, so a non-numeric value throws NumberFormatException out
                    // of this method.
                    float distanceBase = AMapUtils.calculateLineDistance(mylat,
                            new LatLng(Double.parseDouble(position.getLatitude()),
                                    Double.parseDouble(position.getLongitude())));
                    double distanceLimit = Double.parseDouble(position.getDistanceLimit());
                    if (distanceBase <= distanceLimit) {//在打卡位置
                        distance = distanceBase;
                        nearestPosition = position;
                        updateButtonState(2);
                        return;
                    }
                }
            }
        }
        updateButtonState(3);
        return;
    }

    /**
     * Recomputes checkLocation and reruns the distance check on the stored fix, but only when that
     * fix succeeded and binding.b is hidden. binding.b is visible only in state 1, so a mode
     * switch made while locating waits for the pending fix, which then reads the new checkLocation
     * and outside.
     */
    private void refreshLocationCheck() {
        checkLocation = isLocationCheckRequired();
        if (currentLocation != null && currentLocation.getErrorCode() == 0 && binding.b.getVisibility() != View.VISIBLE) {
            checkNearbyPosition(address);
        }
    }

    /**
     * The selected mode gets one solid and text colour pair and the other mode gets the
     * contrasting pair. This runs on setup and on every mode tap, so the pair always matches
     * outside.
     */
    public final void updateSelectTypeButtons() {
        if (outside) {
            binding.n.setMSolid(Color.parseColor("#F2F1F6"));
            binding.n.setTextColor(Color.parseColor("#161A1D"));
            binding.o.setMSolid(Color.parseColor("#2D81FF"));
            binding.o.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.n.setMSolid(Color.parseColor("#2D81FF"));
            binding.n.setTextColor(Color.parseColor("#ffffff"));
            binding.o.setMSolid(Color.parseColor("#F2F1F6"));
            binding.o.setTextColor(Color.parseColor("#161A1D"));
        }
    }

    /**
     * Null until it is set from the intent extra or by ClockInBaseInfoCallback;
     * initLocationAndMap, checkNearbyPosition and isLocationCheckRequired all need it.
     */
    public ClockInBaseInfoBean baseInfo;
    //是否校验位置
    public boolean checkLocation = true;
    //是否为外勤模式
    public boolean outside = false;
    //页面标题
    public String title = "打卡";
    //地图默认缩放比例
    public final float zoomLevel = 16f;
    //离卡点距离
    public double distance = 0;
    //高德地图地图
    public AMap aMap;
    //打卡照片
    public final ArrayList<String> picturePaths = new ArrayList<>();
    //最近的打卡点
    public ClockInBaseInfoBean.DakaPositionListBean nearestPosition = null;

    /**
     * Created at most once, either in initLocationAndMap or in the page-info request's onFinish,
     * behind a null check, and cancelled and cleared in onDestroy.
     */
    public Timer timer;
    /**
     * This default is kept when READ_PHONE_STATE is denied and is replaced with CpNetUtil's string
     * once it is granted.
     */
    public String netTypeStr = "NetType/Other";
    /**
     * Holds milliseconds after normalisation. 0 means no server time is known yet, which makes
     * initLocationAndMap call loadDakaPageInfo.
     */
    public long timestamp=0;
    /**
     * The latest fix from the location listener, failed ones included; it is checked for null and
     * error code 0 before reuse.
     */
    public AMapLocation currentLocation;
    public boolean phonePermissionRequested = false;
    /**
     * The address last shown, taken from the fix itself or from the reverse geocode; it starts
     * empty.
     */
    public String address = "";
    //打卡返回-3时置为true
    public boolean needRetry = false;
    //是否正在提交打卡
    public boolean submitting = false;
    //打卡按钮加载圈动画
    private ObjectAnimator loadingAnimator;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        checkLogin();
        binding.i.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        checkLogin();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.i.onDestroy();
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin();
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.i.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        checkLogin();
        // 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding.i.onResume();
    }

    /**
     * Writes and returns checkLocation: it is true unless the page info's limit type is "0" or
     * outside is set. For example, limit type "1" in normal mode gives true, while any type in
     * outside mode gives false. baseInfo must be non-null.
     */
    public final boolean isLocationCheckRequired() {
        checkLocation = true;
        if (baseInfo.getDakaPageInfo() != null) {
            if ("0".equals(baseInfo.getDakaPageInfo().getAttendanceDistanceLimitType())) {//后台设置不限制打卡距离
                checkLocation = false;
            }
        }
        if (outside) {//若为外勤模式
            //外勤时不判断打卡位置
            checkLocation = false;
        }
        return checkLocation;
    }

    //获取打卡基础页面信息
    public final void loadDakaPageInfo() {
        // Sends the local IP and device info and uses the answer only for the server time.
        // onSuccess keeps just the timestamp, and onFinish shows it and starts the timer. This is
        // also called from ClockInSubmitCallback on result code "-2".
        HashMap<String, String> params = new HashMap<>();
        String inIp = ComMethod.getLocalIpAddress();
        params.put("ip", inIp);
        params.put("user-agent", ComMethod.allDeviceInfo());
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/daka/getUserDakaPageInfo"),
                this, params, new JsonCallback<ResponseBean<ClockInBaseInfoBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // If no server time was stored, the device clock in milliseconds is used,
                        // so the clock still starts.
                        if (timestamp == 0) {
                            timestamp = System.currentTimeMillis();
                        }
                        binding.p.setText(ComMethod.getCurrentTimeString(timestamp,"HH:mm:ss"));
                        if (timer == null) {
                            timer = new Timer();
                            timer.schedule(new ClockInTimerTask(ClockInActivity.this, ClockInActivity.this), 0, 1000);
                        }
                    }

                    @Override
                    public void onSuccess(OkGoResponse<ResponseBean<ClockInBaseInfoBean>> response) {
                        if (response.body.getData() != null) {
                            final ClockInBaseInfoBean infoBean = response.body.getData();
                            // The digit count decides the unit: more than ten digits is already
                            // milliseconds, otherwise the value is seconds and is multiplied by
                            // 1000. A time of 0 has one digit and stays 0.
                            int tempTimeStamp = String.valueOf(infoBean.getSecondTimestamp()).length();
                            if(tempTimeStamp >  10){
                                timestamp = infoBean.getSecondTimestamp();
                            }else {
                                timestamp = infoBean.getSecondTimestamp() * 1000;
                            }
                        }
                    }
                });
    }

    public static final int ZERO = 0x0000000;
    /**
     * The two location permissions that initView requests together and names in its description.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Set when initView shows the location permission description;
     * ClockInBaseInfoCallback.onFinish clears it and removes the description.
     */
    public boolean permissionDescriptionShown = false;

}
