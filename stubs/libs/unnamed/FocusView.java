package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the camera's focus frame: a square drawn where the user tapped, green once focus
 * succeeded and red when it failed; setDisappear(true) hides it.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setDisappear(boolean disappear) {
        setVisibility(disappear ? INVISIBLE : VISIBLE);
    }

    public void onFocusSuccess() {
        paint.setColor(Color.GREEN);
        invalidate();
    }

    public void onFocusFailed() {
        paint.setColor(Color.RED);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(2f, 2f, getWidth() - 2f, getHeight() - 2f, paint);
    }
}
