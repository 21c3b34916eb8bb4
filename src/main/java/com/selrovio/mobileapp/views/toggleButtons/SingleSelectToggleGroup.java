package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * Segmented choice: at most one toggle is checked, like a RadioGroup. Checking a toggle, by a
 * click, by check or by its own setChecked, unchecks the one checked before and tells the
 * listener. A click on the checked toggle keeps it checked. The outline is a GradientDrawable
 * inside an InsetDrawable, whose stroke screens may recolour.
 */
public class SingleSelectToggleGroup extends BaseToggleGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectToggleGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mListener;

    public SingleSelectToggleGroup(Context context) {
        this(context, null);
    }

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        int strokeWidth = dpToPx(1);
        GradientDrawable outline = new GradientDrawable();
        outline.setShape(GradientDrawable.RECTANGLE);
        outline.setCornerRadius(dpToPx(6));
        outline.setColor(Color.WHITE);
        outline.setStroke(strokeWidth, ResourceUtil.getColor(R.color.colorPrimary));
        setBackground(new InsetDrawable(outline, 0));
        // The toggles sit inside the outline.
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Checks the toggle with this id; NO_ID clears the group. Checking the toggle already checked
     * does nothing.
     */
    public void check(int id) {
        if (id == View.NO_ID) {
            clearCheck();
            return;
        }
        if (id == mCheckedId) {
            return;
        }
        BaseToggle toggle = findToggleById(id);
        if (toggle != null) {
            toggle.setChecked(true);
        }
    }

    /**
     * Unchecks every toggle and tells the listener NO_ID.
     */
    public void clearCheck() {
        mProtectFromCheckedChange = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseToggle) {
                ((BaseToggle) child).setChecked(false);
            }
        }
        mProtectFromCheckedChange = false;
        setCheckedId(View.NO_ID);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A toggle checked before it was added becomes the group's choice.
        if (child instanceof BaseToggle && ((BaseToggle) child).isChecked()) {
            onToggleCheckedChanged((BaseToggle) child, true);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child.getId() == mCheckedId) {
            mCheckedId = View.NO_ID;
        }
    }

    @Override
    public void onToggleCheckedChanged(BaseToggle toggle, boolean isChecked) {
        if (mProtectFromCheckedChange) {
            return;
        }
        if (isChecked) {
            mProtectFromCheckedChange = true;
            if (mCheckedId != View.NO_ID && mCheckedId != toggle.getId()) {
                BaseToggle previous = findToggleById(mCheckedId);
                if (previous != null) {
                    previous.setChecked(false);
                }
            }
            mProtectFromCheckedChange = false;
            setCheckedId(toggle.getId());
        } else if (toggle.getId() == mCheckedId) {
            mCheckedId = View.NO_ID;
        }
    }

    @Override
    public void onToggleClicked(BaseToggle toggle) {
        if (!toggle.isChecked()) {
            toggle.setChecked(true);
        }
    }

    @Override
    float getToggleSpacingDp() {
        return 0;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    private int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
