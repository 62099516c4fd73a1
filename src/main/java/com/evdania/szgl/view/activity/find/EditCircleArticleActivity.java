/*
 * Lets the user write a post with text and picked images or a video, shown in a three-column grid
 * whose items can be dragged, and sends it to the server. The circle id from the launching intent
 * sets post_type ("1" with no circle, "2" with one), and a circle picked later under request code
 * 888 replaces that id. updatePublishButton enables publishing once there is non-blank text or a
 * first image with a path. UploadMediaCallback writes the uploaded urls into storeParams and then
 * calls publishData, which posts storeParams as JSON through PublishArticleCallback. The two
 * callbacks reset canSubmit. Selected media are saved under "selectorList" when the activity is
 * recreated and read back into restoredMedia.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.GridImageAdapter;
import com.evdania.szgl.bean.find.StoreCircleAndVoteParams;
import com.evdania.szgl.databinding.ActivityEditCircleArticleBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.FullyGridLayoutManager;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ArticleDragCallback;
import unnamed.CircleEditClickListener;
import unnamed.CommonUtils;
import unnamed.EditCircleHolder;
import unnamed.LiveDataObserver;
import unnamed.PreviewLongClickListener;
import unnamed.StringUtils;
import unnamed.TextChangeListener;

/**
 * 编辑并发布动态
 */
public class EditCircleArticleActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityEditCircleArticleBinding binding;

    /**
     * 封装拉启到发布的数据
     */
    public StoreCircleAndVoteParams storeParams;

    /**
     * 默认最大可选择张数
     */
    public int maxSelectCount = 9;

    /**
     * Only the default value is set here; none of the methods shown reads or writes it.
     */
    public boolean isSingleSelect = true;

    public boolean isPublishing = false;

    /**
     * 图片列表适配器
     */
    public GridImageAdapter adapter;
    /**
     * Passed to GridImageAdapter in initView, so this list backs the image grid.
     */
    public final ArrayList selectedMedia = new ArrayList();

    /**
     * Filled in onCreate from the "selectorList" entry of the saved state; it is cleared first, so
     * a second restore does not leave duplicate entries.
     */
    public final ArrayList restoredMedia = new ArrayList();


    /**
     *  圈子名称
     */
    public String circleName;

    /**
     * 传入的标题
     */
    public String title;

    /**
     * 启动
     */
    public static void start(Context context, String circleId, String circleName , String title){
        // The extra keys must match the ones initView and onActivityResult read: "circle_id",
        // "circle_name" and "title".
        Intent intent = new Intent(context, EditCircleArticleActivity.class);
        intent.putExtra("circle_id", circleId);
        intent.putExtra("circle_name", circleName);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 是否可以发布，用于控制防连点
     */
    public boolean canSubmit = true;

    /**
     * 用于实现拖拽功能对象
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ArticleDragCallback(this));

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_circle_article;
    }

    @Override
    public final void initEvent() {


        // binding is only assigned in initView, so this method relies on initView having run
        // first.
        binding.etContent.addTextChangedListener(new TextChangeListener(4,this));

        binding.tvPublish.setOnClickListener(new ClickHandler(this,2));

        binding.tvCancel.setOnClickListener(new CircleEditClickListener(this,0));
    }

    @Override
    public final void initView() {

        binding =  (ActivityEditCircleArticleBinding) rootBinding;

        binding.llCircle.setVisibility(View.GONE);

        circleName = getIntent().getStringExtra("circle_name");

        title = getIntent().getStringExtra("title");

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        // Three spans here must match the span count of 3 given to GridSpacingItemDecoration
        // below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);

        binding.rvImage.setLayoutManager(manager);

        RecyclerView.ItemAnimator itemAnimator = binding.rvImage.getItemAnimator();
        // With change animations off, an item that is updated is redrawn in place without the
        // cross-fade SimpleItemAnimator would otherwise run.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The spacing is 8dp converted to pixels with ScreenUtil.dip2px.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtil.dip2px(8.0F), false));

        adapter = new GridImageAdapter(this,selectedMedia);

        // Limits the adapter to maxSelectCount, which is 9 by default.
        adapter.maxCount = maxSelectCount;

        binding.rvImage.setAdapter(adapter);

        storeParams = new StoreCircleAndVoteParams();

        // A missing circle_id is stored as "" rather than null, so later isEmpty checks and the
        // request body always get a string.
        storeParams.setCircle_id(TextUtils.isEmpty(getIntent().getStringExtra("circle_id")) ? "" : getIntent().getStringExtra("circle_id"));

        // No circle id gives post_type "1" and keeps the circle row hidden. With id "12" and a
        // name, the row shows the name and post_type is "2". With an id but no name, post_type is
        // still "2" but the row stays hidden.
        if (TextUtils.isEmpty(storeParams.getCircle_id())){
            storeParams.setPost_type("1");
            binding.llCircle.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(circleName)){
                binding.tvCircleName.setText(circleName);
                binding.llCircle.setVisibility(View.VISIBLE);
            }
            storeParams.setPost_type("2");
        }

        binding.llCircle.setOnClickListener(new CircleEditClickListener(this,1));

        // Article posts use post_form "0"; EditVoteActivity uses "1".
        storeParams.setPost_form("0");

        adapter.itemLongClickListener = new PreviewLongClickListener(this);

        // 将拖拽功能与RecyclerView绑定
        itemTouchHelper.attachToRecyclerView(binding.rvImage);

        adapter.itemClickListener = new EditCircleHolder(4,this);

        // The observer is tied to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        CommonUtils.getCacheEntry("update_add_circle_btn")
                .observe(this,new LiveDataObserver(2,this));
    }

    /**
     * 更新“发布”按钮的启用状态与样式
     * 逻辑：正文和图片均为空则不可发布，否则启用按钮
     */
    public final void updatePublishButton() {
        // 正文为空
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            // Only the first image's path is checked. Blank text with no images disables the
            // button. Blank text with one image that has a path enables it. Any non-blank text
            // enables it whatever the images are.
            if (adapter == null || adapter.images == null || adapter.images.size() <= 0 ||
                    TextUtils.isEmpty(adapter.images.get(0).getPath())) {
                // 禁用状态
                binding.tvPublish.setMSolid(Color.parseColor("#F2F1F6"));
                binding.tvPublish.setTextColor(Color.parseColor("#AAAAAA"));
                binding.tvPublish.setEnabled(false);
                return;
            }
        }
        // 设置为激活状态（黑色背景，白色文字）
        binding.tvPublish.setMSolid(Color.parseColor("#161A1D"));
        binding.tvPublish.setTextColor(Color.parseColor("#ffffff"));
        binding.tvPublish.setEnabled(true);
    }

    /**
     * 实现上传
     */
    public final void publishData() {
        // Any field of storeParams that was never set, such as video_url in image mode, goes into
        // the map as null.
        HashMap<String, Object> body = new HashMap<>();
        body.put("post_type", storeParams.getPost_type());
        // 圈子id
        body.put("circle_id", storeParams.getCircle_id());
        // 正文内容
        body.put("content", storeParams.getContent());
        body.put("image_urls", storeParams.getImage_urls());
        body.put("video_url", storeParams.getVideo_url());
        body.put("post_form", storeParams.getPost_form());

        Log.d("TAG", "publishData: "+ body.toString());


        // The activity is passed twice: once as the owner whose canSubmit is reset, and once as
        // the Context the dialog callback uses.
        HttpRequests.postJson(StringUtils.concatPath(new StringBuilder(), "/shop/api/ibi/post/store"), this,body,new PublishArticleCallback(this,this));
    }

    /**
     * 是否是图片模式，如果不是则是视频模式
     */
    public boolean isImageMode = false;

    public boolean isPickerEnabled = true;

    /**
     * 处理选择圈子页面的回传
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从“选择圈子”页面返回
        if (888 == requestCode &&
                resultCode == RESULT_OK && data != null) {
            // Both the id and the name must be present. Otherwise storeParams and the shown name
            // stay as they were. post_type and the circle row's visibility are not changed here.
            if (TextUtils.isEmpty(data.getStringExtra("circle_id")) || TextUtils.isEmpty(data.getStringExtra("circle_name"))) {
                return;
            }
            circleName = data.getStringExtra("circle_name");
            binding.tvCircleName.setText(circleName);
            storeParams.setCircle_id(data.getStringExtra("circle_id"));
        }
    }

    // 恢复数据
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG", "onSaveInstanceStateonCreate: ++++++++++++");
        // savedInstanceState is null on a first launch. "selectorList" may also be missing,
        // because onSaveInstanceState only writes it when there are images.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
            if (list != null) {
                restoredMedia.clear();
                restoredMedia.addAll(list);
            }
        }
    }

    // 保存选择的数据
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("TAG", "onSaveInstanceState: ++++++++++++");
        // The list is saved only when it is non-empty, so an empty grid leaves no "selectorList"
        // entry.
        if (adapter != null && adapter.images != null && adapter.images.size() > 0) {
            outState.putParcelableArrayList("selectorList", adapter.images);
        }
    }
}
