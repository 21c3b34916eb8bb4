package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Row of toggles that are checked independently. A click flips the toggle; every change of a
 * toggle, by a click, by check or by its own setChecked, is told to the listener.
 */
public class MultiSelectToggleGroup extends BaseToggleGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked);
    }

    private OnCheckedChangeListener mListener;

    public MultiSelectToggleGroup(Context context) {
        this(context, null);
    }

    public MultiSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void check(int id, boolean checked) {
        BaseToggle toggle = findToggleById(id);
        if (toggle != null) {
            toggle.setChecked(checked);
        }
    }

    /**
     * The ids of the checked toggles, in the order of the row.
     */
    public Set<Integer> getCheckedIds() {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseToggle && ((BaseToggle) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

    @Override
    public void onToggleCheckedChanged(BaseToggle toggle, boolean isChecked) {
        if (mListener != null) {
            mListener.onCheckedChanged(this, toggle.getId(), isChecked);
        }
    }

    @Override
    public void onToggleClicked(BaseToggle toggle) {
        toggle.toggle();
    }

    @Override
    float getToggleSpacingDp() {
        return 8;
    }
}
