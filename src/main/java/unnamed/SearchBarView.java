package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The app's search bar as ClearSearchClickListener resets it: the input, its search icon and the
 * clear button; editing tells whether the user is typing (the icon moves to the left then).
 */
public class SearchBarView extends RelativeLayout {
    public EditText searchInput;
    public ImageView searchIcon;
    public View clearButton;
    public boolean editing;

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchIcon = new ImageView(context);
        addView(searchIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchInput = new EditText(context);
        addView(searchInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        clearButton = new ImageView(context);
        LayoutParams clearParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clearParams.addRule(ALIGN_PARENT_END);
        addView(clearButton, clearParams);
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
