/*
 * Click handler that resets the owning search bar. It empties the input, hides the clear button
 * and leaves editing mode. It then moves the search icon back to a 95 dp left margin and the text
 * start to 105 dp. Any exception during the reset is printed and swallowed.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchBarView owner;

    @Override
    public final void onClick(View view) {

        SearchBarView searchBarView = this.owner;

        try {
            searchBarView.searchInput.setText("");
            // 8 is View.GONE.
            searchBarView.clearButton.setVisibility(8);
            searchBarView.setEditing(false);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)searchBarView.searchIcon.getLayoutParams();
            layoutParams.leftMargin = searchBarView.dpToPx(95.0f);
            searchBarView.searchIcon.setLayoutParams(layoutParams);
            // The 105 dp padding keeps the text starting 10 dp to the right of the icon's 95 dp
            // margin.
            searchBarView.searchInput.setPadding(searchBarView.dpToPx(105.0f), 0, 0, 0);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public ClearSearchClickListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }
}
