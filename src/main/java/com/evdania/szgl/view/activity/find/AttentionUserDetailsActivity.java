/*
 * Profile screen for one member, whose id arrives as the member_id intent extra. initView sets up
 * the header and a single-page ViewPager holding a FindChildFragment configured for that member.
 * loadMemberInfo then fetches the profile and fills the avatar, names, position line, follow
 * button and counts. followMember posts a follow request and, on success, publishes the member id
 * under an update key, reloads the profile so the follow label reflects the server state, and sets
 * RESULT_OK.
 */
package com.evdania.szgl.view.activity.find;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.find.MemberDetailsData;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityAttentionUserDetailsBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseBindingActivity;
import com.evdania.szgl.view.fragment.FindChildFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.CryptoKeys;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.TaggedValue;
import unnamed.UserDetailsClickListener;
import unnamed.TabPagerAdapter;

public class AttentionUserDetailsActivity extends BaseBindingActivity {

    public ActivityAttentionUserDetailsBinding binding;

    public static final int DEFAULT_FLAG = 0;
    public MemberDetailsData memberDetails;
    /**
     * Replaced by the intent extra in initView, where it becomes null if the extra is missing;
     * that value is then sent to both endpoints and the fragment.
     */
    public String memberId = "";
    /**
     * Pages for the ViewPager; initView adds exactly one.
     */
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_attention_user_details;
    }

    @Override
    public final void initView() {
        binding = (ActivityAttentionUserDetailsBinding) rootBinding;
        this.memberId = this.getIntent().getStringExtra("member_id");
        // The header runs under a transparent status bar.
        CryptoKeys.setStatusBarColor(this, Color.TRANSPARENT, true);
        binding.ivBack.setOnClickListener(new UserDetailsClickListener(this, 0));
        // The title name, title avatar and follow button start hidden; the follow button is shown
        // only after a loaded profile allows it.
        binding.tvTitleName.setVisibility(View.INVISIBLE);
        binding.layoutTitleAvatar.setVisibility(View.INVISIBLE);
        binding.tvFollow.setVisibility(View.INVISIBLE);
        // TaggedValue receives the app bar's offset changes along with this activity.
        binding.appBarLayout.addOnOffsetChangedListener(new TaggedValue(0, this));
        loadMemberInfo();
        // The fragment's bean marks it as opened from user details, with type 4, an empty circle
        // id and this member as the one to check.
        FindTopCircleBean bean = new FindTopCircleBean();
        bean.setCircle_id("");
        bean.setType(4);
        bean.setFromUserDetails(true);
        bean.setCheck_member_id(memberId);
        fragments.add(FindChildFragment.newInstance(Integer.MAX_VALUE, bean));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), 0);
        pagerAdapter.fragments = new ArrayList<>();
        this.getSupportFragmentManager().beginTransaction();
        // The adapter's pages are the activity's own list, so fragments must be filled before this
        // assignment.
        pagerAdapter.fragments = fragments;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
        binding.tvFollow.setOnClickListener(new UserDetailsClickListener(this, 1));
    }

    /**
     * Called from initView and again after each successful follow.
     */
    public final void loadMemberInfo() {
        HashMap map = new HashMap();
        map.put("member_id", memberId);
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/member/index"), this, map, new JsonCallback<ResponseBean<MemberDetailsData>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                // The response only updates the screen when both data and its member_info are
                // present; otherwise every view keeps its previous state.
                boolean hasMemberInfo = ((ResponseBean) response.body).getData() != null;
                hasMemberInfo = hasMemberInfo && ((MemberDetailsData) ((ResponseBean) response.body).getData()).getMember_info() != null;
                if (hasMemberInfo) {
                    memberDetails = ((MemberDetailsData) ((ResponseBean) response.body).getData());
                    // Profile fields come from the nested member_info, while the follow flags are
                    // read from the outer data.
                    MemberDetailsData memberInfo = memberDetails.getMember_info();
                    GlideEngine.loadUrlImage(AttentionUserDetailsActivity.this, memberInfo.getHeadimgurl(), binding.ivAvatar);
                    GlideEngine.loadUrlImage(AttentionUserDetailsActivity.this, memberInfo.getHeadimgurl(), binding.ivTitleAvatar);
                    binding.tvTitleName.setText(memberInfo.getNickname());
                    binding.tvNickname.setText(memberInfo.getNickname());
                    if (memberInfo.getInsiders_info() != null) {
                        // If both department and position are present the text is
                        // department-position, so Sales and Manager become Sales-Manager. With
                        // only a department, it is the department. Otherwise it is the position,
                        // which may be empty.
                        if (!TextUtils.isEmpty(memberInfo.getInsiders_info().getDepartment()) && !TextUtils.isEmpty(memberInfo.getInsiders_info().getPosition())) {
                            binding.tvPosition.setText(memberInfo.getInsiders_info().getDepartment() + "-" + memberInfo.getInsiders_info().getPosition());
                        } else if (!TextUtils.isEmpty(memberInfo.getInsiders_info().getDepartment())) {
                            binding.tvPosition.setText(memberInfo.getInsiders_info().getDepartment());
                        } else {
                            binding.tvPosition.setText(memberInfo.getInsiders_info().getPosition());
                        }
                    }

                    // When insiders_info is null the text is not reset, so this fallback to
                    // department_position only applies while the view is still empty.
                    if (TextUtils.isEmpty(binding.tvPosition.getText().toString())) {
                        binding.tvPosition.setText(memberInfo.getDepartment_position());
                    }

                    // The line is hidden rather than left as an empty row.
                    if (TextUtils.isEmpty(binding.tvPosition.getText().toString())) {
                        binding.tvPosition.setVisibility(View.GONE);
                    } else {
                        binding.tvPosition.setVisibility(View.VISIBLE);
                    }

                    // is_show_follow decides whether the button appears at all; is_follow only
                    // picks its label.
                    if (memberDetails.isIs_show_follow()) {
                        if (memberDetails.isIs_follow()) {
                            binding.tvFollow.setText("已关注");
                        } else {
                            binding.tvFollow.setText("关注");
                        }
                        binding.tvFollow.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvFollow.setVisibility(View.GONE);
                    }

                    // Concatenating with an empty string hands setText a String.
                    binding.tvFollowCount.setText(memberInfo.getFollow_count() + "");
                    binding.tvFansCount.setText(memberInfo.getFans_count() + "");
                }


            }
        });
    }

    public final void followMember() {
        HashMap map = new HashMap();
        map.put("focus_member_id", memberId);
        // The same request is sent whatever the current label shows; the label after success comes
        // from the reload.
        HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/follow"), this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(OkGoResponse response) {
                // Publishes memberId through the entry CommonUtils returns for this key before
                // reloading the profile.
                CommonUtils.getCacheEntry("update_find_list_attention_status").post(memberId);
                loadMemberInfo();
                // Tells the caller that the follow state changed.
                AttentionUserDetailsActivity.this.setResult(Activity.RESULT_OK);
            }
        });
    }
}
