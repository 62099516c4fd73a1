/*
 * Turns an inflated layout's root view into the matching data-binding object for this app module.
 * A static SparseIntArray translates each layout resource id into a dense index from 1 to 67. The
 * first getDataBinder switches on that index, checks the root view's tag against the exact string
 * for that layout, and then either builds the binding class or reports the bad tag. getLayoutId
 * and convertBrIdToString answer their lookups from static tables held in other classes.
 * collectDependencies returns two further mappers from library packages for the framework to
 * consult, and nothing here keeps per-instance state.
 */
package com.evdania.szgl;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.example.shapelibrary.common.MySquareLayout;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.szgl.databinding.ActivityAboutAppBindingImpl;
import com.evdania.szgl.databinding.ActivityAttentionUserDetailsBindingImpl;
import com.evdania.szgl.databinding.ActivityChattingBindingImpl;
import com.evdania.szgl.databinding.ActivityChattingSettingsBindingImpl;
import com.evdania.szgl.databinding.ActivityChooseCircleListBindingImpl;
import com.evdania.szgl.databinding.ActivityChooseClockInTypeBindingImpl;
import com.evdania.szgl.databinding.ActivityClockInBindingImpl;
import com.evdania.szgl.databinding.ActivityCreateCircleBindingImpl;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentBindingImpl;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentPersonBindingImpl;
import com.evdania.szgl.databinding.ActivityCreateCircleDepartmentRankBindingImpl;
import com.evdania.szgl.databinding.ActivityCreateCircleSearchPersonBindingImpl;
import com.evdania.szgl.databinding.ActivityDepartmentBindingImpl;
import com.evdania.szgl.databinding.ActivityDepartmentPersonBindingImpl;
import com.evdania.szgl.databinding.ActivityDepartmentRankBindingImpl;
import com.evdania.szgl.databinding.ActivityEditArticleBindingImpl;
import com.evdania.szgl.databinding.ActivityEditCircleArticleBindingImpl;
import com.evdania.szgl.databinding.ActivityEditVoteBindingImpl;
import com.evdania.szgl.databinding.ActivityFindArticleDetailsBindingImpl;
import com.evdania.szgl.databinding.ActivityFindPostInfoDetailsBindingImpl;
import com.evdania.szgl.databinding.ActivityLoginBindingImpl;
import com.evdania.szgl.databinding.ActivityLoginPhoneBindingImpl;
import com.evdania.szgl.databinding.ActivityMainBindingImpl;
import com.evdania.szgl.databinding.ActivityMessageBindingImpl;
import com.evdania.szgl.databinding.ActivityMyAttentionListBindingImpl;
import com.evdania.szgl.databinding.ActivityPcConfirmLoginBindingImpl;
import com.evdania.szgl.databinding.ActivityPersonDetailsBindingImpl;
import com.evdania.szgl.databinding.ActivityPhotoView1BindingImpl;
import com.evdania.szgl.databinding.ActivityRecommendCircleListBindingImpl;
import com.evdania.szgl.databinding.ActivitySearchFindArticleBindingImpl;
import com.evdania.szgl.databinding.ActivitySearchPersonBindingImpl;
import com.evdania.szgl.databinding.ActivitySearchStagingAppBindingImpl;
import com.evdania.szgl.databinding.ActivitySelectedCompanyBindingImpl;
import com.evdania.szgl.databinding.ActivityWebBindingImpl;
import com.evdania.szgl.databinding.CustomFacerelativelayoutBindingImpl;
import com.evdania.szgl.databinding.DialogChoosePostInfoModeBindingImpl;
import com.evdania.szgl.databinding.DialogCustomMessageBindingImpl;
import com.evdania.szgl.databinding.DialogRemoveAppFromFolderBindingImpl;
import com.evdania.szgl.databinding.DialogStagingFolderBindingImpl;
import com.evdania.szgl.databinding.FindContentBottomBtnLayoutBindingImpl;
import com.evdania.szgl.databinding.FindContentTopMsgLayoutBindingImpl;
import com.evdania.szgl.databinding.FindEditMyContentLayoutBindingImpl;
import com.evdania.szgl.databinding.FragmentAddressBookBindingImpl;
import com.evdania.szgl.databinding.FragmentChatAddBindingImpl;
import com.evdania.szgl.databinding.FragmentChatEmotionBindingImpl;
import com.evdania.szgl.databinding.FragmentFindBindingImpl;
import com.evdania.szgl.databinding.FragmentFindContainerBindingImpl;
import com.evdania.szgl.databinding.FragmentMessageBindingImpl;
import com.evdania.szgl.databinding.FragmentMineBindingImpl;
import com.evdania.szgl.databinding.FragmentMyFindBindingImpl;
import com.evdania.szgl.databinding.FragmentStagingBindingImpl;
import com.evdania.szgl.databinding.ItemRvMessageBindingImpl;
import com.evdania.szgl.databinding.MessageInputViewBinding;
import com.evdania.szgl.databinding.MessageInputViewBindingImpl;
import com.evdania.szgl.databinding.PopFindCirclePublishLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemAddedCircleLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemFindArticleCommentLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemFindCircleMsgItemBinding;
import com.evdania.szgl.databinding.RvItemFindCircleMsgItemBindingImpl;
import com.evdania.szgl.databinding.RvItemFindCreateCircleColorLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemFindCreateCircleSelectedLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemFindDetailsCommentLayoutBindingImpl;
import com.evdania.szgl.databinding.RvItemFindPostinfoImageLayoutBindingImpl;
import com.evdania.szgl.databinding.SkeletonArticleDetailsBindingImpl;
import com.evdania.szgl.databinding.SkeletonFragmentAddressBookBindingImpl;
import com.evdania.szgl.databinding.SkeletonFragmentFindBindingImpl;
import com.evdania.szgl.databinding.SkeletonFragmentMineBindingImpl;
import com.evdania.szgl.databinding.SkeletonFragmentStagingBindingImpl;
import com.evdania.szgl.databinding.SkeletonPostInfoDetailsBindingImpl;
import com.evdania.szgl.im.widgets.CircularImage;
import com.evdania.szgl.im.widgets.IndicatorView;
import com.evdania.szgl.im.widgets.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.EasingInterpolator;
import unnamed.ThrowHelper;
import unnamed.ScopeNames;
import unnamed.LayoutRegistry;
import unnamed.StringUtils;

/**
 * Subclasses the data-binding DataBinderMapper, so the framework calls these overrides. Every
 * method reads only static tables, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(67);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder treats 0 as a layout not registered here. Each index must match exactly one
    // case label in the switch, so activity_about_app goes to case 1.
    layoutIds.put(R.layout.activity_about_app, 1);
    layoutIds.put(R.layout.activity_attention_user_details, 2);
    // Traced example: activity_chatting maps to 3, and case 3 maps the view tree in this class
    // instead of calling the two-argument constructor used by case 1.
    layoutIds.put(R.layout.activity_chatting, 3);
    layoutIds.put(R.layout.activity_chatting_settings, 4);
    layoutIds.put(R.layout.activity_choose_circle_list, 5);
    layoutIds.put(R.layout.activity_choose_clock_in_type, 6);
    layoutIds.put(R.layout.activity_clock_in, 7);
    layoutIds.put(R.layout.activity_create_circle, 8);
    layoutIds.put(R.layout.activity_create_circle_department, 9);
    layoutIds.put(R.layout.activity_create_circle_department_person, 10);
    layoutIds.put(R.layout.activity_create_circle_department_rank, 11);
    layoutIds.put(R.layout.activity_create_circle_search_person, 12);
    layoutIds.put(R.layout.activity_department, 13);
    layoutIds.put(R.layout.activity_department_person, 14);
    layoutIds.put(R.layout.activity_department_rank, 15);
    layoutIds.put(R.layout.activity_edit_article, 16);
    layoutIds.put(R.layout.activity_edit_circle_article, 17);
    layoutIds.put(R.layout.activity_edit_vote, 18);
    layoutIds.put(R.layout.activity_find_article_details, 19);
    layoutIds.put(R.layout.activity_find_post_info_details, 20);
    layoutIds.put(R.layout.activity_login, 21);
    layoutIds.put(R.layout.activity_login_phone, 22);
    layoutIds.put(R.layout.activity_main, 23);
    layoutIds.put(R.layout.activity_message, 24);
    layoutIds.put(R.layout.activity_my_attention_list, 25);
    layoutIds.put(R.layout.activity_pc_confirm_login, 26);
    layoutIds.put(R.layout.activity_person_details, 27);
    layoutIds.put(R.layout.activity_photo_view1, 28);
    layoutIds.put(R.layout.activity_recommend_circle_list, 29);
    layoutIds.put(R.layout.activity_search_find_article, 30);
    layoutIds.put(R.layout.activity_search_person, 31);
    layoutIds.put(R.layout.activity_search_staging_app, 32);
    layoutIds.put(R.layout.activity_selected_company, 33);
    layoutIds.put(R.layout.activity_web, 34);
    layoutIds.put(R.layout.custom_facerelativelayout, 35);
    layoutIds.put(R.layout.dialog_choose_post_info_mode, 36);
    layoutIds.put(R.layout.dialog_custom_message, 37);
    layoutIds.put(R.layout.dialog_remove_app_from_folder, 38);
    layoutIds.put(R.layout.dialog_staging_folder, 39);
    layoutIds.put(R.layout.find_content_bottom_btn_layout, 40);
    layoutIds.put(R.layout.find_content_top_msg_layout, 41);
    layoutIds.put(R.layout.find_edit_my_content_layout, 42);
    layoutIds.put(R.layout.fragment_address_book, 43);
    layoutIds.put(R.layout.fragment_chat_add, 44);
    layoutIds.put(R.layout.fragment_chat_emotion, 45);
    layoutIds.put(R.layout.fragment_find, 46);
    layoutIds.put(R.layout.fragment_find_container, 47);
    layoutIds.put(R.layout.fragment_message, 48);
    layoutIds.put(R.layout.fragment_mine, 49);
    layoutIds.put(R.layout.fragment_my_find, 50);
    layoutIds.put(R.layout.fragment_staging, 51);
    layoutIds.put(R.layout.item_rv_message, 52);
    layoutIds.put(R.layout.message_input_view, 53);
    layoutIds.put(R.layout.pop_find_circle_publish_layout, 54);
    layoutIds.put(R.layout.rv_item_added_circle_layout, 55);
    layoutIds.put(R.layout.rv_item_find_article_comment_layout, 56);
    layoutIds.put(R.layout.rv_item_find_circle_msg_item, 57);
    layoutIds.put(R.layout.rv_item_find_create_circle_color_layout, 58);
    layoutIds.put(R.layout.rv_item_find_create_circle_selected_layout, 59);
    layoutIds.put(R.layout.rv_item_find_details_comment_layout, 60);
    layoutIds.put(R.layout.rv_item_find_postinfo_image_layout, 61);
    layoutIds.put(R.layout.skeleton_article_details, 62);
    layoutIds.put(R.layout.skeleton_fragment_address_book, 63);
    layoutIds.put(R.layout.skeleton_fragment_find, 64);
    layoutIds.put(R.layout.skeleton_fragment_mine, 65);
    layoutIds.put(R.layout.skeleton_fragment_staging, 66);
    // The highest index, 67, equals the initial capacity given to the SparseIntArray. Adding a
    // layout means a put with index 68 here plus a matching case below. The array would only grow
    // past its initial size, which SparseIntArray handles.
    layoutIds.put(R.layout.skeleton_post_info_details, 67);
  }

  /**
   * Returns the other mappers the framework consults alongside this one. A fresh list holding
   * fresh mapper instances is built on every call, so no caller shares a list with another.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding base adapters package, referenced by its fully
    // qualified name because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, again fully qualified because its simple name is
    // DataBinderMapperImpl as well.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates the resource id to a local index,
   * requires a non-null tag, then compares the tag with the exact string for that layout. A match
   * returns a new binding. A mismatch calls ThrowHelper.fail with a message and returns null if
   * fail returns. Unregistered ids skip all tag handling and end in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here. For example, R.layout.activity_web yields 34 and
    // selects case 34, and R.layout.skeleton_post_info_details yields 67.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices enter the switch. A 0 skips to the final return without ever reading
    // the view's tag, so views from other modules need no tag here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check and for the string comparison in
      // whichever case runs.
      final Object tag = view.getTag();
      // A null tag is rejected before any case is chosen, with one message shared by all 67
      // layouts.
      if(tag == null) {
        // The return after this call ends the method, so a null tag never also produces the
        // per-case invalid-tag message.
        EasingInterpolator.throwRuntimeMessage("view must have a tag");
        return null;
      }
      // Cases take one of two shapes. The simple one passes (view, component) to the binding
      // constructor. The other calls MapperBindings.mapBindings, casts each slot by position,
      // passes views in constructor order, sets every dirty bit, clears tags, attaches the root
      // tag and calls invalidateAll, in that order.
      switch(localizedLayoutId) {
        case 1: {
          // The literal comes first, so equals returns false for any other object, not just other
          // strings. A tag string meant for a different layout also lands on the failure path.
          if ("layout/activity_about_app_0".equals(tag)) {
            // Argument order is (view, component), the reverse of the (component, view, ...) order
            // that mapped cases use in this method.
            return new ActivityAboutAppBindingImpl(view, component);
          }
          // StringUtils.concat receives the tag first and the message text second.
          // ThrowHelper.fail reports the combined text, so the offending tag appears in the error.
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_about_app is invalid. Received: "));
          // Reached only if fail returns normally, in which case a registered layout with a wrong
          // tag yields null instead of a binding.
          return null;
        }
        case 2: {
          if ("layout/activity_attention_user_details_0".equals(tag)) {
            return new ActivityAttentionUserDetailsBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_attention_user_details is invalid. Received: "));
          return null;
        }
        // activity_chatting is the first case with an included layout: slot 2 holds a child
        // binding for the input bar rather than a view.
        case 3: {
          if ("layout/activity_chatting_0".equals(tag)) {
            // The count 10 equals the number of slots the casts read, 0 through 9. Passing
            // sIncludes lets mapBindings put an included layout's binding into a slot. If the
            // layout gains or loses views without this number and the casts changing too, an index
            // could fall outside the array or hold the wrong object.
            Object[] bindings = MapperBindings.mapBindings(component, view, 10,
                ActivityChattingBindingImpl.sIncludes, ActivityChattingBindingImpl.sViewsWithIds);
            LinearLayout view1 = (LinearLayout) bindings[1];
            // Slot 2 is cast to MessageInputViewBinding because the includes table was passed. A
            // View cast at this position would throw ClassCastException.
            MessageInputViewBinding included2 = (MessageInputViewBinding) bindings[2];
            ImageView view4 = (ImageView) bindings[4];
            ImageView view7 = (ImageView) bindings[7];
            SmartRefreshLayout view8 = (SmartRefreshLayout) bindings[8];
            // Each cast must match the view type at that position in the layout. A layout edit
            // that changes slot 0's type from RelativeLayout makes this line throw
            // ClassCastException when the binding is built.
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            RecyclerView view9 = (RecyclerView) bindings[9];
            RelativeLayout view3 = (RelativeLayout) bindings[3];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[6];
            // Arguments follow the constructor's parameter order, not slot order. view1 and the
            // included binding come first, and view0 appears after view8. Reordering two
            // same-typed views, such as view5 and view6, would still compile but bind the wrong
            // widgets.
            ActivityChattingBindingImpl binding = new ActivityChattingBindingImpl(component, view,
                view1, included2, view4, view7, view8, view0, view9, view5, view6);
            // -1L has all 64 bits set, so every dirty flag the binding tracks starts marked before
            // the first rebind.
            binding.mDirtyFlags = -1L;
            binding.linearLayout.setTag(null);
            // Links the included input-bar binding to this parent. It must run after the
            // constructor, because binding.inputBar only holds the child once the constructor has
            // assigned it.
            MapperBindings.setContainedBinding(binding, binding.inputBar);
            binding.rootLayout.setTag(null);
            // Attaches the binding to the root view passed in. It runs after the field setup and
            // tag clearing above, and before the rebind request.
            MapperBindings.setRootTag(binding, view);
            // The full rebind is requested last, after every field it may read has been assigned.
            // Moving this call earlier would run a rebind against a half-built binding.
            binding.invalidateAll();
            return binding;
          }
          // Same failure shape as every other case: the received tag plus the message goes to
          // fail, then null follows if fail returns.
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_chatting is invalid. Received: "));
          return null;
        }
        // activity_chatting_settings maps five plain views with no includes table.
        case 4: {
          if ("layout/activity_chatting_settings_0".equals(tag)) {
            // The null third-from-last argument means no included layouts, so all five slots, 0 to
            // 4, hold plain views.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                ActivityChattingSettingsBindingImpl.sViewsWithIds);
            ImageView view2 = (ImageView) bindings[2];
            LinearLayout view0 = (LinearLayout) bindings[0];
            RelativeLayout view1 = (RelativeLayout) bindings[1];
            ShapeTextView view4 = (ShapeTextView) bindings[4];
            TextView view3 = (TextView) bindings[3];
            // The constructor takes component, the root view and three mapped views, with view0
            // placed between view2 and view4 in its parameter list.
            ActivityChattingSettingsBindingImpl binding = new ActivityChattingSettingsBindingImpl(component,
                view, view2, view0, view4);
            binding.mDirtyFlags = -1L;
            binding.topBar.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_chatting_settings is invalid. Received: "));
          return null;
        }
        // activity_choose_circle_list uses the simple path, so no slot mapping happens in this
        // method for it.
        case 5: {
          if ("layout/activity_choose_circle_list_0".equals(tag)) {
            return new ActivityChooseCircleListBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_choose_circle_list is invalid. Received: "));
          return null;
        }
        case 6: {
          if ("layout/activity_choose_clock_in_type_0".equals(tag)) {
            return new ActivityChooseClockInTypeBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_choose_clock_in_type is invalid. Received: "));
          return null;
        }
        // activity_clock_in maps 24 slots. These include a MapView from the com.amap.api.maps
        // package at slot 12 and a MySquareLayout from the shape library's common package at slot
        // 13.
        case 7: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            // Count 24 is one more than the highest index read below, 23. Every slot from 0 to 23
            // is cast.
            Object[] bindings = MapperBindings.mapBindings(component, view, 24, null,
                ActivityClockInBindingImpl.sViewsWithIds);
            ImageView view2 = (ImageView) bindings[2];
            ImageView view17 = (ImageView) bindings[17];
            ImageView view5 = (ImageView) bindings[5];
            LinearLayout view8 = (LinearLayout) bindings[8];
            LinearLayout view21 = (LinearLayout) bindings[21];
            LinearLayout view9 = (LinearLayout) bindings[9];
            RelativeLayout view1 = (RelativeLayout) bindings[1];
            LinearLayout view18 = (LinearLayout) bindings[18];
            LinearLayout view20 = (LinearLayout) bindings[20];
            MapView view12 = (MapView) bindings[12];
            MySquareLayout view13 = (MySquareLayout) bindings[13];
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            ScrollView view4 = (ScrollView) bindings[4];
            ShapeLinearLayout view14 = (ShapeLinearLayout) bindings[14];
            ShapeTextView view15 = (ShapeTextView) bindings[15];
            ShapeTextView view10 = (ShapeTextView) bindings[10];
            ShapeTextView view11 = (ShapeTextView) bindings[11];
            TextView view16 = (TextView) bindings[16];
            TextView view22 = (TextView) bindings[22];
            TextView view23 = (TextView) bindings[23];
            TextView view19 = (TextView) bindings[19];
            TextView view3 = (TextView) bindings[3];
            TextView view6 = (TextView) bindings[6];
            TextView view7 = (TextView) bindings[7];
            // Twenty-two mapped views follow component and view, in the order the constructor
            // declares them. Changing the layout means updating the count, the casts and this
            // argument list together.
            ActivityClockInBindingImpl binding = new ActivityClockInBindingImpl(component, view, view2,
                view17, view5, view8, view21, view9, view18, view20, view12, view0, view4,
                view14, view15, view10, view11, view16, view22, view23, view19, view3, view6,
                view7);
            binding.mDirtyFlags = -1L;
            binding.j.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_clock_in is invalid. Received: "));
          return null;
        }
        // activity_create_circle and the department and person screens in cases 9 to 15 all use
        // the simple constructor path, with only the tag check differing.
        case 8: {
          if ("layout/activity_create_circle_0".equals(tag)) {
            return new ActivityCreateCircleBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_create_circle is invalid. Received: "));
          return null;
        }
        case 9: {
          if ("layout/activity_create_circle_department_0".equals(tag)) {
            return new ActivityCreateCircleDepartmentBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_create_circle_department is invalid. Received: "));
          return null;
        }
        case 10: {
          if ("layout/activity_create_circle_department_person_0".equals(tag)) {
            return new ActivityCreateCircleDepartmentPersonBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_create_circle_department_person is invalid. Received: "));
          return null;
        }
        case 11: {
          if ("layout/activity_create_circle_department_rank_0".equals(tag)) {
            return new ActivityCreateCircleDepartmentRankBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_create_circle_department_rank is invalid. Received: "));
          return null;
        }
        case 12: {
          if ("layout/activity_create_circle_search_person_0".equals(tag)) {
            return new ActivityCreateCircleSearchPersonBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_create_circle_search_person is invalid. Received: "));
          return null;
        }
        case 13: {
          if ("layout/activity_department_0".equals(tag)) {
            return new ActivityDepartmentBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_department is invalid. Received: "));
          return null;
        }
        case 14: {
          if ("layout/activity_department_person_0".equals(tag)) {
            return new ActivityDepartmentPersonBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_department_person is invalid. Received: "));
          return null;
        }
        case 15: {
          if ("layout/activity_department_rank_0".equals(tag)) {
            return new ActivityDepartmentRankBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_department_rank is invalid. Received: "));
          return null;
        }
        // The three editing screens in cases 16 to 18 follow the same simple shape: an exact tag
        // match builds the binding, and anything else goes to fail.
        case 16: {
          if ("layout/activity_edit_article_0".equals(tag)) {
            return new ActivityEditArticleBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_edit_article is invalid. Received: "));
          return null;
        }
        case 17: {
          if ("layout/activity_edit_circle_article_0".equals(tag)) {
            return new ActivityEditCircleArticleBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_edit_circle_article is invalid. Received: "));
          return null;
        }
        case 18: {
          if ("layout/activity_edit_vote_0".equals(tag)) {
            return new ActivityEditVoteBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_edit_vote is invalid. Received: "));
          return null;
        }
        case 19: {
          if ("layout/activity_find_article_details_0".equals(tag)) {
            return new ActivityFindArticleDetailsBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_find_article_details is invalid. Received: "));
          return null;
        }
        // activity_find_post_info_details has the largest mapping in this method, 30 slots. It
        // mixes a ShapeEditText at slot 22, a WebView at slot 15 and a MultipleStatusView at slot
        // 19.
        case 20: {
          if ("layout/activity_find_post_info_details_0".equals(tag)) {
            // Count 30 covers indices 0 to 29, and index 29 is the highest one cast below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 30, null,
                ActivityFindPostInfoDetailsBindingImpl.sViewsWithIds);
            ShapeEditText view22 = (ShapeEditText) bindings[22];
            ImageView view1 = (ImageView) bindings[1];
            ImageView view9 = (ImageView) bindings[9];
            ImageView view28 = (ImageView) bindings[28];
            ImageView view3 = (ImageView) bindings[3];
            LinearLayout view21 = (LinearLayout) bindings[21];
            LinearLayout view0 = (LinearLayout) bindings[0];
            LinearLayout view17 = (LinearLayout) bindings[17];
            LinearLayout view7 = (LinearLayout) bindings[7];
            LinearLayout view8 = (LinearLayout) bindings[8];
            LinearLayout view23 = (LinearLayout) bindings[23];
            LinearLayout view27 = (LinearLayout) bindings[27];
            LinearLayout view25 = (LinearLayout) bindings[25];
            LinearLayout view4 = (LinearLayout) bindings[4];
            RecyclerView view20 = (RecyclerView) bindings[20];
            RecyclerView view14 = (RecyclerView) bindings[14];
            SmartRefreshLayout view6 = (SmartRefreshLayout) bindings[6];
            NestedScrollView view5 = (NestedScrollView) bindings[5];
            MultipleStatusView view19 = (MultipleStatusView) bindings[19];
            ShapeTextView view12 = (ShapeTextView) bindings[12];
            TextView view24 = (TextView) bindings[24];
            TextView view26 = (TextView) bindings[26];
            TextView view29 = (TextView) bindings[29];
            TextView view18 = (TextView) bindings[18];
            TextView view13 = (TextView) bindings[13];
            TextView view11 = (TextView) bindings[11];
            TextView view10 = (TextView) bindings[10];
            TextView view16 = (TextView) bindings[16];
            TextView view2 = (TextView) bindings[2];
            WebView view15 = (WebView) bindings[15];
            // The constructor receives 26 mapped views in its own order. Adding a view to this
            // layout means raising the count above, adding a cast and inserting the argument at
            // the matching parameter position.
            ActivityFindPostInfoDetailsBindingImpl binding = new ActivityFindPostInfoDetailsBindingImpl(component,
                view, view22, view1, view9, view28, view3, view0, view17, view7, view23,
                view27, view4, view20, view14, view6, view5, view19, view12, view24, view26,
                view29, view18, view13, view11, view10, view16, view15);
            binding.mDirtyFlags = -1L;
            // The field whose tag is cleared differs by layout: llRoot here, linearLayout and
            // rootLayout in case 3, topBar in case 4. Each case uses the name its binding class
            // declares.
            binding.llRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_find_post_info_details is invalid. Received: "));
          return null;
        }
        case 21: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_login is invalid. Received: "));
          return null;
        }
        case 22: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_login_phone is invalid. Received: "));
          return null;
        }
        // activity_main takes the simple path like the other login and main screens in cases 21 to
        // 25.
        case 23: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_main is invalid. Received: "));
          return null;
        }
        case 24: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_message is invalid. Received: "));
          return null;
        }
        case 25: {
          if ("layout/activity_my_attention_list_0".equals(tag)) {
            return new ActivityMyAttentionListBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_my_attention_list is invalid. Received: "));
          return null;
        }
        // activity_pc_confirm_login maps five slots and builds its binding in this method.
        case 26: {
          if ("layout/activity_pc_confirm_login_0".equals(tag)) {
            // Five slots, 0 to 4. The constructor takes four views, with view0 second after the
            // image in slot 1.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                ActivityPcConfirmLoginBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout view0 = (LinearLayout) bindings[0];
            ShapeTextView view3 = (ShapeTextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[2];
            ActivityPcConfirmLoginBindingImpl binding = new ActivityPcConfirmLoginBindingImpl(component,
                view, view1, view0, view3, view4);
            // The dirty-bits field is named mDirtyFlags in some binding classes and dirtyFlags in
            // others (cases 45 to 53 and case 67). Each case must assign the field its own class
            // declares.
            binding.mDirtyFlags = -1L;
            binding.llContainer.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_pc_confirm_login is invalid. Received: "));
          return null;
        }
        case 27: {
          if ("layout/activity_person_details_0".equals(tag)) {
            return new ActivityPersonDetailsBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_person_details is invalid. Received: "));
          return null;
        }
        case 28: {
          if ("layout/activity_photo_view1_0".equals(tag)) {
            return new ActivityPhotoView1BindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_photo_view1 is invalid. Received: "));
          return null;
        }
        case 29: {
          if ("layout/activity_recommend_circle_list_0".equals(tag)) {
            return new ActivityRecommendCircleListBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_recommend_circle_list is invalid. Received: "));
          return null;
        }
        case 30: {
          if ("layout/activity_search_find_article_0".equals(tag)) {
            return new ActivitySearchFindArticleBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_search_find_article is invalid. Received: "));
          return null;
        }
        case 31: {
          if ("layout/activity_search_person_0".equals(tag)) {
            return new ActivitySearchPersonBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_search_person is invalid. Received: "));
          return null;
        }
        // activity_search_staging_app maps eight slots, including an EditText at slot 3 and a
        // MultipleStatusView at slot 5.
        case 32: {
          if ("layout/activity_search_staging_app_0".equals(tag)) {
            // Count 8 covers slots 0 to 7, and slot 6 is a SmartRefreshLayout from the com.scwang
            // package.
            Object[] bindings = MapperBindings.mapBindings(component, view, 8, null,
                ActivitySearchStagingAppBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            EditText view3 = (EditText) bindings[3];
            MultipleStatusView view5 = (MultipleStatusView) bindings[5];
            RecyclerView view7 = (RecyclerView) bindings[7];
            SmartRefreshLayout view6 = (SmartRefreshLayout) bindings[6];
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            LinearLayout view2 = (LinearLayout) bindings[2];
            TextView view4 = (TextView) bindings[4];
            // view7, the RecyclerView, precedes view6 in the argument list even though slot 6 is
            // numbered lower. Argument order comes from the constructor, not from slot numbers.
            ActivitySearchStagingAppBindingImpl binding = new ActivitySearchStagingAppBindingImpl(component,
                view, view1, view3, view5, view7, view6, view0, view4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_search_staging_app is invalid. Received: "));
          return null;
        }
        case 33: {
          if ("layout/activity_selected_company_0".equals(tag)) {
            return new ActivitySelectedCompanyBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_selected_company is invalid. Received: "));
          return null;
        }
        // activity_web maps six slots, with an AppBarLayout from the Material components library
        // at slot 1.
        case 34: {
          if ("layout/activity_web_0".equals(tag)) {
            // Count 6 covers slots 0 to 5.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null,
                ActivityWebBindingImpl.sViewsWithIds);
            ImageView view2 = (ImageView) bindings[2];
            ImageView view3 = (ImageView) bindings[3];
            LinearLayout view5 = (LinearLayout) bindings[5];
            LinearLayout view0 = (LinearLayout) bindings[0];
            AppBarLayout view1 = (AppBarLayout) bindings[1];
            TextView view4 = (TextView) bindings[4];
            // The constructor takes all five non-root views plus view0, with view0 placed before
            // the AppBarLayout.
            ActivityWebBindingImpl binding = new ActivityWebBindingImpl(component, view, view2, view3,
                view5, view0, view1, view4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for activity_web is invalid. Received: "));
          return null;
        }
        // The custom face layout and the first three dialogs, cases 35 to 38, use the simple
        // constructor path.
        case 35: {
          if ("layout/custom_facerelativelayout_0".equals(tag)) {
            return new CustomFacerelativelayoutBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for custom_facerelativelayout is invalid. Received: "));
          return null;
        }
        case 36: {
          if ("layout/dialog_choose_post_info_mode_0".equals(tag)) {
            return new DialogChoosePostInfoModeBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for dialog_choose_post_info_mode is invalid. Received: "));
          return null;
        }
        case 37: {
          if ("layout/dialog_custom_message_0".equals(tag)) {
            return new DialogCustomMessageBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for dialog_custom_message is invalid. Received: "));
          return null;
        }
        case 38: {
          if ("layout/dialog_remove_app_from_folder_0".equals(tag)) {
            return new DialogRemoveAppFromFolderBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for dialog_remove_app_from_folder is invalid. Received: "));
          return null;
        }
        // dialog_staging_folder maps three slots: a FrameLayout root at 0, a ShapeEditText at 1
        // and a RecyclerView at 2.
        case 39: {
          if ("layout/dialog_staging_folder_0".equals(tag)) {
            // Count 3 covers slots 0 to 2.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                DialogStagingFolderBindingImpl.sViewsWithIds);
            ShapeEditText view1 = (ShapeEditText) bindings[1];
            RecyclerView view2 = (RecyclerView) bindings[2];
            DialogStagingFolderBindingImpl binding = new DialogStagingFolderBindingImpl(component,
                view, view1, view2);
            // Together with the next line, this prepares the binding. The root FrameLayout in slot
            // 0 has its tag cleared through a direct cast of the mapped array rather than through
            // a binding field.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for dialog_staging_folder is invalid. Received: "));
          return null;
        }
        case 40: {
          if ("layout/find_content_bottom_btn_layout_0".equals(tag)) {
            return new FindContentBottomBtnLayoutBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for find_content_bottom_btn_layout is invalid. Received: "));
          return null;
        }
        // find_content_top_msg_layout maps five slots.
        case 41: {
          if ("layout/find_content_top_msg_layout_0".equals(tag)) {
            // All five casts check their slot's type when this runs, even though the constructor
            // below receives only view0.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                FindContentTopMsgLayoutBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout view0 = (LinearLayout) bindings[0];
            ShapeTextView view4 = (ShapeTextView) bindings[4];
            TextView view3 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[2];
            FindContentTopMsgLayoutBindingImpl binding = new FindContentTopMsgLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for find_content_top_msg_layout is invalid. Received: "));
          return null;
        }
        case 42: {
          if ("layout/find_edit_my_content_layout_0".equals(tag)) {
            return new FindEditMyContentLayoutBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for find_edit_my_content_layout is invalid. Received: "));
          return null;
        }
        case 43: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_address_book is invalid. Received: "));
          return null;
        }
        case 44: {
          if ("layout/fragment_chat_add_0".equals(tag)) {
            return new FragmentChatAddBindingImpl(view, component);
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_chat_add is invalid. Received: "));
          return null;
        }
        // fragment_chat_emotion maps three slots: a LinearLayout root at 0, a ViewPager at 1 and
        // the app's IndicatorView at 2.
        case 45: {
          if ("layout/fragment_chat_emotion_0".equals(tag)) {
            // This class names its id table viewIdMap rather than sViewsWithIds. The table passed
            // must be the one declared by the class being built.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                FragmentChatEmotionBindingImpl.viewIdMap);
            IndicatorView view2 = (IndicatorView) bindings[2];
            ViewPager view1 = (ViewPager) bindings[1];
            FragmentChatEmotionBindingImpl binding = new FragmentChatEmotionBindingImpl(component,
                view, view2, view1);
            // Uses the dirtyFlags field name, as do cases 46 to 53 and case 67.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_chat_emotion is invalid. Received: "));
          return null;
        }
        // fragment_find maps ten slots, 0 to 9.
        case 46: {
          if ("layout/fragment_find_0".equals(tag)) {
            // Slot 9 is a SuperViewPager from the shape library's pager package, and slot 0 is the
            // RelativeLayout whose tag is cleared below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 10, null,
                FragmentFindBindingImpl.viewIdMap);
            AppBarLayout view6 = (AppBarLayout) bindings[6];
            CoordinatorLayout view5 = (CoordinatorLayout) bindings[5];
            ImageView view4 = (ImageView) bindings[4];
            RelativeLayout view1 = (RelativeLayout) bindings[1];
            LinearLayout view8 = (LinearLayout) bindings[8];
            LinearLayout view2 = (LinearLayout) bindings[2];
            RecyclerView view7 = (RecyclerView) bindings[7];
            TextView view3 = (TextView) bindings[3];
            SuperViewPager view9 = (SuperViewPager) bindings[9];
            // The constructor takes three mapped views, in slot order 1, 7 and 9.
            FragmentFindBindingImpl binding = new FragmentFindBindingImpl(component, view, view1,
                view7, view9);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_find is invalid. Received: "));
          return null;
        }
        // fragment_find_container maps eleven slots, 0 to 10.
        case 47: {
          if ("layout/fragment_find_container_0".equals(tag)) {
            // Slots 5 and 10 are both ShapeRelativeLayout. Swapping them in the argument list
            // below would compile but bind the wrong view.
            Object[] bindings = MapperBindings.mapBindings(component, view, 11, null,
                FragmentFindContainerBindingImpl.viewIdMap);
            AppBarLayout view2 = (AppBarLayout) bindings[2];
            CoordinatorLayout view1 = (CoordinatorLayout) bindings[1];
            ImageView view6 = (ImageView) bindings[6];
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            LinearLayout view8 = (LinearLayout) bindings[8];
            LinearLayout view4 = (LinearLayout) bindings[4];
            LinearLayout view3 = (LinearLayout) bindings[3];
            RecyclerView view7 = (RecyclerView) bindings[7];
            ShapeRelativeLayout view5 = (ShapeRelativeLayout) bindings[5];
            ShapeRelativeLayout view10 = (ShapeRelativeLayout) bindings[10];
            SuperViewPager view9 = (SuperViewPager) bindings[9];
            FragmentFindContainerBindingImpl binding = new FragmentFindContainerBindingImpl(component,
                view, view6, view0, view4, view3, view7, view5, view10, view9);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_find_container is invalid. Received: "));
          return null;
        }
        // fragment_message has the smallest mapping shape.
        case 48: {
          if ("layout/fragment_message_0".equals(tag)) {
            // With count 1 and both tables null, the array has a single slot, 0, which the later
            // line casts to LinearLayout to clear its tag.
            Object[] bindings = MapperBindings.mapBindings(component, view, 1, null, null);
            // This constructor takes the literal 0 as its third argument in place of mapped views.
            FragmentMessageBindingImpl binding = new FragmentMessageBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_message is invalid. Received: "));
          return null;
        }
        // fragment_mine maps thirteen slots, 0 to 12.
        case 49: {
          if ("layout/fragment_mine_0".equals(tag)) {
            // Slot 0 is a SmartRefreshLayout, and the refreshLayout field is the one whose tag is
            // cleared below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 13, null,
                FragmentMineBindingImpl.viewIdMap);
            ConstraintLayout view1 = (ConstraintLayout) bindings[1];
            CardView view3 = (CardView) bindings[3];
            ImageView view5 = (ImageView) bindings[5];
            LinearLayout view10 = (LinearLayout) bindings[10];
            LinearLayout view9 = (LinearLayout) bindings[9];
            RecyclerView view11 = (RecyclerView) bindings[11];
            SmartRefreshLayout view0 = (SmartRefreshLayout) bindings[0];
            RelativeLayout view2 = (RelativeLayout) bindings[2];
            ShapeTextView view12 = (ShapeTextView) bindings[12];
            TextView view8 = (TextView) bindings[8];
            TextView view7 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[4];
            TextView view6 = (TextView) bindings[6];
            // Eleven of the mapped views are passed, in constructor order. The ConstraintLayout
            // from slot 1 comes first and the SmartRefreshLayout from slot 0 comes sixth.
            FragmentMineBindingImpl binding = new FragmentMineBindingImpl(component, view, view1,
                view5, view10, view9, view11, view0, view12, view8, view7, view4, view6);
            binding.dirtyFlags = -1L;
            binding.refreshLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_mine is invalid. Received: "));
          return null;
        }
        // fragment_my_find is the second case with an included layout.
        case 50: {
          if ("layout/fragment_my_find_0".equals(tag)) {
            // As in case 3, an includes table is passed, so slot 2 holds an
            // RvItemFindCircleMsgItemBinding for the included layout rather than a view.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6,
                FragmentMyFindBindingImpl.includedLayouts, FragmentMyFindBindingImpl.viewIdMap);
            RvItemFindCircleMsgItemBinding included2 = (RvItemFindCircleMsgItemBinding) bindings[2];
            RecyclerView view5 = (RecyclerView) bindings[5];
            SmartRefreshLayout view3 = (SmartRefreshLayout) bindings[3];
            MultipleStatusView view4 = (MultipleStatusView) bindings[4];
            FragmentMyFindBindingImpl binding = new FragmentMyFindBindingImpl(component, view, included2,
                view5, view3, view4);
            binding.dirtyFlags = -1L;
            // Runs after the constructor has assigned itemBinding, so the nested binding exists
            // when it is linked to this parent. It also runs before the tags are cleared and the
            // root tag is attached.
            MapperBindings.setContainedBinding(binding, binding.itemBinding);
            ((CardView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Slots 0 and 1, a CardView and a LinearLayout, have their tags cleared through direct
            // casts on the two lines above.
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_my_find is invalid. Received: "));
          return null;
        }
        // fragment_staging maps fourteen slots, 0 to 13.
        case 51: {
          if ("layout/fragment_staging_0".equals(tag)) {
            // There are three RecyclerViews, at slots 7, 10 and 13, and an androidx
            // SwipeRefreshLayout at slot 5.
            Object[] bindings = MapperBindings.mapBindings(component, view, 14, null,
                FragmentStagingBindingImpl.viewIdMap);
            LinearLayout view1 = (LinearLayout) bindings[1];
            LinearLayout view8 = (LinearLayout) bindings[8];
            LinearLayout view3 = (LinearLayout) bindings[3];
            LinearLayout view11 = (LinearLayout) bindings[11];
            RecyclerView view13 = (RecyclerView) bindings[13];
            RecyclerView view10 = (RecyclerView) bindings[10];
            RecyclerView view7 = (RecyclerView) bindings[7];
            SwipeRefreshLayout view5 = (SwipeRefreshLayout) bindings[5];
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            RelativeLayout view4 = (RelativeLayout) bindings[4];
            TextView view2 = (TextView) bindings[2];
            TextView view9 = (TextView) bindings[9];
            TextView view12 = (TextView) bindings[12];
            TextView view6 = (TextView) bindings[6];
            FragmentStagingBindingImpl binding = new FragmentStagingBindingImpl(component, view,
                view1, view8, view3, view11, view13, view10, view7, view5, view0,
                view4, view2, view9, view12, view6);
            binding.dirtyFlags = -1L;
            // flPermission is the field whose tag is cleared for this layout.
            binding.flPermission.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for fragment_staging is invalid. Received: "));
          return null;
        }
        // item_rv_message is a list-item layout with 28 slots, 0 to 27.
        case 52: {
          if ("layout/item_rv_message_0".equals(tag)) {
            // The slots mix ConstraintLayout's ImageFilterView, the app's CircularImage from its
            // im widgets package and a ProgressBar at slot 7.
            Object[] bindings = MapperBindings.mapBindings(component, view, 28, null,
                ItemRvMessageBindingImpl.viewIdMap);
            ImageFilterView view20 = (ImageFilterView) bindings[20];
            ImageFilterView view8 = (ImageFilterView) bindings[8];
            CircularImage view19 = (CircularImage) bindings[19];
            CircularImage view16 = (CircularImage) bindings[16];
            ImageFilterView view22 = (ImageFilterView) bindings[22];
            ImageFilterView view10 = (ImageFilterView) bindings[10];
            LinearLayout view25 = (LinearLayout) bindings[25];
            LinearLayout view12 = (LinearLayout) bindings[12];
            LinearLayout view18 = (LinearLayout) bindings[18];
            LinearLayout view5 = (LinearLayout) bindings[5];
            LinearLayout view2 = (LinearLayout) bindings[2];
            ImageView view6 = (ImageView) bindings[6];
            ProgressBar view7 = (ProgressBar) bindings[7];
            RelativeLayout view21 = (RelativeLayout) bindings[21];
            RelativeLayout view9 = (RelativeLayout) bindings[9];
            TextView view24 = (TextView) bindings[24];
            TextView view15 = (TextView) bindings[15];
            TextView view17 = (TextView) bindings[17];
            TextView view26 = (TextView) bindings[26];
            TextView view13 = (TextView) bindings[13];
            TextView view27 = (TextView) bindings[27];
            TextView view14 = (TextView) bindings[14];
            TextView view4 = (TextView) bindings[4];
            TextView view1 = (TextView) bindings[1];
            TextView view23 = (TextView) bindings[23];
            TextView view11 = (TextView) bindings[11];
            TextView view3 = (TextView) bindings[3];
            // Twenty-seven mapped views follow component and view. With this many positional
            // arguments, swapping two same-typed views, such as two TextViews, would compile but
            // bind the wrong widgets. Edits must follow the constructor's parameter order exactly.
            ItemRvMessageBindingImpl binding = new ItemRvMessageBindingImpl(component, view, view20,
                view8, view19, view16, view22, view10, view25, view12, view18, view5,
                view2, view6, view7, view21, view9, view24, view15, view17, view26, view13,
                view27, view14, view4, view1, view23, view11, view3);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for item_rv_message is invalid. Received: "));
          return null;
        }
        // message_input_view maps nine slots, 0 to 8.
        case 53: {
          if ("layout/message_input_view_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 9, null,
                MessageInputViewBindingImpl.viewIdMap);
            ImageView view5 = (ImageView) bindings[5];
            ImageView view4 = (ImageView) bindings[4];
            ShapeEditText view2 = (ShapeEditText) bindings[2];
            RelativeLayout view7 = (RelativeLayout) bindings[7];
            // Slot 8 is the app's NoScrollViewPager from its im widgets package.
            NoScrollViewPager view8 = (NoScrollViewPager) bindings[8];
            TextView view3 = (TextView) bindings[3];
            ShapeTextView view6 = (ShapeTextView) bindings[6];
            ImageView view1 = (ImageView) bindings[1];
            // Eight mapped views are passed. view1, from slot 1, goes last.
            MessageInputViewBindingImpl binding = new MessageInputViewBindingImpl(component, view,
                view5, view4, view2, view7, view8, view3, view6, view1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for message_input_view is invalid. Received: "));
          return null;
        }
        // pop_find_circle_publish_layout maps ten slots.
        case 54: {
          if ("layout/pop_find_circle_publish_layout_0".equals(tag)) {
            // All ten slots are read and cast, and then only view0 goes to the constructor below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 10, null,
                PopFindCirclePublishLayoutBindingImpl.sViewsWithIds);
            LinearLayout view3 = (LinearLayout) bindings[3];
            LinearLayout view2 = (LinearLayout) bindings[2];
            LinearLayout view5 = (LinearLayout) bindings[5];
            LinearLayout view4 = (LinearLayout) bindings[4];
            RecyclerView view7 = (RecyclerView) bindings[7];
            RecyclerView view9 = (RecyclerView) bindings[9];
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            ShapeLinearLayout view8 = (ShapeLinearLayout) bindings[8];
            NestedScrollView view6 = (NestedScrollView) bindings[6];
            ShapeLinearLayout view1 = (ShapeLinearLayout) bindings[1];
            PopFindCirclePublishLayoutBindingImpl binding = new PopFindCirclePublishLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for pop_find_circle_publish_layout is invalid. Received: "));
          return null;
        }
        // rv_item_added_circle_layout maps two slots.
        case 55: {
          if ("layout/rv_item_added_circle_layout_0".equals(tag)) {
            // Slot 0 is a RelativeLayout and slot 1 a TextView.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                RvItemAddedCircleLayoutBindingImpl.sViewsWithIds);
            RelativeLayout view0 = (RelativeLayout) bindings[0];
            TextView view1 = (TextView) bindings[1];
            RvItemAddedCircleLayoutBindingImpl binding = new RvItemAddedCircleLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_added_circle_layout is invalid. Received: "));
          return null;
        }
        // The article-comment item here and the details-comment item in case 60 map the same way:
        // five slots, with an ImageView at 1 and TextViews at 2 to 4.
        case 56: {
          if ("layout/rv_item_find_article_comment_layout_0".equals(tag)) {
            // Count 5 covers slots 0 to 4. Only the LinearLayout from slot 0 is passed on.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                RvItemFindArticleCommentLayoutBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout view0 = (LinearLayout) bindings[0];
            TextView view3 = (TextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[2];
            RvItemFindArticleCommentLayoutBindingImpl binding = new RvItemFindArticleCommentLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_article_comment_layout is invalid. Received: "));
          return null;
        }
        // rv_item_find_circle_msg_item maps nine slots.
        case 57: {
          if ("layout/rv_item_find_circle_msg_item_0".equals(tag)) {
            // Slot 8 is cast to plain View, so any view type at that position passes the cast,
            // unlike the typed slots around it.
            Object[] bindings = MapperBindings.mapBindings(component, view, 9, null,
                RvItemFindCircleMsgItemBindingImpl.sViewsWithIds);
            ImageView view3 = (ImageView) bindings[3];
            ImageView view2 = (ImageView) bindings[2];
            LinearLayout view0 = (LinearLayout) bindings[0];
            ShapeLinearLayout view1 = (ShapeLinearLayout) bindings[1];
            ShapeTextView view6 = (ShapeTextView) bindings[6];
            TextView view7 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[5];
            View view8 = (View) bindings[8];
            RvItemFindCircleMsgItemBindingImpl binding = new RvItemFindCircleMsgItemBindingImpl(component,
                view, view3, view2, view0, view1, view6, view7, view4, view5, view8);
            binding.mDirtyFlags = -1L;
            // llCircleInfo is the field whose tag is cleared for this item.
            binding.llCircleInfo.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_circle_msg_item is invalid. Received: "));
          return null;
        }
        // rv_item_find_create_circle_color_layout maps two slots.
        case 58: {
          if ("layout/rv_item_find_create_circle_color_layout_0".equals(tag)) {
            // Slot 0 is a MySquareLayout from the shape library's common package, and slot 1 a
            // ShapeTextView.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                RvItemFindCreateCircleColorLayoutBindingImpl.sViewsWithIds);
            MySquareLayout view0 = (MySquareLayout) bindings[0];
            ShapeTextView view1 = (ShapeTextView) bindings[1];
            RvItemFindCreateCircleColorLayoutBindingImpl binding = new RvItemFindCreateCircleColorLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_create_circle_color_layout is invalid. Received: "));
          return null;
        }
        // rv_item_find_create_circle_selected_layout maps four slots.
        case 59: {
          if ("layout/rv_item_find_create_circle_selected_layout_0".equals(tag)) {
            // Four slots are read and cast. The constructor then receives the literal 0, and the
            // root LinearLayout in slot 0 has its tag cleared directly.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null,
                RvItemFindCreateCircleSelectedLayoutBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            TextView view3 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[2];
            RvItemFindCreateCircleSelectedLayoutBindingImpl binding = new RvItemFindCreateCircleSelectedLayoutBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_create_circle_selected_layout is invalid. Received: "));
          return null;
        }
        // Same five-slot shape as case 56, built for the details-comment binding class.
        case 60: {
          if ("layout/rv_item_find_details_comment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                RvItemFindDetailsCommentLayoutBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout view0 = (LinearLayout) bindings[0];
            TextView view3 = (TextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            TextView view2 = (TextView) bindings[2];
            RvItemFindDetailsCommentLayoutBindingImpl binding = new RvItemFindDetailsCommentLayoutBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_details_comment_layout is invalid. Received: "));
          return null;
        }
        // rv_item_find_postinfo_image_layout maps two slots.
        case 61: {
          if ("layout/rv_item_find_postinfo_image_layout_0".equals(tag)) {
            // The root LinearLayout is at slot 0 and an ImageView at slot 1. The constructor
            // receives the literal 0 rather than views.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                RvItemFindPostinfoImageLayoutBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            RvItemFindPostinfoImageLayoutBindingImpl binding = new RvItemFindPostinfoImageLayoutBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for rv_item_find_postinfo_image_layout is invalid. Received: "));
          return null;
        }
        // skeleton_article_details maps eight slots, 0 to 7.
        case 62: {
          if ("layout/skeleton_article_details_0".equals(tag)) {
            // Four LinearLayouts occupy slots 0 to 3, and slot 6 is a ShapeTextView between
            // TextViews.
            Object[] bindings = MapperBindings.mapBindings(component, view, 8, null,
                SkeletonArticleDetailsBindingImpl.sViewsWithIds);
            LinearLayout view0 = (LinearLayout) bindings[0];
            LinearLayout view1 = (LinearLayout) bindings[1];
            LinearLayout view2 = (LinearLayout) bindings[2];
            LinearLayout view3 = (LinearLayout) bindings[3];
            ShapeTextView view6 = (ShapeTextView) bindings[6];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[5];
            TextView view7 = (TextView) bindings[7];
            SkeletonArticleDetailsBindingImpl binding = new SkeletonArticleDetailsBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_article_details is invalid. Received: "));
          return null;
        }
        // skeleton_fragment_address_book maps three slots.
        case 63: {
          if ("layout/skeleton_fragment_address_book_0".equals(tag)) {
            // Slot 2 is read before slot 1. Order does not matter here because each read from the
            // returned array is independent.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                SkeletonFragmentAddressBookBindingImpl.sViewsWithIds);
            TextView view2 = (TextView) bindings[2];
            LinearLayout view1 = (LinearLayout) bindings[1];
            SkeletonFragmentAddressBookBindingImpl binding = new SkeletonFragmentAddressBookBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_fragment_address_book is invalid. Received: "));
          return null;
        }
        // skeleton_fragment_find is a one-slot skeleton.
        case 64: {
          if ("layout/skeleton_fragment_find_0".equals(tag)) {
            // With count 1 and no tables, the returned array has exactly one slot, so it is
            // indexed at 0 inline and never stored.
            RelativeLayout view0 = (RelativeLayout) MapperBindings.mapBindings(component,
                view, 1, null, null)[0];
            SkeletonFragmentFindBindingImpl binding = new SkeletonFragmentFindBindingImpl(component,
                view, view0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_fragment_find is invalid. Received: "));
          return null;
        }
        // skeleton_fragment_mine maps seven slots, 0 to 6.
        case 65: {
          if ("layout/skeleton_fragment_mine_0".equals(tag)) {
            // Slots 5 and 6 are cast to plain View, and they are the two handed to the
            // constructor, slot 6 first.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null,
                SkeletonFragmentMineBindingImpl.sViewsWithIds);
            ConstraintLayout view1 = (ConstraintLayout) bindings[1];
            CardView view3 = (CardView) bindings[3];
            ImageView view4 = (ImageView) bindings[4];
            RelativeLayout view2 = (RelativeLayout) bindings[2];
            View view6 = (View) bindings[6];
            View view5 = (View) bindings[5];
            SkeletonFragmentMineBindingImpl binding = new SkeletonFragmentMineBindingImpl(component,
                view, view6, view5);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_fragment_mine is invalid. Received: "));
          return null;
        }
        // skeleton_fragment_staging maps two slots.
        case 66: {
          if ("layout/skeleton_fragment_staging_0".equals(tag)) {
            // Only slot 1 is kept as a named local. Slot 0 is cast and cleared directly below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                SkeletonFragmentStagingBindingImpl.sViewsWithIds);
            LinearLayout view1 = (LinearLayout) bindings[1];
            SkeletonFragmentStagingBindingImpl binding = new SkeletonFragmentStagingBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_fragment_staging is invalid. Received: "));
          return null;
        }
        // skeleton_post_info_details has the last registered index, 67.
        case 67: {
          if ("layout/skeleton_post_info_details_0".equals(tag)) {
            // This class names its id table viewIds, a third naming besides sViewsWithIds and
            // viewIdMap. It also uses dirtyFlags for its dirty bits.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                SkeletonPostInfoDetailsBindingImpl.viewIds);
            LinearLayout view1 = (LinearLayout) bindings[1];
            LinearLayout view2 = (LinearLayout) bindings[2];
            SmartRefreshLayout view0 = (SmartRefreshLayout) bindings[0];
            TextView view3 = (TextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            SkeletonPostInfoDetailsBindingImpl binding = new SkeletonPostInfoDetailsBindingImpl(component,
                view, view0);
            binding.dirtyFlags = -1L;
            // refreshLayout, the SmartRefreshLayout from slot 0, is the field whose tag is cleared
            // here.
            binding.refreshLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          ThrowHelper.fail(StringUtils.concat(tag, "The tag for skeleton_post_info_details is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached only for layout ids not registered here. For indices 1 to 67, every case returns on
    // both its match and failure branches, and the null-tag path returns earlier.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. It applies the same id lookup and
   * null-tag check as the single-view method, reading the first view's tag. Every path, including
   * a registered layout with a non-null tag, ends in returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Unlike the single-view method, there is no return right after this call. If
        // throwRuntimeMessage returns, control still reaches the final return null.
        EasingInterpolator.throwRuntimeMessage("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag yields, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The lookup goes to a table held in LayoutRegistry, not to this class's layoutIds. The cast
    // expects Integer values, so a value of another type stored under a tag would throw
    // ClassCastException.
    Integer tmpVal = (Integer) LayoutRegistry.layoutIds.get(tag);
    // A missing key gives null, which becomes 0. Otherwise the Integer is unboxed, so a stored 42
    // returns 42.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local binding id into its name through ScopeNames.keys. No range check is made on
   * localId here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The cast expects String values, and the result is returned as is with no null check or
    // default.
    String tmpVal = (String) ScopeNames.keys.get(localId);
    return tmpVal;
  }
}
