/*
 * Applies update events to a list of feed items. By kind, onChanged restarts a search, updates the
 * like, comment, view or follow fields of one matching item, or flips the follow flag on every
 * item by one member. The list is the search activity's resultAdapter when the observer was built
 * with an activity, and otherwise the adapter passed in. When the follow state differs, kinds 2
 * and 3 do not redraw the item; they post the member id to the "update_find_list_attention_status"
 * cache entry, and a member id is the value the default kind expects.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evdania.szgl.adapter.find.FindAllListAdapter;
import com.evdania.szgl.bean.find.FindArticleDetailsBean;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindPostInfoDetails;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

/**
 * Observer whose behaviour depends on kind. Each kind reads obj as a different type and updates
 * the search activity's result list (or a feed fragment's list) in place, so the kind passed in must match the type posted to
 * it.
 */
public final class SearchArticleUpdateObserver implements Observer {
    public final int kind;
    public final SearchFindArticleActivity activity;

    /** The feed list the updates go to when there is no search activity (a FindChildFragment's list). */
    public final FindAllListAdapter adapter;

    /**
     * The adapter field stays null here, so the list comes from activity.resultAdapter. Kind 0
     * needs this constructor because it reads and restarts the activity's search.
     */
    public SearchArticleUpdateObserver(SearchFindArticleActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
        this.adapter = null;
    }

    /**
     * With no activity, kind 0 would dereference a null activity; every other kind works against
     * this adapter.
     */
    public SearchArticleUpdateObserver(FindAllListAdapter adapter, int i) {
        this.kind = i;
        this.activity = null;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        int index = 0;
        SearchFindArticleActivity activity = this.activity;
        FindAllListAdapter list = activity != null ? activity.resultAdapter : adapter;
        switch (kind) {
            case 0:
                // Only Integer.MAX_VALUE restarts the search from page 1; any other value is
                // ignored.
                if (((Integer) obj).intValue() == Integer.MAX_VALUE) {
                    activity.page = 1;
                    activity.search();
                    return;
                }
                return;
            case 1:
                String likeString = (String) obj;
                if (!TextUtils.isEmpty(likeString)) {
                    try {
                        // The value has the form "id=liked=count". For example, "42=true=17" sets
                        // like_number to "17" and member_is_like to true on the item with id 42;
                        // "1" also counts as liked, and anything else as not liked. If the value
                        // has fewer than three parts, reading split[2] throws once an item
                        // matches, and the catch below handles it.
                        String[] split = likeString.split("=");
                        if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                            // Only the first item with a matching id is updated and redrawn; if
                            // none matches, nothing changes.
                            while (index < list.getData().size()) {
                                if (split[0].equals(((FindContentBean) list.getData().get(index)).getId())) {
                                    ((FindContentBean) list.getData().get(index)).setLike_number(split[2]);
                                    if ("true".equals(split[1]) || "1".equals(split[1])) {
                                        ((FindContentBean) list.getData().get(index)).setMember_is_like(true);
                                    } else {
                                        ((FindContentBean) list.getData().get(index)).setMember_is_like(false);
                                    }
                                    list.notifyItemChanged(index);
                                    return;
                                }
                                index++;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                FindPostInfoDetails postInfoDetails = (FindPostInfoDetails) obj;
                if (postInfoDetails == null || postInfoDetails.getPost_info() == null) {
                    return;
                }
                try {
                    // Finds the item by the post's id and copies the post's comment and view
                    // counts into it.
                    String id = postInfoDetails.getPost_info().getPost_id();

                    if (!TextUtils.isEmpty(id)) {
                        while (index < list.getData().size()) {
                            if (id.equals(((FindContentBean) list.getData().get(index)).getId())) {
                                ((FindContentBean) list.getData().get(index)).setComment_number(postInfoDetails.getPost_info().getComment_number());
                                ((FindContentBean) list.getData().get(index)).setView_number(postInfoDetails.getPost_info().getView_number());
                                // If the follow flags differ, the item is not redrawn here;
                                // instead the item's member id is posted. Otherwise only that row
                                // is redrawn.
                                if (((FindContentBean) list.getData().get(index)).getMember_data().getIs_follow() != postInfoDetails.getMember_info().isIs_follow()) {
                                    CommonUtils.getCacheEntry("update_find_list_attention_status").post(((FindContentBean) list.getData().get(index)).getMember_data().getMember_id());
                                    return;
                                } else {
                                    list.notifyItemChanged(index);
                                    return;
                                }
                            }
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                FindArticleDetailsBean articleDetailsBean = (FindArticleDetailsBean) obj;
                if (articleDetailsBean == null || articleDetailsBean.getArticle_data() == null) {
                    return;
                }
                try {
                    String id = articleDetailsBean.getArticle_data().getId();

                    if (!TextUtils.isEmpty(id)) {
                        while (index < list.getData().size()) {
                            if (id.equals(((FindContentBean) list.getData().get(index)).getId())) {
                                // The article reports follow state as a string, and only "1"
                                // counts as following.
                                boolean isFollow = "1".equals(articleDetailsBean.getIs_follow());

                                ((FindContentBean) list.getData().get(index)).setComment_number(articleDetailsBean.getArticle_data().getComments_count());
                                ((FindContentBean) list.getData().get(index)).setView_number(articleDetailsBean.getArticle_data().getView_count());
                                // Same follow check as kind 2, using the flag derived above.
                                if (((FindContentBean) list.getData().get(index)).getMember_data().getIs_follow() != isFollow) {
                                    CommonUtils.getCacheEntry("update_find_list_attention_status").post(((FindContentBean) list.getData().get(index)).getMember_data().getMember_id());
                                    return;
                                } else {
                                    list.notifyItemChanged(index);
                                    return;
                                }
                            }
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The value's string form is taken as a member id; an empty one changes nothing.
                if (TextUtils.isEmpty(obj.toString())) {
                    return;
                }
                String id = obj.toString();
                // Toggles rather than sets is_follow on every item by that member, skipping items
                // without member data or a member id, then redraws the whole list once. Posting
                // the same id twice restores the original state.
                while (true) {
                    FindAllListAdapter findAllListAdapter = list;
                    if (index >= findAllListAdapter.getData().size()) {
                        findAllListAdapter.notifyDataSetChanged();
                        return;
                    }
                    if (((FindContentBean) list.getData().get(index)).getMember_data() != null && !TextUtils.isEmpty(((FindContentBean) list.getData().get(index)).getMember_data().getMember_id()) && id.equals(((FindContentBean) list.getData().get(index)).getMember_data().getMember_id())) {
                        ((FindContentBean) list.getData().get(index)).getMember_data().setIs_follow(!((FindContentBean) list.getData().get(index)).getMember_data().getIs_follow());
                    }
                    index++;
                }
        }
    }
}
