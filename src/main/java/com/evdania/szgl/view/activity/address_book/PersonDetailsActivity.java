/*
 * Displays one person's details, fetched from the getUserInfo endpoint by the personId in the
 * launching intent; the content layout is revealed only after non-null data arrives. The phone
 * number starts in its hidden layout, and UserTelCallback, which holds this activity as its owner,
 * switches the shown and hidden phone layouts through the public binding. Only when personId
 * matches the current user is the change-avatar button shown and the OSS client initialised.
 * AvatarUploadCallback reads avatarUrl and binding from here, and handler's pending work is
 * dropped in onDestroy.
 */
package com.evdania.szgl.view.activity.address_book;

import android.text.TextUtils;
import android.view.View;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.PersonDetailsBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityPersonDetailsBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.OssUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.HashMap;

import unnamed.PersonDetailsClickListener;
import unnamed.ProgressDialogHelper;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public class PersonDetailsActivity extends BaseNoTitleActivity {

    /**
     * 个人id
     */
    public String personId = "";
    /**
     * 部门层级
     */
    public String deptCascadeTypeIndex = "";
    /**
     * 头像地址
     */
    public String avatarUrl = "";
    /**
     * 人员详情数据源
     */
    public PersonDetailsBean details;

    /**
     * Built with this activity; its queued callbacks and messages are cleared in onDestroy so none
     * run after the activity is gone.
     */
    public final UploadResultHandler handler = new UploadResultHandler(this);

    public static final int defaultIndex = 0;

    public ActivityPersonDetailsBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_person_details;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {

        binding = (ActivityPersonDetailsBinding) rootBinding;
        // The phone starts in its hidden form, and the content stays INVISIBLE but keeps its space
        // until the details load.
        binding.phoneShownLayout.setVisibility(View.GONE);

        binding.phoneHiddenLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
        // personId must be present, because it is sent as bianhao and compared with the current
        // user id below.
        personId = getIntent().getStringExtra("personId");
        deptCascadeTypeIndex = getIntent().getStringExtra("deptCascadeTypeIndex");
        ProgressDialogHelper progressDialogHelper = ProgressDialogHelper.create(this);
        progressDialogHelper.show();
        progressDialogHelper.dismiss();

        HashMap<String, String> map = new HashMap<>();
        map.put("bianhao", personId);
        // operator is the signed-in user's id, taken from SessionStore.
        map.put("operator", SessionStore.current().getUserId());

        // A null or empty deptCascadeTypeIndex is sent as "0": a missing extra yields "0", while
        // "2" passes through unchanged.
        map.put("deptCascadeTypeIndex", (TextUtils.isEmpty(deptCascadeTypeIndex) ? "0" : deptCascadeTypeIndex));

        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(),"/oa-dict/leyiguan/organizationalStructure/addressBook/getUserInfo"), this, map, new DialogCallback<ResponseBean<PersonDetailsBean>>(this) {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<PersonDetailsBean>> response) {

                // With null data nothing is filled, and the content layout stays invisible.
                if (response.body.getData() != null) {
                    details = response.body.getData();
                    binding.tvSignCustomerNameTop.setText(details.getSignCustomerName());
                    // With no head image the text avatar shows a word derived from xingming;
                    // otherwise the text avatar is hidden and the image is loaded through
                    // GlideEngine.
                    if (TextUtils.isEmpty(details.getHeadImage())) {
                        binding.tvAvatarWord.setVisibility(View.VISIBLE);
                        binding.tvAvatarWord.setText(ComMethod.getDefaultPersonHeaderWord(details.getXingming()));
                    } else {
                        binding.tvAvatarWord.setVisibility(View.GONE);
                        GlideEngine.loadUrlImage(PersonDetailsActivity.this, details.getHeadImage(), binding.ivAvatar);
                    }
                    binding.tvSignCustomerName.setText(details.getSignCustomerName());
                    binding.tvNameTop.setText(details.getXingming());
                    binding.tvName.setText(details.getXingming());
                    binding.tvHiddenMobile.setText(details.getHiddenMobile());
                    binding.tvDepartment.setText(details.getDepartment());
                    binding.tvPosition.setText(details.getZhiwei());

                    // The parent manager row shows only when that name is non-empty.
                    if (!TextUtils.isEmpty(details.getParentManagerXingming())) {
                        binding.parentManagerLayout.setVisibility(View.VISIBLE);
                        binding.tvParentManager.setText(details.getParentManagerXingming());
                    } else {
                        binding.parentManagerLayout.setVisibility(View.GONE);
                    }
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // PersonDetailsClickListener codes are 0 for changeAvatarButton, 1 for ivWechat, 2 for
        // ivMail and 3 for ivBack.
        binding.changeAvatarButton.setOnClickListener(new PersonDetailsClickListener(this, 0));

        binding.ivWechat.setOnClickListener(new PersonDetailsClickListener(this, 1));

        binding.ivMail.setOnClickListener(new PersonDetailsClickListener(this, 2));

        binding.viewPhoneButton.setOnClickListener(new UserTelClickListener(this));

        binding.ivBack.setOnClickListener(new PersonDetailsClickListener(this, 3));

        /**
         * 是自己才处理点击上传头像事件，否则不能进行操作
         */
        if (personId.equals(SessionStore.current().getUserId())) {
            binding.changeAvatarButton.setVisibility(View.VISIBLE);
            // The OSS client is set up only on the user's own page, where an avatar upload can
            // start.
            OssUtils.initOssNoSignatureClient();
        } else {
            binding.changeAvatarButton.setVisibility(View.GONE);

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
