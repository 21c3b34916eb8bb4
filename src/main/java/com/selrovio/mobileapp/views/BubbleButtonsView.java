package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.BubbleButtonBinding;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapping rows of bubble buttons, one per name. A click flips the button between active and
 * inactive and tells the listener its name. With app:singleSelection="true" at most one button
 * is active: activating one makes the others inactive. A disabled button is inactive and cannot
 * be clicked.
 */
public class BubbleButtonsView extends LinearLayout {

    public interface ButtonClickListener {
        void onButtonClicked(String name);
    }

    private ViewBubbleButtonsBinding mBinding;
    private ButtonClickListener mListener;
    private boolean mSingleSelection = false;
    /**
     * The buttons by name, in the order they are shown.
     */
    private final Map<String, BubbleButtonBinding> mButtons = new LinkedHashMap<>();

    public BubbleButtonsView(Context context) {
        super(context);
        initViews(context, null);
    }

    public BubbleButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BubbleButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_bubble_buttons, this, true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.singleSelection});
            mSingleSelection = a.getBoolean(0, false);
            a.recycle();
        }
    }

    /**
     * The buttons call the listener held at click time.
     */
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
            BubbleButtonBinding button = BubbleButtonBinding.inflate(inflater, mBinding.buttonsContainer, false);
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
     * Makes the named button active. Unknown and disabled buttons are left as they are.
     */
    public void activateButton(String name) {
        BubbleButtonBinding button = mButtons.get(name);
        if (button != null && button.bubbleButtonContainer.isEnabled()) {
            setActive(button, true);
        }
    }

    /**
     * A disabled button also becomes inactive.
     */
    public void setButtonEnabled(String name, boolean isEnabled) {
        BubbleButtonBinding button = mButtons.get(name);
        if (button != null) {
            button.bubbleButtonContainer.setEnabled(isEnabled);
            button.bubbleButton.setEnabled(isEnabled);
            if (!isEnabled) {
                button.bubbleButtonContainer.setActivated(false);
            }
            updateLook(button);
        }
    }

    private void onButtonClicked(String name) {
        BubbleButtonBinding button = mButtons.get(name);
        if (button == null || !button.bubbleButtonContainer.isEnabled()) {
            return;
        }
        setActive(button, !button.bubbleButtonContainer.isActivated());
        if (mListener != null) {
            mListener.onButtonClicked(name);
        }
    }

    private void setActive(BubbleButtonBinding button, boolean isActive) {
        if (isActive && mSingleSelection) {
            for (BubbleButtonBinding other : mButtons.values()) {
                if (other != button && other.bubbleButtonContainer.isActivated()) {
                    other.bubbleButtonContainer.setActivated(false);
                    updateLook(other);
                }
            }
        }
        button.bubbleButtonContainer.setActivated(isActive);
        updateLook(button);
    }

    /**
     * Active: primary fill with white text. Inactive: primary outline and text. Disabled: the
     * inactive colour.
     */
    private void updateLook(BubbleButtonBinding button) {
        int primary = ResourceUtil.getColor(R.color.colorPrimary);
        int color = button.bubbleButtonContainer.isEnabled() ? primary : ResourceUtil.getColor(R.color.inactive);
        boolean isActive = button.bubbleButtonContainer.isActivated();

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        background.setColor(isActive ? color : Color.WHITE);
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        button.bubbleButton.setBackground(background);
        button.bubbleButton.setTextColor(isActive ? Color.WHITE : color);
    }
}
