/*
 * Draws an image span so that its vertical centre lines up with the centre of the surrounding
 * text, instead of its bottom resting on the baseline.
 */
package cn.ixvaro.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable d) {
        super(d);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // y is the baseline and ascent is negative, so (2y+descent+ascent)/2 is the text centre;
        // subtracting half of bounds.bottom centres the image. For example, y=100, ascent=-30,
        // descent=8 and bottom=40 give 89-20=69.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 让图片中心与文字中心对齐
        int transY =((  y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2 );
        // save and restore keep the translation from shifting whatever the canvas draws next.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
