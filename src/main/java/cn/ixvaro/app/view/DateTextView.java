/*
 * A text view that holds a yyyy-MM-dd style date chosen from a date dialog, shown after a title
 * read from XML attributes. A tap parses the current text and opens a DatePickerDialog on that
 * date. The chosen date is written back as text and the change listener is told. While drawing,
 * the text is briefly swapped for the title plus the value, or for the title plus a gray prompt
 * when empty, then restored.
 */
package cn.ixvaro.app.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.utils.XDateUtil;

import java.util.Calendar;
import java.util.Date;

public class DateTextView extends TextView implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private String title = "";
    /**
     * Called after each date picked in the dialog. When it is null, nobody is told.
     */
    OnDataChangeListener onDataChangeListener;

    public DateTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Every tap on the view opens the date dialog.
        setOnClickListener(this);

        // Views built in code pass null attributes, so the title stays empty.
        if (attrs != null) {
            // Load attributes
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.MyView, defStyle, 0);
            // The title is read from the title entry of the MyView styleable. Without it the
            // title stays empty.
            if (a.hasValue(R.styleable.MyView_title)) title = a.getString(R.styleable.MyView_title);
            a.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        // When the parse yields null, for example on empty text, the calendar keeps the current
        // time, so the dialog opens on today.
        Date dateByFormat = XDateUtil.getDateByFormat(getText().toString(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (dateByFormat != null) {
            calendar.setTime(dateByFormat);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);//日
        // Calendar months start at 0, the same base DatePickerDialog takes, so no shift is needed
        // here.
        int month = calendar.get(Calendar.MONTH);//月
        int year = calendar.get(Calendar.YEAR);//年
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker month is zero-based, hence the +1. Parts are not zero-padded, so a
        // single-digit month or day is written with one digit.
        setText(String.format("%d-%d-%d", year, month + 1, day));
        if (onDataChangeListener != null)
            onDataChangeListener.onDataChangeListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The raw text is kept and put back after drawing, so getText() outside onDraw returns
        // only the date, never the title or the prompt.
        String text = getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);
        if (TextUtils.isEmpty(text)) {
            builder.append("请选择");
            // The title without its last character follows the prompt. For example, a
            // three-character title repeats its first two. Math.max keeps an empty title from
            // giving substring(0, -1).
            builder.append(title.substring(0, Math.max(title.length() - 1, 0)));
            // Gray covers everything after the title, that is, the prompt and the repeated title.
            builder.setSpan(new ForegroundColorSpan(0xff999999), title.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(text);
        }
        setText(builder);
        super.onDraw(canvas);
        setText(text);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
