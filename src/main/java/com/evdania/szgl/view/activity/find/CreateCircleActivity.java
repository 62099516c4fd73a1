/*
 * Form for creating a circle that collects a name, description, avatar and cover image, a theme
 * color, visibility and audit options, and optional members. initView builds three option grids
 * with their first item selected, wires text watchers and click listeners, and sets the initial
 * submit state. Images go through openImagePicker and then CircleUploadCallback, which fills
 * avatarUrl and coverUrl. Members come back through onActivityResult, and both of these result
 * paths call updateSubmitState, which gates the submit button. CircleSaveCallback closes the
 * screen after a successful save.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindCreateCircleColorAdapter;
import com.evdania.szgl.adapter.find.FindCreateCircleSelectedItemAdapter;
import com.evdania.szgl.bean.find.FindCreateCircleSelectedItemBean;
import com.evdania.szgl.databinding.ActivityCreateCircleBinding;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreateCircleClickListener;
import unnamed.CreateCircleItemListener;
import unnamed.CreateCircleTextWatcher;

public class CreateCircleActivity extends BaseNoTitleActivity {

    public ActivityCreateCircleBinding binding;
    /**
     * Read from the intent; launch always passes "0".
     */
    public String circleId;
    /**
     * Set by CircleUploadCallback for position 1; this and coverUrl must both be non-empty before
     * submit is enabled.
     */
    public String avatarUrl;
    public String coverUrl;
    public FindCreateCircleColorAdapter colorAdapter;
    public FindCreateCircleSelectedItemAdapter publicAdapter;
    public FindCreateCircleSelectedItemAdapter auditAdapter;

    /**
     * One entry per COLOR_VALUES string, with index 0 selected at start.
     */
    public final ArrayList<FindCreateCircleSelectedItemBean> colorItems = new ArrayList<>();
    public final ArrayList<FindCreateCircleSelectedItemBean> publicItems = new ArrayList<>();
    public final ArrayList<FindCreateCircleSelectedItemBean> auditItems = new ArrayList<>();

    /**
     * Raw list replaced from the selectedBeans extra in onActivityResult; its size labels the
     * add-member button.
     */
    public List selectedMembers = new ArrayList();
    /**
     * Set back to true by CircleSaveCallback.onFinish after a save request.
     */
    public boolean submitEnabled = true;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CreateCircleActivity.class);
        intent.putExtra("circle_id", "0");
        context.startActivity(intent);
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_circle;
    }

    @Override
    public final void initEvent() {
        binding.viewBack.setOnClickListener(new CreateCircleClickListener(this, 0));
        binding.tvAddMember.setOnClickListener(new CreateCircleClickListener(this, 1));
    }

    @Override
    public final void initView() {
        binding = (ActivityCreateCircleBinding) rootBinding;
        circleId = getIntent().getStringExtra("circle_id");

        binding.tvAddMember.setText("添加成员(0)");
        // The first color is preselected; 14 colors in a 7-column grid show as two rows of seven.
        for (int i = 0; i < COLOR_VALUES.length; i++) {
            if (i == 0) {
                colorItems.add(new FindCreateCircleSelectedItemBean(COLOR_VALUES[i], true));
            } else {
                colorItems.add(new FindCreateCircleSelectedItemBean(COLOR_VALUES[i]));
            }
        }
        colorAdapter = new FindCreateCircleColorAdapter(colorItems, R.layout.rv_item_find_create_circle_color_layout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        binding.rvColor.setLayoutManager(gridLayoutManager);
        binding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new CreateCircleItemListener(this, 2));

        // Visibility options carry id "1" for public and "2" for private, with public preselected;
        // the bean variable is reused for each new option object.
        FindCreateCircleSelectedItemBean bean = new FindCreateCircleSelectedItemBean();
        bean.setDesc("(所有人可见)");
        bean.setSelected(true);
        bean.setTitle("公开");
        bean.setId("1");
        publicItems.add(bean);
        bean = new FindCreateCircleSelectedItemBean();
        bean.setSelected(false);
        bean.setTitle("私有");
        bean.setDesc("(加入圈子的成员可见)");
        bean.setId("2");
        publicItems.add(bean);
        publicAdapter = new FindCreateCircleSelectedItemAdapter(publicItems);
        binding.rvVisibility.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvVisibility.setAdapter(publicAdapter);
        publicAdapter.setOnItemClickListener(new CreateCircleItemListener(this, 0));

        // Audit options use id "0" for no review and "1" for review required; the first is
        // preselected.
        bean = new FindCreateCircleSelectedItemBean();
        bean.setSelected(true);
        bean.setTitle("不需要审核");
        bean.setId("0");
        auditItems.add(bean);
        bean = new FindCreateCircleSelectedItemBean();
        bean.setSelected(false);
        bean.setTitle("需要审核");
        bean.setDesc("(创建者对加入的成员进行审核)");
        bean.setId("1");
        auditItems.add(bean);
        auditAdapter = new FindCreateCircleSelectedItemAdapter(auditItems);
        binding.rvAudit.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvAudit.setAdapter(auditAdapter);
        auditAdapter.setOnItemClickListener(new CreateCircleItemListener(this, 1));

        binding.etName.addTextChangedListener(new CreateCircleTextWatcher(this, 0));
        binding.etDescription.addTextChangedListener(new CreateCircleTextWatcher(this, 1));

        binding.viewPickAvatar.setOnClickListener(new CreateCircleClickListener(this, 2));
        binding.viewPickCover.setOnClickListener(new CreateCircleClickListener(this, 3));

        binding.stvSubmit.setOnClickListener(new ClickHandler(this, 0));
        // Called once at setup so the button starts grey and disabled, since no images or text
        // exist yet.
        updateSubmitState();
        binding.viewSecondaryAction.setOnClickListener(new CreateCircleClickListener(this, 4));
    }

    /**
     * Opens the gallery for a single image, crops it to width by height through
     * ImageFileCropEngine, and hands the result to CircleUploadListener along with type;
     * CircleUploadCallback later treats a position of 1 as the avatar.
     */
    public final void openImagePicker(int type, int width, int height) {
        PictureSelectionModel selector = PictureSelector.create(this).openGallery(1);
        GlideEngine imageEngine = GlideEngine.createGlideEngine();
        selector.setImageEngine(imageEngine);
        selector.setPreviewInterceptListener(ImageSelectorUtils.getPreviewInterceptListener());
        selector.setPermissionDescriptionListener(new ImageSelectorUtils.MeOnPermissionDescriptionListener());
        selector.setPermissionDeniedListener(new ImageSelectorUtils.MeOnPermissionDeniedListener());
        selector.setCropEngine(new ImageSelectorUtils.ImageFileCropEngine(width, height));
        selector.setMaxSelectNum(1);
        selector.forResult(new CircleUploadListener(this, type));
    }

    /**
     * All four inputs must be present: the avatar URL, the cover URL, and a name and description
     * that are non-empty after trimming. For example, a name of only spaces trims to empty and
     * keeps the button grey and disabled. The color, visibility, audit and member choices do not
     * affect it.
     */
    public final void updateSubmitState() {
        if (!TextUtils.isEmpty(avatarUrl) && !TextUtils.isEmpty(coverUrl) && !TextUtils.isEmpty(binding.etName.getText().toString().trim()) && !TextUtils.isEmpty(binding.etDescription.getText().toString().trim())) {
            binding.stvSubmit.setMSolid(Color.parseColor("#161A1D"));
            binding.stvSubmit.setEnabled(true);
        } else {
            binding.stvSubmit.setMSolid(Color.parseColor("#D8D8D8"));
            binding.stvSubmit.setEnabled(false);
        }
    }

    /**
     * Theme colors offered in the picker, in display order; 14 entries.
     */
    public static final String[] COLOR_VALUES = new String[]{
            "#FF8B2D", "#F26741", "#E65B5B", "#63B14B", "#3AA27E",
            "#1999ED", "#484BE9", "#8C54B8", "#B98051", "#8F7C57",
            "#393BA2", "#704B3A", "#172E5B", "#14151B"
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with a non-null intent is handled; other results are ignored.
        if (data != null && 1000 == requestCode) {
            if (selectedMembers != null) {
                // Empties the previous list before the reference is replaced.
                selectedMembers.clear();
            }
            selectedMembers = (List) data.getSerializableExtra("selectedBeans");
            // A missing or empty extra resets to a new empty list, so the label reads 0 and
            // selectedMembers stays non-null; e.g. 3 returned members label the button with (3).
            if (selectedMembers != null && selectedMembers.size() > 0) {
                binding.tvAddMember.setText("添加成员(" + selectedMembers.size() + ")");
            } else {
                selectedMembers = new ArrayList();
                binding.tvAddMember.setText("添加成员(0)");
            }
            updateSubmitState();
        }
    }

}
