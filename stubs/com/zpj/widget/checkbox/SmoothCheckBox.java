// Stand-in for com.zpj.widget.checkbox.SmoothCheckBox (not on Maven Central): a check box view that
// toggles on click, reports changes, and mirrors checked into selected (RegisterActivity reads isSelected()).
package com.zpj.widget.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SmoothCheckBox extends View implements Checkable {
    private static final int CHECKED_COLOR = Color.parseColor("#FF9800");
    private static final int UNCHECKED_COLOR = Color.parseColor("#9E9E9E");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final RectF box = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * This stub redraws the new state at once, while the library's check box animates the fill and
     * the tick when the state changes.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float stroke = side / 10;
        float left = (getWidth() - side) / 2 + stroke / 2;
        float top = (getHeight() - side) / 2 + stroke / 2;
        float right = left + side - stroke;
        float bottom = top + side - stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        box.set(left, top, right, bottom);
        canvas.drawRoundRect(box, stroke, stroke, paint);
        if (checked) {
            float size = right - left;
            tick.reset();
            tick.moveTo(left + size * 0.22f, top + size * 0.52f);
            tick.lineTo(left + size * 0.42f, top + size * 0.72f);
            tick.lineTo(left + size * 0.78f, top + size * 0.30f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
