/*
 * Holds a result row's title, subtitle, time and icon views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ResultViewHolder {

	public TextView title;
	public TextView subtitle;
	public TextView time;
	public ImageView icon;

}
