/*
 * Lets the user write a vote post: a text, at least two option rows, a validity of 1 to 3 days and
 * an optional circle. storeParams is always set up with post_type "2" and post_form "1".
 * expires_day is "" until a duration is chosen. updateSubmitButton enables publishing only when
 * the text is non-blank, expires_day is set and more than one option has content. A circle picked
 * under request code 888 replaces the circle id and the shown name. PublishVoteCallback.onFinish
 * resets isSubmitting so another submit can be made.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindEditVoteAdapter;
import com.evdania.szgl.bean.find.AddVoteTimeBean;
import com.evdania.szgl.bean.find.StoreCircleAndVoteParams;
import com.evdania.szgl.bean.find.VoteParamsBean;
import com.evdania.szgl.databinding.ActivityEditVoteBinding;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;

import unnamed.CommonUtils;
import unnamed.LiveDataObserver;
import unnamed.TextChangeListener;
import unnamed.ThrowHelper;
import unnamed.VoteClickListener;

public class EditVoteActivity extends BaseNoTitleActivity {
    public static final int DEFAULT_VALUE = 0;


    public ActivityEditVoteBinding binding;

    /**
     * 封装拉启到发布的数据
     */
    public StoreCircleAndVoteParams storeParams;

    /**
     * 投票选项列表
     */
    public final ArrayList<VoteParamsBean> optionList = new ArrayList<>();

    /**
     *  有效时长选项列表
     */
    public final ArrayList<AddVoteTimeBean> dayOptions = new ArrayList<>();

    /**
     * 投票列表适配器
     */
    public FindEditVoteAdapter adapter;

    public String circleName;

    /**
     * 是否可以发布，用于控制防连点
     */
    public boolean isSubmitting = true;

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_vote;
    }

    @Override
    public final void initEvent() {
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        CommonUtils.getCacheEntry("find_circle_add_vote_refresh_params")
                .observe(this,new LiveDataObserver(3,this));
    }

    @Override
    public final void initView() {
        binding = (ActivityEditVoteBinding) rootBinding;
        circleName = getIntent().getStringExtra("circle_name");

        if (!TextUtils.isEmpty(circleName)) {
            binding.tvCircleName.setText(circleName);
            // 设置为可见
            binding.llCircle.setVisibility(View.VISIBLE);
        } else {
            // 设置为不可见
            binding.llCircle.setVisibility(View.GONE);
        }

        // Unlike EditCircleArticleActivity, post_type here stays "2" whether or not a circle id
        // was passed.
        binding.llCircle.setOnClickListener(new VoteClickListener(this, 0));

        dayOptions.add(new AddVoteTimeBean("1天", "1"));
        dayOptions.add(new AddVoteTimeBean("2天", "2"));
        dayOptions.add(new AddVoteTimeBean("3天", "3"));

        storeParams = new StoreCircleAndVoteParams();

        storeParams.setCircle_id(TextUtils.isEmpty(getIntent().getStringExtra("circle_id")) ? "" : getIntent().getStringExtra("circle_id"));
        storeParams.setPost_type("2");
        // 初始化有效期为空字符串
        storeParams.setExpires_day("");

        storeParams.setPost_form("1");

        // Two empty options are added right after the adapter is built on optionList, so the
        // screen opens with two rows to fill in.
        adapter =  new FindEditVoteAdapter(optionList, R.layout.rv_item_find_edit_vote);
        optionList.add(new VoteParamsBean());
        optionList.add(new VoteParamsBean());

        binding.rvVote.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVote.setAdapter(adapter);

        // Only taps on tv_remove_item inside a row are sent to the child click listener set on the
        // next line.
        adapter.addChildClickViewIds(R.id.tv_remove_item);

        adapter.setOnItemChildClickListener(new ThrowHelper());

        binding.llAddOption.setOnClickListener(new VoteClickListener(this, 1));

        binding.tvChooseDay.setOnClickListener(new VoteClickListener(this, 2));

        binding.etContent.addTextChangedListener(new TextChangeListener(5, this));

        binding.tvCancel.setOnClickListener(new VoteClickListener(this, 3));

        binding.tvPublish.setOnClickListener(new ClickHandler(this,3));
    }

    public final void updateSubmitButton() {
        // Each of these checks alone disables the button: blank text, or no duration chosen.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())
                || TextUtils.isEmpty(storeParams.getExpires_day())) {
            // 禁用状态
            binding.tvPublish.setMSolid(Color.parseColor("#F2F1F6"));
            binding.tvPublish.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvPublish.setEnabled(false);
            return;
        }

        int atomicInteger = 0;
        // Options are counted from adapter.getData(). For example, with "Pizza", "" and "Sushi"
        // the count is 2 and the button turns on. With "Pizza" and "" the count is 1 and it stays
        // off.
        for (VoteParamsBean option : adapter.getData()) {
            // 遍历所有选项，统计不为空的选项数量
            if (!TextUtils.isEmpty(option.getContent())) {
                atomicInteger++;
            }
        }

        // 逻辑：不为空的选项数量 >1 才允许提交
        if (atomicInteger > 1) {
            // 设置为激活状态（黑色背景，白色文字）
            binding.tvPublish.setMSolid(Color.parseColor("#161A1D"));
            binding.tvPublish.setTextColor(Color.parseColor("#ffffff"));
            binding.tvPublish.setEnabled(true);
            return;
        }

        // 不足2个非空选项 → 禁用状态
        binding.tvPublish.setMSolid(Color.parseColor("#F2F1F6"));
        binding.tvPublish.setTextColor(Color.parseColor("#AAAAAA"));
        binding.tvPublish.setEnabled(false);
    }

    /**
     * 处理选择圈子页面的回传
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从“选择圈子”页面返回
        if (888 == requestCode &&
                resultCode == RESULT_OK && data != null) {
            // Both extras must be non-empty, or nothing changes. The circle row's visibility is
            // left as initView set it.
            if (TextUtils.isEmpty(data.getStringExtra("circle_id")) ||
                    TextUtils.isEmpty(data.getStringExtra("circle_name"))) {
                return;
            }
            circleName = data.getStringExtra("circle_name");
            binding.tvCircleName.setText(circleName);
            storeParams.setCircle_id(data.getStringExtra("circle_id"));
        }
    }
}
