/*
 * Shows a title and a value as one row by inflating a data-bound layout into itself and giving it
 * two strings. The first strings come from the rowTitle and rowValue XML attributes. Later setter
 * calls push new strings straight into the binding, while setBoldStyle and setWeight change the
 * two inner text views after inflation.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBinding;

public class TwoTextViewRow extends LinearLayout {

    /**
     * Every constructor creates this in initViews, so the other methods use it without a null
     * check.
     */
    private ViewRowTwoTextviewBinding mBinding;
    private String title;
    /**
     * Holds only what the XML attribute gave. setRowValue writes to the binding and leaves this
     * field alone, so getValue keeps returning the inflated value.
     */
    private String value;

    public TwoTextViewRow(Context context) {
        super(context);
        initViews(context, null);
    }

    public TwoTextViewRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TwoTextViewRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public TwoTextViewRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_row_two_textview, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoItemsRow);
            // A missing attribute gives null.
            title = typedArray.getString(R.styleable.TwoItemsRow_rowTitle);
            value = typedArray.getString(R.styleable.TwoItemsRow_rowValue);
            mBinding.executePendingBindings();

            typedArray.recycle();
        }

        // Runs even when there are no attributes; then both fields are still null and null is
        // bound to the title and the value.
        mBinding.setRowTitle(title);
        mBinding.setRowValue(value);
    }

    public void setRowValue(String value) {
        mBinding.setRowValue(value);
    }

    public void setRowTitle(String value) {
        mBinding.setRowTitle(value);
    }

    public String getValue() {
        return value;
    }

    public static void setRowValue(TwoTextViewRow view, String value) {
        view.setRowValue(value);
    }

    public static void setRowTitle(TwoTextViewRow view, String value) {
        view.setRowTitle(value);
    }

    public void setBoldStyle() {
        mBinding.textViewTitle.setTypeface(mBinding.textViewTitle.getTypeface(), Typeface.BOLD);
        mBinding.textViewValue.setTypeface(mBinding.textViewValue.getTypeface(), Typeface.BOLD);
    }

    /**
     * Each text view gets fresh WRAP_CONTENT params, which drops any margins it had in the layout.
     * With weights 1 and 2, and a LinearLayout as parent, the value view takes twice the title
     * view's share of the leftover space.
     */
    public void setWeight(int titleWeight, int valueWeight) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.weight = titleWeight;
        mBinding.textViewTitle.setLayoutParams(params);

        final LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        valueParams.weight = valueWeight;
        mBinding.textViewValue.setLayoutParams(valueParams);
    }
}
