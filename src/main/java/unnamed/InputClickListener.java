package unnamed;

import android.view.View;
import android.widget.EditText;

import com.evdania.szgl.util.ComMethod;

/**
 * A tap on a text row of the article editor gives that row the focus and opens the keyboard.
 */
public final class InputClickListener implements View.OnClickListener {
    public final int kind;

    public InputClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ComMethod.requestInputFocus((EditText) view);
    }
}
