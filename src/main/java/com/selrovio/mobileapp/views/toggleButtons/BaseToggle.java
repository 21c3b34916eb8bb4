package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * A checkable label of the toggle groups. Checked, it is filled with the primary colour and
 * shows white text; unchecked, it shows primary text on white. The subclasses give the shape.
 * Inside a SingleSelectToggleGroup or MultiSelectToggleGroup the group decides what a click does
 * and is told of every change of the checked state.
 */
abstract class BaseToggle extends AppCompatTextView implements Checkable {

    /**
     * Set by the group that holds the toggle.
     */
    interface OnToggleChangeListener {
        void onToggleCheckedChanged(BaseToggle toggle, boolean isChecked);

        void onToggleClicked(BaseToggle toggle);
    }

    private boolean mChecked = false;
    private OnToggleChangeListener mGroupListener;

    BaseToggle(Context context) {
        super(context);
        init();
    }

    BaseToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    BaseToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Corner radius of the shape, in dp.
     */
    abstract float getCornerRadiusDp();

    /**
     * Width of the outline in dp; 0 draws none.
     */
    abstract float getStrokeWidthDp();

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        int padding = dpToPx(8);
        setPadding(padding, padding, padding, padding);
        updateLook();
    }

    void setGroupListener(OnToggleChangeListener listener) {
        mGroupListener = listener;
    }

    @Override
    public boolean performClick() {
        if (mGroupListener != null) {
            mGroupListener.onToggleClicked(this);
        } else {
            toggle();
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        updateLook();
        if (mGroupListener != null) {
            mGroupListener.onToggleCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void updateLook() {
        int primary = ResourceUtil.getColor(R.color.colorPrimary);

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dpToPx(getCornerRadiusDp()));
        shape.setColor(mChecked ? primary : Color.WHITE);
        float strokeWidth = getStrokeWidthDp();
        if (strokeWidth > 0) {
            shape.setStroke(dpToPx(strokeWidth), primary);
        }
        setBackground(shape);
        setTextColor(mChecked ? Color.WHITE : primary);
    }

    private int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
