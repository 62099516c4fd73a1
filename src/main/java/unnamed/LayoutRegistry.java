/*
 * Builds, once when the class is initialized, a lookup table from layout tag strings shaped
 * "layout/<resource name>_0" to the matching Android layout resource ids from R.layout. The static
 * block fills the single shared map. Each call to StringUtils.putPair carries two tag/id pairs,
 * and the last, unpaired entry is added with a plain put. Other code reads layoutIds by tag, and
 * this class adds nothing after the static block finishes.
 */
package unnamed;

import com.evdania.szgl.R;

import java.util.HashMap;

/**
 * Holds no instance state; being abstract with only static members, it serves as a holder for the
 * map, which is reached through the class name.
 */
public abstract class LayoutRegistry {
    // Maps layout tags to their layout resource ids.
    public static final HashMap layoutIds;
    static {
        // The capacity of 67 matches the entry count: 33 helper calls of two pairs each give 66,
        // plus the single put at the end. HashMap rounds this capacity up to 128, whose resize
        // threshold at the default 0.75 load factor is 96, so filling the map never triggers a
        // rehash.
        layoutIds = new HashMap<>(67);
        // Arguments interleave as first id, target map, first tag, second id, second tag. Keeping
        // that order matters, because swapping an id with its neighbour's would file the id under
        // the wrong tag.
        StringUtils.putPair(R.layout.activity_about_app, layoutIds, "layout/activity_about_app_0", R.layout.activity_attention_user_details, "layout/activity_attention_user_details_0");
        StringUtils.putPair(R.layout.activity_chatting, layoutIds, "layout/activity_chatting_0", R.layout.activity_chatting_settings, "layout/activity_chatting_settings_0");
        StringUtils.putPair(R.layout.activity_choose_circle_list, layoutIds, "layout/activity_choose_circle_list_0", R.layout.activity_choose_clock_in_type, "layout/activity_choose_clock_in_type_0");
        StringUtils.putPair(R.layout.activity_clock_in, layoutIds, "layout/activity_clock_in_0", R.layout.activity_create_circle, "layout/activity_create_circle_0");
        StringUtils.putPair(R.layout.activity_create_circle_department, layoutIds, "layout/activity_create_circle_department_0", R.layout.activity_create_circle_department_person, "layout/activity_create_circle_department_person_0");
        StringUtils.putPair(R.layout.activity_create_circle_department_rank, layoutIds, "layout/activity_create_circle_department_rank_0", R.layout.activity_create_circle_search_person, "layout/activity_create_circle_search_person_0");
        StringUtils.putPair(R.layout.activity_department, layoutIds, "layout/activity_department_0", R.layout.activity_department_person, "layout/activity_department_person_0");
        StringUtils.putPair(R.layout.activity_department_rank, layoutIds, "layout/activity_department_rank_0", R.layout.activity_edit_article, "layout/activity_edit_article_0");
        StringUtils.putPair(R.layout.activity_edit_circle_article, layoutIds, "layout/activity_edit_circle_article_0", R.layout.activity_edit_vote, "layout/activity_edit_vote_0");
        StringUtils.putPair(R.layout.activity_find_article_details, layoutIds, "layout/activity_find_article_details_0", R.layout.activity_find_post_info_details, "layout/activity_find_post_info_details_0");
        StringUtils.putPair(R.layout.activity_login, layoutIds, "layout/activity_login_0", R.layout.activity_login_phone, "layout/activity_login_phone_0");
        StringUtils.putPair(R.layout.activity_main, layoutIds, "layout/activity_main_0", R.layout.activity_message, "layout/activity_message_0");
        StringUtils.putPair(R.layout.activity_my_attention_list, layoutIds, "layout/activity_my_attention_list_0", R.layout.activity_pc_confirm_login, "layout/activity_pc_confirm_login_0");
        // Tags reuse the resource name verbatim plus the "_0" suffix, so activity_photo_view1
        // becomes "layout/activity_photo_view1_0"; a lookup with any other spelling gets null back
        // from the map.
        StringUtils.putPair(R.layout.activity_person_details, layoutIds, "layout/activity_person_details_0", R.layout.activity_photo_view1, "layout/activity_photo_view1_0");
        StringUtils.putPair(R.layout.activity_recommend_circle_list, layoutIds, "layout/activity_recommend_circle_list_0", R.layout.activity_search_find_article, "layout/activity_search_find_article_0");
        StringUtils.putPair(R.layout.activity_search_person, layoutIds, "layout/activity_search_person_0", R.layout.activity_search_staging_app, "layout/activity_search_staging_app_0");
        StringUtils.putPair(R.layout.activity_selected_company, layoutIds, "layout/activity_selected_company_0", R.layout.activity_web, "layout/activity_web_0");
        // Entries are not limited to activities: dialogs, fragments, list items, custom views and
        // skeleton placeholders share the same map and the same naming rule.
        StringUtils.putPair(R.layout.custom_facerelativelayout, layoutIds, "layout/custom_facerelativelayout_0", R.layout.dialog_choose_post_info_mode, "layout/dialog_choose_post_info_mode_0");
        StringUtils.putPair(R.layout.dialog_custom_message, layoutIds, "layout/dialog_custom_message_0", R.layout.dialog_remove_app_from_folder, "layout/dialog_remove_app_from_folder_0");
        StringUtils.putPair(R.layout.dialog_staging_folder, layoutIds, "layout/dialog_staging_folder_0", R.layout.find_content_bottom_btn_layout, "layout/find_content_bottom_btn_layout_0");
        StringUtils.putPair(R.layout.find_content_top_msg_layout, layoutIds, "layout/find_content_top_msg_layout_0", R.layout.find_edit_my_content_layout, "layout/find_edit_my_content_layout_0");
        StringUtils.putPair(R.layout.fragment_address_book, layoutIds, "layout/fragment_address_book_0", R.layout.fragment_chat_add, "layout/fragment_chat_add_0");
        StringUtils.putPair(R.layout.fragment_chat_emotion, layoutIds, "layout/fragment_chat_emotion_0", R.layout.fragment_find, "layout/fragment_find_0");
        StringUtils.putPair(R.layout.fragment_find_container, layoutIds, "layout/fragment_find_container_0", R.layout.fragment_message, "layout/fragment_message_0");
        StringUtils.putPair(R.layout.fragment_mine, layoutIds, "layout/fragment_mine_0", R.layout.fragment_my_find, "layout/fragment_my_find_0");
        // Every tag in the block is distinct, so no later call replaces an earlier entry and the
        // final size stays 67.
        StringUtils.putPair(R.layout.fragment_staging, layoutIds, "layout/fragment_staging_0", R.layout.item_rv_message, "layout/item_rv_message_0");
        StringUtils.putPair(R.layout.message_input_view, layoutIds, "layout/message_input_view_0", R.layout.pop_find_circle_publish_layout, "layout/pop_find_circle_publish_layout_0");
        StringUtils.putPair(R.layout.rv_item_added_circle_layout, layoutIds, "layout/rv_item_added_circle_layout_0", R.layout.rv_item_find_article_comment_layout, "layout/rv_item_find_article_comment_layout_0");
        StringUtils.putPair(R.layout.rv_item_find_circle_msg_item, layoutIds, "layout/rv_item_find_circle_msg_item_0", R.layout.rv_item_find_create_circle_color_layout, "layout/rv_item_find_create_circle_color_layout_0");
        StringUtils.putPair(R.layout.rv_item_find_create_circle_selected_layout, layoutIds, "layout/rv_item_find_create_circle_selected_layout_0", R.layout.rv_item_find_details_comment_layout, "layout/rv_item_find_details_comment_layout_0");
        StringUtils.putPair(R.layout.rv_item_find_postinfo_image_layout, layoutIds, "layout/rv_item_find_postinfo_image_layout_0", R.layout.skeleton_article_details, "layout/skeleton_article_details_0");
        StringUtils.putPair(R.layout.skeleton_fragment_address_book, layoutIds, "layout/skeleton_fragment_address_book_0", R.layout.skeleton_fragment_find, "layout/skeleton_fragment_find_0");
        // Adding layouts means adding tag/id pairs here, and raising the capacity above once the
        // count would pass 96, the point where the default load factor forces a resize.
        StringUtils.putPair(R.layout.skeleton_fragment_mine, layoutIds, "layout/skeleton_fragment_mine_0", R.layout.skeleton_fragment_staging, "layout/skeleton_fragment_staging_0");
        // The last tag has no partner for the two-pair helper, since the total is odd, so it is
        // stored directly with key first and id second, the reverse of the helper's id-before-tag
        // argument order.
        layoutIds.put("layout/skeleton_post_info_details_0", R.layout.skeleton_post_info_details);
    }
}
