package com.evdania.szgl.view.activity.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.media.ShowImagesAdapter;
import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.databinding.ActivityPhotoView1Binding;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseBindingActivity;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.CryptoKeys;
import unnamed.MediaEngine;
import unnamed.PlayerTask;
import unnamed.RecallClickListener;
import unnamed.VideoPlayerManager;
import unnamed.VideoPlayerView;

/**
 * Pages through the gallery items stored in ImageDate under "data", one ViewPager page per item: a
 * video player for video items, a zoomable PhotoView otherwise. The intent extra "index" picks the
 * start page, and a "type" of "playVideo" starts the videos.
 */
public class PhotoViewActivity extends BaseBindingActivity {

    private ActivityPhotoView1Binding binding;

    private List<GalleryBean> mImgUrls;

    private List<String> mTitles;

    private List<View> mViews;

    private ShowImagesAdapter mAdapter;

    private VideoPlayerView mJzvdStd;

    @Override
    public int getPersonLayoutId() {
        return R.layout.activity_photo_view1;
    }

    @Override
    public void initView() {
        binding = ((ActivityPhotoView1Binding) rootBinding);
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black), false);
        binding.imageClose.setOnClickListener(new RecallClickListener(5, this));
        // The list must be non-null here. Every index below (pages, titles, dots and the "n/size"
        // text) lines up with it.
        mImgUrls = ImageDate.getInstance().retrieve("data");
        mTitles = new ArrayList<>();
        mViews = new ArrayList<>();
        for (int i = 0; i < mImgUrls.size(); i++) {
            if (mImgUrls.get(i).isVideo()) {
                // The player is assembled field by field: its layout is inflated into itself, then
                // each control is looked up by id.
                VideoPlayerView jzvdStd = new VideoPlayerView(this);
                jzvdStd.positionInList = -1;
                jzvdStd.state = -1;
                jzvdStd.screen = -1;
                jzvdStd.seekPosition = 0L;
                jzvdStd.fullscreenEnterTime = 0L;
                jzvdStd.fullscreenExitTime = 0L;
                View.inflate(this, jzvdStd.getLayoutId(), jzvdStd);
                jzvdStd.hostContext = this;
                jzvdStd.startButton = jzvdStd.findViewById(R.id.start);
                jzvdStd.fullscreenButton = jzvdStd.findViewById(R.id.fullscreen);
                jzvdStd.progressSeekBar = jzvdStd.findViewById(R.id.bottom_seek_progress);
                jzvdStd.currentTimeText = jzvdStd.findViewById(R.id.current);
                jzvdStd.totalTimeText = jzvdStd.findViewById(R.id.total);
                jzvdStd.bottomContainer = jzvdStd.findViewById(R.id.layout_bottom);
                jzvdStd.surfaceContainer = jzvdStd.findViewById(R.id.surface_container);
                jzvdStd.topContainer = jzvdStd.findViewById(R.id.layout_top);
                // Any id missing from the inflated layout gets a detached placeholder view, so the
                // listener calls below never hit null. Placeholders are never added to the
                // hierarchy, so they never show.
                if (jzvdStd.startButton == null) {
                    jzvdStd.startButton = new ImageView(this);
                }
                if (jzvdStd.fullscreenButton == null) {
                    jzvdStd.fullscreenButton = new ImageView(this);
                }
                if (jzvdStd.progressSeekBar == null) {
                    jzvdStd.progressSeekBar = new SeekBar(this);
                }
                if (jzvdStd.currentTimeText == null) {
                    jzvdStd.currentTimeText = new TextView(this);
                }
                if (jzvdStd.totalTimeText == null) {
                    jzvdStd.totalTimeText = new TextView(this);
                }
                if (jzvdStd.bottomContainer == null) {
                    jzvdStd.bottomContainer = new LinearLayout(this);
                }
                if (jzvdStd.surfaceContainer == null) {
                    jzvdStd.surfaceContainer = new FrameLayout(this);
                }
                if (jzvdStd.topContainer == null) {
                    jzvdStd.topContainer = new RelativeLayout(this);
                }
                jzvdStd.startButton.setOnClickListener(jzvdStd);
                jzvdStd.fullscreenButton.setOnClickListener(jzvdStd);
                jzvdStd.progressSeekBar.setOnSeekBarChangeListener(jzvdStd);
                jzvdStd.bottomContainer.setOnClickListener(jzvdStd);
                jzvdStd.surfaceContainer.setOnClickListener(jzvdStd);
                jzvdStd.surfaceContainer.setOnTouchListener(jzvdStd);
                // The screen size is read once, when the player is built.
                jzvdStd.screenWidth = jzvdStd.getContext().getResources().getDisplayMetrics().widthPixels;
                jzvdStd.screenHeight = jzvdStd.getContext().getResources().getDisplayMetrics().heightPixels;
                jzvdStd.state = -1;
                jzvdStd.batteryTimeLayout = jzvdStd.findViewById(R.id.battery_time_layout);
                jzvdStd.bottomProgressBar = jzvdStd.findViewById(R.id.bottom_progress);
                jzvdStd.titleText = jzvdStd.findViewById(R.id.title);
                jzvdStd.backButton = jzvdStd.findViewById(R.id.back);
                jzvdStd.posterImage = jzvdStd.findViewById(R.id.poster);
                jzvdStd.loadingProgressBar = jzvdStd.findViewById(R.id.loading);
                jzvdStd.tinyBackButton = jzvdStd.findViewById(R.id.back_tiny);
                jzvdStd.batteryLevelImage = jzvdStd.findViewById(R.id.battery_level);
                jzvdStd.videoCurrentTimeText = jzvdStd.findViewById(R.id.video_current_time);
                jzvdStd.replayText = jzvdStd.findViewById(R.id.replay_text);
                jzvdStd.clarityText = jzvdStd.findViewById(R.id.clarity);
                jzvdStd.retryButton = jzvdStd.findViewById(R.id.retry_btn);
                jzvdStd.retryLayout = jzvdStd.findViewById(R.id.retry_layout);
                if (jzvdStd.batteryTimeLayout == null) {
                    jzvdStd.batteryTimeLayout = new LinearLayout(this);
                }
                if (jzvdStd.bottomProgressBar == null) {
                    jzvdStd.bottomProgressBar = new ProgressBar(this);
                }
                if (jzvdStd.titleText == null) {
                    jzvdStd.titleText = new TextView(this);
                }
                if (jzvdStd.backButton == null) {
                    jzvdStd.backButton = new ImageView(this);
                }
                if (jzvdStd.posterImage == null) {
                    jzvdStd.posterImage = new ImageView(this);
                }
                if (jzvdStd.loadingProgressBar == null) {
                    jzvdStd.loadingProgressBar = new ProgressBar(this);
                }
                if (jzvdStd.tinyBackButton == null) {
                    jzvdStd.tinyBackButton = new ImageView(this);
                }
                if (jzvdStd.batteryLevelImage == null) {
                    jzvdStd.batteryLevelImage = new ImageView(this);
                }
                if (jzvdStd.videoCurrentTimeText == null) {
                    jzvdStd.videoCurrentTimeText = new TextView(this);
                }
                if (jzvdStd.replayText == null) {
                    jzvdStd.replayText = new TextView(this);
                }
                if (jzvdStd.clarityText == null) {
                    jzvdStd.clarityText = new TextView(this);
                }
                if (jzvdStd.retryButton == null) {
                    jzvdStd.retryButton = new TextView(this);
                }
                if (jzvdStd.retryLayout == null) {
                    jzvdStd.retryLayout = new LinearLayout(this);
                }
                jzvdStd.posterImage.setOnClickListener(jzvdStd);
                jzvdStd.backButton.setOnClickListener(jzvdStd);
                jzvdStd.tinyBackButton.setOnClickListener(jzvdStd);
                jzvdStd.clarityText.setOnClickListener(jzvdStd);
                jzvdStd.retryButton.setOnClickListener(jzvdStd);
                jzvdStd.hideControlTask = new PlayerTask(jzvdStd, 0);
                jzvdStd.clickTask = new PlayerTask(jzvdStd, 1);
                jzvdStd.lastClickTime = 0;
                jzvdStd.doubleClickDelay = 200;
                jzvdStd.clickQueue = new ArrayDeque<>();
                // mJzvdStd keeps only the most recently built player. With several video items,
                // the earlier ones are reachable only through mViews.
                mJzvdStd = jzvdStd;
                // -1 is MATCH_PARENT, so the player fills its page in both directions.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                mJzvdStd.setLayoutParams(params);
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                mJzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                ConfirmCallback dataSource = new ConfirmCallback(2);
                // A LinkedHashMap keeps insertion order, so currentUrlIndex 0 selects the single
                // URL put under "URL_KEY_DEFAULT".
                AbstractMap urlsMap = new LinkedHashMap<>();
                dataSource.urlsMap = urlsMap;
                dataSource.title = "";
                new HashMap<>();
                urlsMap.put("URL_KEY_DEFAULT", mImgUrls.get(i).getImg_url());
                dataSource.title = "";
                dataSource.currentUrlIndex = 0;
                mJzvdStd.setUp(dataSource, MediaEngine.class);
                mViews.add(mJzvdStd);
                // Titles are the zero-based page positions as text, e.g. "0", "1", "2".
                mTitles.add(i + "");
                // With type "playVideo", every video item starts as soon as it is built, before
                // the pager or its adapter exists.
                if ("playVideo".equals(getIntent().getStringExtra("type"))) {
                    mJzvdStd.startVideo();
                }
            } else {
                PhotoView photoView = new PhotoView(this, null);
                photoView.setLayoutParams(new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                GlideEngine.loadUrlImage(this, mImgUrls.get(i).getImg_url(), photoView);
                mViews.add(photoView);
                mTitles.add(i + "");
            }
        }
        // views and titles were filled in the same loop, so entry i of each belongs to mImgUrls
        // item i.
        ShowImagesAdapter adapter = new ShowImagesAdapter();
        adapter.views = mViews;
        adapter.titles = mTitles;
        mAdapter = adapter;
        binding.photoViewPager.setAdapter(mAdapter);
        // setCurrentItem runs before the page listener is registered, so onPageSelected does not
        // fire for the starting page and does not set the "n/size" text. The starting dot is
        // chosen in addGuideView from the same "index" extra instead.
        binding.photoViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        binding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0 && mImgUrls.get(0).isVideo() && mJzvdStd != null) {
                    mJzvdStd.getClass();
                }
                if (position == 0 && mImgUrls.get(0).isVideo() && mJzvdStd != null) {
                    mJzvdStd.getClass();
                }
                // guideViewList is filled at the end of initView, before any swipe can select a
                // page.
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }
                // The index is shown one-based: position 2 of 5 items reads "3/5".
                binding.photoIndex.setText((position + 1) + "/" + mImgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        addGuideView(binding.guideGroup, getIntent().getIntExtra("index", 0), mImgUrls);
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles back and returns true, the activity stays open.
        if (VideoPlayerManager.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    // Entry point used by the close button's click listener.
    public static void onCloseClick(PhotoViewActivity activity, View view) {
        activity.onBackClicked(view);
    }

    /**
     * This only finishes the activity. Video release is left to onPause, which runs on the way
     * out.
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The list is created at construction, so it is already non-null when initView uses it.
     */
    private List<View> guideViewList = new ArrayList<>();

    /**
     * 给轮播图添加底部图片小圆点
     */
    private void addGuideView(LinearLayout view, int index, List<GalleryBean> mList) {
        if (mList != null && mList.size() > 0) {
            guideViewList.clear();
            for (int i = 0; i < mList.size(); i++) {
                View guide = new View(this);
                guide.setBackgroundResource(R.drawable.sel_view_image);
                guide.setSelected(i == index);
                // Each dot is dp_6 square. setMargins takes raw pixels, so the 10 px gap does not
                // scale with screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_6), getResources().getDimensionPixelSize(R.dimen.dp_6));
                params.setMargins(10, 0, 0, 0);
                view.addView(guide, params);
                guideViewList.add(guide);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every player is released whenever the screen leaves the foreground; coming back does not
        // resume playback.
        VideoPlayerManager.releaseAllVideos();
    }
}
