/*
 * Password field with an eye drawable on its right side. setPasswordVisible swaps the
 * transformation method, keeps the cursor where it was, changes the icon's alpha and puts the icon
 * back in the right compound slot. onTouchEvent calls it with the opposite state when a finger
 * lifts over the icon's column. The constructor starts in the hidden state.
 */
package cn.ixvaro.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Password field with an eye icon at its end: a tap on the icon shows or hides the password.
 */
public class TogglePasswordVisibilityEditText extends EditText {
    private Drawable toggle;
    private boolean visible;

    public TogglePasswordVisibilityEditText(Context context) {
        this(context, null);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // mutate() gives this view its own drawable state, so the alpha change does not alter the
        // same icon elsewhere.
        toggle = context.getResources().getDrawable(android.R.drawable.ic_menu_view).mutate();
        toggle.setBounds(0, 0, toggle.getIntrinsicWidth(), toggle.getIntrinsicHeight());
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        this.visible = visible;
        // The cursor end is saved and put back around the transformation change; -1 means there is
        // no selection and is skipped.
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
        // Full colour while the password shows, faded while it is hidden.
        toggle.setAlpha(visible ? 255 : 96);
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], toggle, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is tested: with a width of 600, right padding of 20 and an icon 48 wide, the zone
        // runs from x=532 to the edge.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - toggle.getBounds().width()) {
            setPasswordVisible(!visible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
