package com.selrovio.mobileapp.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ChildcareBubbleButtonBinding;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bubble buttons of the childcare filter, one per child. A button is selected, inactive (can be
 * selected) or ineligible (struck through, cannot be clicked). A click on a selectable button
 * flips it between selected and inactive and tells the listener the child's name.
 */
public class BubbleButtonChildFilterView extends LinearLayout {

    public interface ButtonClickListener {
        void onButtonClicked(String clickedButton);
    }

    private ViewBubbleButtonsBinding mBinding;
    private ButtonClickListener mListener;
    /**
     * The buttons by name, in the order they are shown.
     */
    private final Map<String, ChildcareBubbleButtonBinding> mButtons = new LinkedHashMap<>();

    public BubbleButtonChildFilterView(Context context) {
        super(context);
        initViews(context);
    }

    public BubbleButtonChildFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BubbleButtonChildFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_bubble_buttons, this, true);
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the buttons with one inactive button per name, in the list's order.
     */
    public void setButtonsNames(List<String> names) {
        mBinding.buttonsContainer.removeAllViews();
        mButtons.clear();
        if (names == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String name : names) {
            ChildcareBubbleButtonBinding button = ChildcareBubbleButtonBinding.inflate(inflater, mBinding.buttonsContainer, false);
            button.setText(name);
            button.executePendingBindings();
            button.bubbleButtonContainer.setOnClickListener(v -> onButtonClicked(name));
            mButtons.put(name, button);
            updateLook(button);
            // Bubbles are as wide as their names, so several share a row.
            mBinding.buttonsContainer.addView(button.getRoot(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * True makes the named button selected, false inactive; either way it can be clicked.
     */
    public void setButtonEnabled(String name, boolean isEnabled) {
        ChildcareBubbleButtonBinding button = mButtons.get(name);
        if (button != null) {
            button.bubbleButtonContainer.setEnabled(true);
            button.bubbleButtonContainer.setActivated(isEnabled);
            updateLook(button);
        }
    }

    /**
     * True makes the named button ineligible; false makes it inactive again.
     */
    public void setIneligibleButtonByName(String name, boolean isIneligible) {
        ChildcareBubbleButtonBinding button = mButtons.get(name);
        if (button != null) {
            button.bubbleButtonContainer.setEnabled(!isIneligible);
            button.bubbleButtonContainer.setActivated(false);
            updateLook(button);
        }
    }

    /**
     * Shows the named button as inactive: not selected, but selectable.
     */
    public void activateButtonStateInActive(String name) {
        setButtonEnabled(name, false);
    }

    private void onButtonClicked(String name) {
        ChildcareBubbleButtonBinding button = mButtons.get(name);
        if (button == null || !button.bubbleButtonContainer.isEnabled()) {
            return;
        }
        button.bubbleButtonContainer.setActivated(!button.bubbleButtonContainer.isActivated());
        updateLook(button);
        if (mListener != null) {
            mListener.onButtonClicked(name);
        }
    }

    /**
     * Selected: primary fill with white text. Inactive: primary outline and text. Ineligible: the
     * inactive colour, struck through.
     */
    private void updateLook(ChildcareBubbleButtonBinding button) {
        boolean isEligible = button.bubbleButtonContainer.isEnabled();
        boolean isSelected = button.bubbleButtonContainer.isActivated();
        int color = isEligible ? ResourceUtil.getColor(R.color.colorPrimary) : ResourceUtil.getColor(R.color.inactive);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        background.setColor(isSelected ? color : Color.WHITE);
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        button.bubbleButton.setBackground(background);
        button.bubbleButton.setTextColor(isSelected ? Color.WHITE : color);
        if (isEligible) {
            button.bubbleButton.setPaintFlags(button.bubbleButton.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            button.bubbleButton.setPaintFlags(button.bubbleButton.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
