package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewContactInfoBinding;

/**
 * One contact detail of the profile screens: a title from the infoTitle XML attribute over a
 * value set through setInfoValue. A null value hides the row's content.
 */
public class ContactInfoView extends LinearLayout {

    private ViewContactInfoBinding mBinding;
    private boolean mIsEllipsized = false;

    public ContactInfoView(Context context) {
        super(context);
        initViews(context, null);
    }

    public ContactInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ContactInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_contact_info, this, true);

        String title = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactInfoView);
            // A missing attribute gives null.
            title = typedArray.getString(R.styleable.ContactInfoView_infoTitle);
            typedArray.recycle();
        }
        mBinding.setInfoTitle(title);
    }

    public static void setInfoValue(ContactInfoView view, String value) {
        view.mBinding.setInfoValue(value);
    }

    /**
     * Shows the value on one line, cut with an ellipsis, and finds out after the next layout
     * whether it was cut. isEllipsized answers from that check.
     */
    public void checkEllipsizing() {
        mBinding.textViewValue.setMaxLines(1);
        mBinding.textViewValue.setEllipsize(TextUtils.TruncateAt.END);
        mBinding.textViewValue.post(() -> {
            Layout layout = mBinding.textViewValue.getLayout();
            mIsEllipsized = layout != null && layout.getLineCount() > 0
                    && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        });
    }

    public boolean isEllipsized() {
        return mIsEllipsized;
    }
}
