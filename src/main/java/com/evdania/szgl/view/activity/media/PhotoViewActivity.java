/*
 * Shows a swipeable full-screen pager of the images and videos retrieved from the ImageDate store
 * under the key "data". initView builds one page view per GalleryBean and passes the parallel view
 * and title lists to ShowImagesAdapter; video entries get a JzvdStd player, and other entries get
 * a PhotoView loaded through GlideEngine. A page listener keeps the "n/size" counter and the row
 * of dots in guideViewList in step with the pager, and pauses or resumes the shared Jzvd current
 * player. Back presses go to Jzvd first, and onPause releases all videos.
 */
package com.evdania.szgl.view.activity.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import unnamed.CryptoKeys;
import unnamed.RecallClickListener;

public class PhotoViewActivity extends BaseBindingActivity {

    private ActivityPhotoView1Binding binding;

    /**
     * Source items for the pager; each index here matches the same index in mViews, mTitles and
     * guideViewList.
     */
    private List<GalleryBean> mImgUrls;

    private List<String> mTitles;

    /**
     * One page view per item, in the same order as mImgUrls, so pager position i shows item i.
     */
    private List<View> mViews;

    private ShowImagesAdapter mAdapter;

    /**
     * Holds only the last video player built; when several items are videos, the earlier players
     * are reachable only through mViews.
     */
    private JzvdStd mJzvdStd;

    @Override
    public int getPersonLayoutId() {
        return R.layout.activity_photo_view1;
    }

    @Override
    public void initView() {
        binding = ((ActivityPhotoView1Binding) rootBinding);
        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black), false);
        binding.imageClose.setOnClickListener(new RecallClickListener(5, this));
        // The retrieved list must be non-null, because size() is called on it right away.
        mImgUrls = ImageDate.getInstance().retrieve("data");
        mTitles = new ArrayList<>();
        mViews = new ArrayList<>();
        for (int i = 0; i < mImgUrls.size(); i++) {
            if (mImgUrls.get(i).isVideo()) {
                JzvdStd jzvdStd = new JzvdStd(this);
                mJzvdStd = jzvdStd;
                // -1 for both dimensions is MATCH_PARENT, so the player fills its page.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                mJzvdStd.setLayoutParams(params);
                mJzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                // A LinkedHashMap keeps insertion order, so the data source's first url is the
                // single URL put under "URL_KEY_DEFAULT".
                LinkedHashMap<String, Object> urlsMap = new LinkedHashMap<>();
                urlsMap.put("URL_KEY_DEFAULT", mImgUrls.get(i).getImg_url());
                JZDataSource dataSource = new JZDataSource(urlsMap, "");
                mJzvdStd.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
                mViews.add(mJzvdStd);
                // Titles are just the position as text, so item 3 gets "3".
                mTitles.add(i + "");
                // With type "playVideo", the video on the starting page starts as soon as it is
                // built (one player plays at a time).
                if ("playVideo".equals(getIntent().getStringExtra("type")) && i == getIntent().getIntExtra("index", 0)) {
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
        ShowImagesAdapter adapter = new ShowImagesAdapter();
        adapter.views = mViews;
        adapter.titles = mTitles;
        mAdapter = adapter;
        // The adapter is set before setCurrentItem so that the index has pages to land on;
        // ViewPager clamps an out-of-range index, so with 5 items an index of 7 opens page 4.
        binding.photoViewPager.setAdapter(mAdapter);
        // setCurrentItem runs before the page listener is registered, so onPageSelected does not
        // fire for the starting page: its "n/size" text is set after the listener below, and its
        // dot is chosen in addGuideView from the same "index" extra.
        binding.photoViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        binding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The current video pauses while another page shows and goes on when its page
                // comes back.
                if (Jzvd.CURRENT_JZVD != null && mViews.get(position) != Jzvd.CURRENT_JZVD) {
                    Jzvd.goOnPlayOnPause();
                }
                if (Jzvd.CURRENT_JZVD != null && mViews.get(position) == Jzvd.CURRENT_JZVD) {
                    Jzvd.goOnPlayOnResume();
                }
                // Exactly one dot ends up selected: the one whose index equals the new position.
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }
                // For example, position 0 of 5 items shows "1/5".
                binding.photoIndex.setText((position + 1) + "/" + mImgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Reads the item back from the pager instead of the extra, so the counter shows the page
        // the pager actually landed on.
        binding.photoIndex.setText((binding.photoViewPager.getCurrentItem() + 1) + "/" + mImgUrls.size());
        addGuideView(binding.guideGroup, getIntent().getIntExtra("index", 0), mImgUrls);
    }

    @Override
    public void onBackPressed() {
        // When the player has handled the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    // Entry point used by the close button's click listener.
    public static void onCloseClick(PhotoViewActivity activity, View view) {
        activity.onBackClicked(view);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Dots indexed like mViews, filled by addGuideView and read by onPageSelected; the field
     * initializer runs at construction, so the list exists before initView uses it.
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
                // Each dot is a 6dp square; setMargins takes pixels, so the 10 left gap is 10px
                // rather than 10dp.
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
        // Releasing every player on pause stops any video that is still playing once the screen is
        // no longer in front.
        Jzvd.releaseAllVideos();
    }
}
