package com.example.shapelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.CommonUtils;
import unnamed.DrawableUtils;
import com.evdania.szgl.R;

/**
 * 自定义：输入框
 */
public class ShapeEditText extends AppCompatEditText {

    /**
     * Stroke, gradient and ripple settings feed one background drawable. The line colours and
     * lineSize drive strips drawn in onDraw. A colour of 0 means "not set".
     */
    public int drawableWidth;
    public int drawableHeight;
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public int cornerRadius;
    public boolean enableRipple;
    public int rippleColor = Color.parseColor("#88999999");
    public int topLineColor;
    public int bottomLineColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    public int lineSize = DrawableUtils.getThinLinePx(this);


    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText);
        // Each field's current value is the fallback when the attribute is absent. For gradient
        // colours the fallback is 0 instead.
        setMDrawableWidth(typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_drawableWidth, drawableWidth));
        setMDrawableHeight(typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_drawableHeight, drawableHeight));
        int drawableSize = typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_drawableSize, 0);
        // A non-zero drawableSize overrides both drawableWidth and drawableHeight.
        if (drawableSize != 0) {
            setMDrawableWidth(drawableSize);
            setMDrawableHeight(drawableSize);
        }

        // Every setter rebuilds the background, so construction rebuilds it repeatedly.
        // updateBackground skips the rebuild while all four colours are still 0.
        setMSolid(typedArray.getColor(R.styleable.ShapeEditText_solidColor, solidColor));
        setMStroke(typedArray.getColor(R.styleable.ShapeEditText_strokeColor, strokeColor));
        setMStrokeWidth(typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_strokeWidth, strokeWidth));
        setMCorner(typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_cornerRadius, cornerRadius));
        setMEnableRipple(typedArray.getBoolean(R.styleable.ShapeEditText_enableRipple, enableRipple));
        setMRippleColor(typedArray.getColor(R.styleable.ShapeEditText_rippleColor, rippleColor));

        setMTopLineColor(typedArray.getColor(R.styleable.ShapeEditText_topLineColor, topLineColor));
        setMBottomLineColor(typedArray.getColor(R.styleable.ShapeEditText_bottomLineColor, bottomLineColor));
        setMLineSize(typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_lineSize, lineSize));

        setMGradientStartColor(typedArray.getColor(R.styleable.ShapeEditText_gradientStartColor, 0));
        setMGradientEndColor(typedArray.getColor(R.styleable.ShapeEditText_gradientEndColor, 0));
        // The attribute integer follows the declaration order of GradientDrawable.Orientation. The
        // field default, LEFT_RIGHT (ordinal 6), maps back to itself.
        int ordinal = typedArray.getInt(R.styleable.ShapeEditText_gradientOrientation, gradientOrientation.ordinal());
        GradientDrawable.Orientation orientation;
        switch (ordinal) {
            case 0:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            // Any value outside 0–6 falls back to TL_BR.
            default:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        setMGradientOrientation(orientation);

        typedArray.recycle();

        // This runs only when both sizes are non-zero, using the final values after any
        // drawableSize override.
        if (drawableWidth != 0 && drawableHeight != 0) {
            CommonUtils.setCompoundDrawableSize(this, drawableWidth, drawableHeight);
        }

        updateBackground();

        // Touch mode also needs focusability, or the field could not take input from taps.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }


    /**
     * These rects are recomputed on every measure pass. A lineSize change reaches them only on the
     * next measure.
     */
    public final Rect topLine = new Rect(0, 0, 0, 0);
    public final Rect bottomLine = new Rect(0, 0, 0, 0);

    public final void updateBackground() {
        // With no solid, stroke or gradient colour, the current background is kept. Setting all of
        // them back to 0 later leaves the last built drawable in place.
        if (solidColor == 0 && strokeColor == 0 && gradientEndColor == 0 && gradientStartColor == 0) return;

        setBackgroundDrawable(DrawableUtils.createGradidentDrawable(this, solidColor, cornerRadius, strokeColor, strokeWidth, enableRipple, rippleColor, gradientStartColor, gradientEndColor, gradientOrientation));
    }

    public final int getMBottomLineColor() {
        return bottomLineColor;
    }

    public final int getMCorner() {
        return cornerRadius;
    }

    public final int getMDrawableHeight() {
        return drawableHeight;
    }

    public final int getMDrawableWidth() {
        return drawableWidth;
    }

    public final boolean getMEnableRipple() {
        return enableRipple;
    }

    public final int getMGradientEndColor() {
        return gradientEndColor;
    }


    public final GradientDrawable.Orientation getMGradientOrientation() {
        return gradientOrientation;
    }

    public final int getMGradientStartColor() {
        return gradientStartColor;
    }

    public final int getMLineSize() {
        return lineSize;
    }

    public final int getMRippleColor() {
        return rippleColor;
    }

    public final int getMSolid() {
        return solidColor;
    }

    public final int getMStroke() {
        return strokeColor;
    }

    public final int getMStrokeWidth() {
        return strokeWidth;
    }

    public final int getMTopLineColor() {
        return topLineColor;
    }

    @NonNull
    public final Rect getBottomLine() {
        // This returns the live rect used by onDraw, not a copy.
        return bottomLine;
    }

    @NonNull
    public final Rect getTopLine() {
        return topLine;
    }


    // ———————————————————————————————【set 】————————————————————————————————
    public final void setMSolid(int m) {
        solidColor = m;
        updateBackground();
    }

    public final void setMStroke(int value) {
        this.strokeColor = value;
        this.updateBackground();
    }

    public final void setMStrokeWidth(int value) {
        this.strokeWidth = value;
        this.updateBackground();
    }

    public final void setMCorner(int value) {
        this.cornerRadius = value;
        this.updateBackground();
    }

    /**
     * Each dimension is applied together with the other's current value. A 0 in either is passed
     * through as is.
     */
    public final void setMDrawableHeight(int value) {
        this.drawableHeight = value;
        CommonUtils.setCompoundDrawableSize(this, this.drawableWidth, this.drawableHeight);
    }

    public final void setMDrawableWidth(int value) {
        this.drawableWidth = value;
        CommonUtils.setCompoundDrawableSize(this, this.drawableWidth, this.drawableHeight);
    }

    public final void setMEnableRipple(boolean value) {
        this.enableRipple = value;
        this.updateBackground();
    }

    public final void setMGradientEndColor(int value) {
        this.gradientEndColor = value;
        this.updateBackground();
    }

    public final void setMGradientOrientation(GradientDrawable.Orientation value) {
        this.gradientOrientation = value;
        this.updateBackground();
    }

    public final void setMGradientStartColor(int value) {
        this.gradientStartColor = value;
        this.updateBackground();
    }

    /**
     * This only rebuilds the background. The line rects pick up the new size in the next
     * onMeasure.
     */
    public final void setMLineSize(int value) {
        this.lineSize = value;
        this.updateBackground();
    }

    public final void setMRippleColor(int value) {
        this.rippleColor = value;
        this.updateBackground();
    }

    public final void setMTopLineColor(int value) {
        this.topLineColor = value;
        this.updateBackground();
    }

    public final void setMBottomLineColor(int value) {
        this.bottomLineColor = value;
        this.updateBackground();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The top strip spans the full width and is lineSize tall from y = 0.
        this.topLine.right = this.getMeasuredWidth();
        this.topLine.bottom = this.lineSize;
        // The bottom strip covers the last lineSize pixels. For example, height 120 and lineSize 3
        // give top 117 and bottom 120.
        this.bottomLine.top = this.getMeasuredHeight() - this.lineSize;
        this.bottomLine.right = this.getMeasuredWidth();
        this.bottomLine.bottom = this.getMeasuredHeight();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The lines are drawn after the text, so they sit on top of it.
        super.onDraw(canvas);
        if (this.topLineColor != 0) {
            // This recolours the view's own text paint, and the new colour stays on that paint
            // after drawing.
            this.getPaint().setColor(this.topLineColor);
            canvas.drawRect(this.topLine, this.getPaint());
        }
        if (this.bottomLineColor != 0) {
            this.getPaint().setColor(this.bottomLineColor);
            canvas.drawRect(this.bottomLine, this.getPaint());
        }
    }
}
