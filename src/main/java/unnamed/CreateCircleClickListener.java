/*
 * Lets one listener class serve several controls of CreateCircleActivity, choosing the behaviour
 * by the action code given at construction. Code 0 and any unknown code finish the activity, and 1
 * opens department selection. Codes 2 and 3 open the image picker, with different arguments.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;

public final class CreateCircleClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int action;
    public final CreateCircleActivity activity;

    public CreateCircleClickListener(CreateCircleActivity createCircleActivity, int i) {
        this.action = i;
        this.activity = createCircleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CreateCircleActivity createCircleActivity = this.activity;
        switch (i) {
            case 0: {
                String[] colorValues = CreateCircleActivity.COLOR_VALUES;
                createCircleActivity.finish();
                return;
            }
            case 1: {
                String[] colorValues = CreateCircleActivity.COLOR_VALUES;
                // Request code 1000 identifies this result when it returns to the activity's
                // onActivityResult. The extra isTopDepartmentType is set to true.
                createCircleActivity.startActivityForResult(new Intent(createCircleActivity, CreateCircleDepartmentActivity.class).putExtra("isTopDepartmentType", true), 1000);
                return;
            }
            case 2: {
                String[] colorValues = CreateCircleActivity.COLOR_VALUES;
                createCircleActivity.openImagePicker(1, 1, 1);
                return;
            }
            case 3: {
                String[] colorValues = CreateCircleActivity.COLOR_VALUES;
                // The same picker as case 2, called with 2, 345, 193 instead of 1, 1, 1.
                createCircleActivity.openImagePicker(2, 345, 193);
                return;
            }
            default: {
                String[] colorValues = CreateCircleActivity.COLOR_VALUES;
                createCircleActivity.finish();
                return;
            }
        }
    }
}
