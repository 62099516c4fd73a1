/*
 * A single TextWatcher class shared by several screens. kind selects the behaviour and target is
 * the screen or bean it acts on. target is cast according to kind, so the pair passed to the
 * constructor must match. afterTextChanged acts on kinds 2, 6, 8, 9 and 10, onTextChanged acts on
 * kinds 0, 3, 4, 5 and 7, and beforeTextChanged does nothing. The actions restart a search at page
 * 1, copy text into parameter objects, or switch buttons between visible and gone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evdania.szgl.bean.find.VoteParamsBean;
import com.evdania.szgl.databinding.ActivityChattingBinding;
import com.evdania.szgl.databinding.ActivitySearchFindArticleBinding;
import com.evdania.szgl.databinding.ActivitySearchPersonBinding;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.EditVoteActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.login.LoginActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;

public final class TextChangeListener implements TextWatcher {
    /**
     * Selects the branch in both callbacks. No kind from 0 to 10 does work in both.
     */
    public final int kind;
    /**
     * The screen or bean that the chosen branch casts to. If its type does not match the kind, the
     * first text change throws ClassCastException.
     */
    public final Object target;

    private final void stubEditableA(Editable editable) {
    }

    private final void stubEditableB(Editable editable) {
    }

    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void stubSequenceA(int start, int before, int count, CharSequence charSequence) {
    }

    private final void stubSequenceA2(int start, int before, int count, CharSequence charSequence) {
    }

    private final void stubSequenceA3(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                return;
            }
            case 2: {
                CreateCircleSearchPersonActivity activity = (CreateCircleSearchPersonActivity)this.target;
                // Resetting pageNo before searching makes a changed query start from its first
                // page instead of continuing the old paging.
                activity.pageNo = 1;
                activity.searchPersons();
                return;
            }
            case 3:
            case 4:
            case 5: {
                return;
            }
            case 6: {
                // The trimmed text is stored, so "  yes " becomes "yes". The post comes after
                // setContent, so anything reacting to it sees the new content.
                String content = editable.toString().trim();
                ((VoteParamsBean)this.target).setContent(content);
                CommonUtils.getCacheEntry("find_circle_add_vote_refresh_params").post("");
                return;
            }
            case 7: {
                return;
            }
            case 8: {
                // The clear button is shown only while there is text; 8 is GONE and 0 is VISIBLE.
                boolean empty = TextUtils.isEmpty(editable.toString());
                ActivitySearchFindArticleBinding binding = ((SearchFindArticleActivity)this.target).binding;
                if (empty) {
                    binding.clearButton.setVisibility(8);
                    return;
                }
                binding.clearButton.setVisibility(0);
                return;
            }
            case 9: {
                // The confirm button follows the same rule and is hidden while the field is empty.
                boolean empty = TextUtils.isEmpty(editable.toString());
                ActivitySearchPersonBinding binding = ((SearchPersonActivity)this.target).binding;
                if (empty) {
                    binding.tvConfirm.setVisibility(8);
                    return;
                }
                binding.tvConfirm.setVisibility(0);
                return;
            }
            case 10: {
                SearchStagingAppActivity activity = (SearchStagingAppActivity)this.target;
                // Every edit restarts the staging-app search at page 1.
                activity.pageIndex = 1;
                activity.search();
                return;
            }
            default: {
                // Kind 1 and the kinds above 10 were the Material library's own watchers (the
                // clear-text end icon's and TextInputLayout's); the served library registers
                // them itself, and nothing here creates those kinds.
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                // Empty input shows the add icon and hides send. Any text swaps the two, so send
                // is offered only when there is something to send.
                boolean empty = TextUtils.isEmpty(charSequence);
                ChattingActivity activity = (ChattingActivity)this.target;
                ActivityChattingBinding binding = activity.binding;
                if (!empty) {
                    binding.inputBar.ivAdd.setVisibility(8);
                    activity.binding.inputBar.btnSend.setVisibility(0);
                } else {
                    binding.inputBar.ivAdd.setVisibility(0);
                    activity.binding.inputBar.btnSend.setVisibility(8);
                }
                return;
            }
            case 1:
            case 2: {
                return;
            }
            case 3: {
                EditArticleActivity activity = (EditArticleActivity)this.target;
                int initialValue = EditArticleActivity.INITIAL_VALUE;
                // This branch only recomputes the publish button; the text itself is not stored
                // here.
                activity.updatePublishButton();
                return;
            }
            case 4: {
                boolean empty = TextUtils.isEmpty(charSequence.toString());
                EditCircleArticleActivity activity = (EditCircleArticleActivity)this.target;
                if (empty) {
                    // The counter shows raw length over a fixed 500, e.g. 12 characters give
                    // "12/500"; empty text is also written to storeParams.
                    activity.storeParams.setContent(charSequence.toString());
                    activity.binding.textCount.setText("0/500");
                } else {
                    activity.storeParams.setContent(charSequence.toString());
                    activity.binding.textCount.setText(charSequence.toString().length() + "/500");
                }
                int defaultValue = EditCircleArticleActivity.DEFAULT_VALUE;
                // The publish button is recomputed after storeParams is updated, so it sees the
                // new content.
                activity.updatePublishButton();
                return;
            }
            case 5: {
                EditVoteActivity activity = (EditVoteActivity)this.target;
                // The content is stored before updateSubmitButton runs, so the button state
                // reflects this edit.
                activity.storeParams.setContent(charSequence.toString());
                activity.updateSubmitButton();
                return;
            }
            case 7: {
                LoginActivity activity = (LoginActivity)this.target;
                int initialState = LoginActivity.INITIAL_STATE;
                // The login button state is recomputed on every keystroke.
                activity.updateButtonState();
                return;
            }
            case 6: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
