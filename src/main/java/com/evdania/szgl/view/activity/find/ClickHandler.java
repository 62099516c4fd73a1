/*
 * One click listener shared by several screens, where mode picks both the activity class the held
 * reference is cast to and the request that is sent. Mode 0 saves a circle, 1 saves an article, 2
 * uploads a circle post's media or publishes it directly, 3 publishes a vote, 4 likes an article,
 * and any other value likes a post. Each branch reads fields and bound views from the activity,
 * builds a parameter map and posts it with the activity as tag and a callback holding the
 * activity. Every branch checks and clears a flag on the activity before sending, and the vote
 * branch rebuilds its option list before that check.
 */
package com.evdania.szgl.view.activity.find;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evdania.szgl.adapter.find.GridImageAdapter;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.bean.find.FindCreateCircleSelectedItemBean;
import com.evdania.szgl.bean.find.VoteParamsBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfigReader;
import unnamed.HttpConfig;
import unnamed.StringUtils;
import unnamed.FormBody;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Must match the activity's concrete class, because each case casts without checking; for
     * example, mode 2 with an EditArticleActivity throws ClassCastException.
     */
    public final int mode;
    public final BaseNoTitleActivity activity;

    public ClickHandler(BaseNoTitleActivity baseNoTitleActivity, int i) {
        this.mode = i;
        this.activity = baseNoTitleActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        switch (i) {
            case 0: {
                CreateCircleActivity createCircleActivity = (CreateCircleActivity) this.activity;
                // submitEnabled is cleared before the request is built, so repeat taps send
                // nothing until something sets it true again.
                if (createCircleActivity.submitEnabled) {
                    createCircleActivity.submitEnabled = false;
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("circle_id", createCircleActivity.circleId);
                    hashMap.put("avatar", createCircleActivity.avatarUrl);
                    hashMap.put("cover", createCircleActivity.coverUrl);
                    // Name and introduction are trimmed, so input made only of whitespace is sent
                    // as an empty string.
                    hashMap.put("name", createCircleActivity.binding.etName.getText().toString().trim());
                    hashMap.put("introduction", createCircleActivity.binding.etDescription.getText().toString().trim());
                    // each option takes the first selected item, or "" when none is selected
                    String subjectColor = "";
                    // Only the first selected colour is used if several items are marked selected.
                    for (FindCreateCircleSelectedItemBean findCreateCircleSelectedItemBean : createCircleActivity.colorAdapter.getData()) {
                        if (findCreateCircleSelectedItemBean.isSelected()) {
                            subjectColor = findCreateCircleSelectedItemBean.getColor();
                            break;
                        }
                    }
                    hashMap.put("subject_color", subjectColor);
                    String type = "";
                    for (FindCreateCircleSelectedItemBean findCreateCircleSelectedItemBean2 : createCircleActivity.publicAdapter.getData()) {
                        if (findCreateCircleSelectedItemBean2.isSelected()) {
                            type = findCreateCircleSelectedItemBean2.getId();
                            break;
                        }
                    }
                    hashMap.put("type", type);
                    String joinAudit = "";
                    for (FindCreateCircleSelectedItemBean findCreateCircleSelectedItemBean3 : createCircleActivity.auditAdapter.getData()) {
                        if (findCreateCircleSelectedItemBean3.isSelected()) {
                            joinAudit = findCreateCircleSelectedItemBean3.getId();
                            break;
                        }
                    }
                    hashMap.put("join_audit", joinAudit);
                    ArrayList arrayList = new ArrayList<>();
                    // Raw cast: every element of selectedMembers must be a
                    // DepartmentPersonListBean or the loop throws ClassCastException. Each member
                    // adds its getBianhao value to add_work_ids in list order, and an empty
                    // selection sends an empty list.
                    for (DepartmentPersonListBean departmentPersonListBean : (List<DepartmentPersonListBean>) createCircleActivity.selectedMembers) {
                        arrayList.add(departmentPersonListBean.getBianhao());
                    }
                    hashMap.put("add_work_ids", arrayList);
                    // The circle map, list included, is posted as JSON, while the article and like
                    // branches use form posts.
                    HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/store"), createCircleActivity, hashMap,
                            new CircleSaveCallback(createCircleActivity, createCircleActivity));
                }
                return;
            }
            case 1: {
                EditArticleActivity editArticleActivity = (EditArticleActivity) this.activity;
                if (editArticleActivity.canSubmit) {
                    editArticleActivity.canSubmit = false;
                    HashMap hashMap3 = new HashMap<>();
                    // The title is not trimmed, unlike the circle name, and id is always the
                    // string "0".
                    hashMap3.put("title", editArticleActivity.binding.etTitle.getText().toString());
                    hashMap3.put("id", "0");
                    hashMap3.put("cover", editArticleActivity.coverUrl);
                    // The content is built as one string by appending each non-empty block in
                    // adapter order through appendContentHtml, which receives the block type, its
                    // text and its URL.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (editArticleActivity.adapter.getData() != null && editArticleActivity.adapter.getData().size() > 0) {
                        for (EditArticleItemBean editArticleItemBean : editArticleActivity.adapter.getData()) {
                            // Type 1 items pass their text with an empty URL; type 2 items pass
                            // their image URL with empty text.
                            if (1 == editArticleItemBean.getItemType()) {
                                if (!TextUtils.isEmpty(editArticleItemBean.getEtInputContent())) {
                                    EditArticleActivity.appendContentHtml(stringBuffer, 1, editArticleItemBean.getEtInputContent(), "");
                                }
                            } else if (2 == editArticleItemBean.getItemType()) {
                                if (!TextUtils.isEmpty(editArticleItemBean.getImageUrl())) {
                                    EditArticleActivity.appendContentHtml(stringBuffer, 2, "", editArticleItemBean.getImageUrl());
                                }
                            } else if (!TextUtils.isEmpty(editArticleItemBean.getImageUrl())) {
                                EditArticleActivity.appendContentHtml(stringBuffer, 3, "", editArticleItemBean.getImageUrl());
                            }
                        }
                    }
                    // With no items, or only empty ones, content is sent as an empty string.
                    hashMap3.put("content", stringBuffer.toString());
                    Log.d("TAG", "initView: " + hashMap3.toString());
                    HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/store"), editArticleActivity, hashMap3,
                            new ArticleSubmitCallback(editArticleActivity, editArticleActivity));
                }
                return;
            }
            case 2: {
                EditCircleArticleActivity editCircleArticleActivity = (EditCircleArticleActivity) this.activity;
                if (editCircleArticleActivity.canSubmit) {
                    editCircleArticleActivity.canSubmit = false;
                    GridImageAdapter gridImageAdapter = editCircleArticleActivity.adapter;
                    // With no picked media the post is published at once. Otherwise every file
                    // goes up in a single batch request handled by UploadMediaCallback.
                    if (gridImageAdapter != null && gridImageAdapter.images.size() > 0) {
                        ArrayList arrayList3 = new ArrayList<>();
                        // isImageMode picks getAvailablePath for images and getRealPath for
                        // videos, the same per-kind choice the single-file upload listener makes.
                        if (editCircleArticleActivity.isImageMode) {
                            for (Object item : editCircleArticleActivity.adapter.images) {
                                LocalMedia mediaItem = (LocalMedia) item;
                                arrayList3.add(new File(mediaItem.getAvailablePath()));
                            }
                        } else {
                            for (Object item : editCircleArticleActivity.adapter.images) {
                                LocalMedia mediaItem2 = (LocalMedia) item;
                                arrayList3.add(new File(mediaItem2.getRealPath()));
                            }
                        }
                        String url = StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/batch_upload");
                        UploadMediaCallback uploadCallback = new UploadMediaCallback(editCircleArticleActivity);
                        // All files go into one request, so the FormBody is assembled here: it is
                        // tagged with the activity and given the headers buildHeaders produces for
                        // this URL.
                        FormBody uploadRequest = new FormBody(url);
                        uploadRequest.tag = editCircleArticleActivity;
                        HttpConfig requestHeaders = HttpRequests.buildHeaders(url);
                        uploadRequest.headers.putAll(requestHeaders);
                        for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                            // Each file part's name is built by wrapIndex from its index and the
                            // "upload_files[" and "]" pieces; three files give indexes 0, 1 and 2
                            // in adapter order.
                            uploadRequest.addFile(StringUtils.wrapIndex(i2, "upload_files[", "]"), (File) arrayList3.get(i2));
                        }
                        uploadRequest.execute(uploadCallback);
                    } else {
                        // canSubmit is already false on this path too, so a second tap during
                        // publishing sends nothing.
                        editCircleArticleActivity.publishData();
                    }
                }
                return;
            }
            case 3: {
                EditVoteActivity editVoteActivity = (EditVoteActivity) this.activity;
                int defaultValue = EditVoteActivity.DEFAULT_VALUE;
                // Blank options are dropped and the rest are copied into new VoteParamsBean
                // objects; for example, rows "A", "" and "B" give a two-entry list.
                ArrayList<VoteParamsBean> arrayList4 = new ArrayList<>();
                for (VoteParamsBean next : editVoteActivity.adapter.getData()) {
                    if (!TextUtils.isEmpty(next.getContent())) {
                        arrayList4.add(new VoteParamsBean(next.getContent()));
                    }
                }
                // This runs on every tap, including when nothing is sent, so storeParams always
                // holds the current non-blank options.
                editVoteActivity.storeParams.setVote_options(arrayList4);
                // A true isSubmitting lets the request go; it is set false before posting, so
                // repeat taps send nothing until it is set true again.
                if (editVoteActivity.isSubmitting) {
                    editVoteActivity.isSubmitting = false;
                    HashMap hashMap4 = new HashMap<>();
                    // All six fields come from storeParams, and the whole map is posted as JSON to
                    // the post store endpoint.
                    hashMap4.put("post_type", editVoteActivity.storeParams.getPost_type());
                    hashMap4.put("circle_id", editVoteActivity.storeParams.getCircle_id());
                    hashMap4.put("content", editVoteActivity.storeParams.getContent());
                    hashMap4.put("post_form", editVoteActivity.storeParams.getPost_form());
                    hashMap4.put("expires_day", editVoteActivity.storeParams.getExpires_day());
                    hashMap4.put("vote_options", editVoteActivity.storeParams.getVote_options());
                    HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/post/store"), editVoteActivity, hashMap4,
                            new PublishVoteCallback(editVoteActivity, editVoteActivity));
                }
                return;
            }
            case 4: {
                FindArticleDetailsActivity findArticleDetailsActivity = (FindArticleDetailsActivity) this.activity;
                String str6 = findArticleDetailsActivity.postId;
                // likeAllowed is cleared before the form post, so further taps send nothing until
                // it becomes true again; the captured id is also given to LikeUpdateCallback.
                if (findArticleDetailsActivity.likeAllowed) {
                    HashMap hashMap5 = ConfigReader.mapOf("article_id", str6);
                    findArticleDetailsActivity.likeAllowed = false;
                    HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/like_store"), findArticleDetailsActivity,
                            hashMap5, new LikeUpdateCallback(findArticleDetailsActivity, str6));
                }
                return;
            }
            // Catches every mode other than 0 to 4, and likes a post by post_id through the post
            // like endpoint with its own likeEnabled flag.
            default: {
                FindPostInfoDetailsActivity findPostInfoDetailsActivity = (FindPostInfoDetailsActivity) this.activity;
                String str7 = findPostInfoDetailsActivity.postId;
                if (findPostInfoDetailsActivity.likeEnabled) {
                    HashMap hashMap6 = ConfigReader.mapOf("post_id", str7);
                    findPostInfoDetailsActivity.likeEnabled = false;
                    HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/post/like"), findPostInfoDetailsActivity, hashMap6,
                            new LikeCallback(findPostInfoDetailsActivity, str7));
                }
                return;
            }
        }
    }
}
