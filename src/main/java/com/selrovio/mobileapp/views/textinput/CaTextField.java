/*
 * Wraps a Material TextInputLayout and its EditText as a one-line input. Its hint, text size,
 * colours, input type and optional right-hand button are read from XML attributes during
 * inflation. After setup, callers read and write the text and the error through the public
 * methods, and register an ICaTextFieldListener to hear of text changes and button taps.
 * caShowRightButton, read at construction, decides which text watcher is attached, and nothing
 * here changes that choice later. Child view state is saved into the field's own SavedState rather
 * than the window's shared container.
 */
package com.selrovio.mobileapp.views.textinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewTextFieldBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class CaTextField extends LinearLayout {

    /**
     * initViews sets this in every constructor before any other method can run.
     */
    private ViewTextFieldBinding mBinding;
    private ICaTextFieldListener mListener;
    /**
     * Read once in initViews, where it decides both the first password-toggle state and which of
     * the two text watchers is installed.
     */
    private boolean mShouldAddRightButton = false;
    /**
     * Stays 0 when the view is built without attributes, because only the attribute branch assigns
     * it.
     */
    private int mHintAppearanceStyle;
    private int mErrorAppearanceStyle;
    private ColorStateList mNonFocusedUnderlineColor;
    private ColorStateList mFocusedUnderlineColor;
    private boolean mNeedToSetFocusChangeListener = false;
    /**
     * The caHint attribute replaces this when attributes exist, and it becomes null if that
     * attribute is absent. getInitializeHint returns what is stored here, not the current hint.
     */
    private String mHint = "";
    private String mRightButtonText = "";

    public CaTextField(Context context) {
        super(context);
        initViews(context, null);
    }

    public CaTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CaTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public CaTextField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_text_field, this, true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaTextField);
            mHint = a.getString(R.styleable.CaTextField_caHint);
            mShouldAddRightButton = a.getBoolean(R.styleable.CaTextField_caShowRightButton, mShouldAddRightButton);
            int inputType = a.getInt(R.styleable.CaTextField_caInputType, InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);

            // Uses the attribute's size in pixels, or else the caTextField_text_size resource, and
            // applies it in COMPLEX_UNIT_PX so density is not scaled a second time.
            int textSize = a.getDimensionPixelSize(R.styleable.CaTextField_caTextSize,
                    getResources().getDimensionPixelSize(R.dimen.caTextField_text_size));
            mBinding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // Forces a single line, ellipsized at the end, whatever the input type.
            mBinding.editText.setLines(1);
            mBinding.editText.setEllipsize(TextUtils.TruncateAt.END);
            mBinding.editText.setSingleLine();
            mBinding.editText.setTextColor(a.getColor(R.styleable.CaTextField_caTextColor,
                    getResources().getColor(R.color.textColor)));

            mNeedToSetFocusChangeListener = a.hasValue(R.styleable.CaTextField_caFocusedUnderlineColor)
                    || a.hasValue(R.styleable.CaTextField_caNonFocusedUnderlineColor);

            // Falls back to the textInputLayoutHintColor resource when caHintTextColor is absent.
            // Only the list's default colour reaches the hint.
            ColorStateList hintTxtColor = a.getColorStateList(R.styleable.CaTextField_caHintTextColor);
            if (hintTxtColor == null) {
                hintTxtColor = ColorStateList.valueOf(getResources().getColor(R.color.textInputLayoutHintColor));
            }
            setInputTextLayoutColor(hintTxtColor.getDefaultColor());

            String buttonText = a.getString(R.styleable.CaTextField_caRightButtonText);
            if (buttonText != null) {
                mRightButtonText = buttonText;
            }

            mBinding.editText.setInputType(inputType);
            // Matches only the exact value TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD; any
            // extra flag makes the check fail. With the right button the toggle starts off;
            // otherwise it starts on only if the EditText already holds text.
            if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT) {
                mBinding.textInputLayout.setPasswordVisibilityToggleEnabled(mShouldAddRightButton
                        ? false
                        : !mBinding.editText.getText().toString().isEmpty());
                mBinding.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            mHintAppearanceStyle = a.getResourceId(R.styleable.CaTextField_caHintAppearance,
                    R.style.TextAppearence_App_TextInputLayout);

            mErrorAppearanceStyle = a.getResourceId(R.styleable.CaTextField_caErrorAppearance, R.style.CaTextFieldErrorAppearance);

            a.recycle();
        }

        // Starts with no error and the error line disabled, the same state clearError returns to.
        mBinding.textInputLayout.setError(null);
        mBinding.textInputLayout.setErrorEnabled(false);

        mBinding.textInputLayout.setHintTextAppearance(mHintAppearanceStyle);

        // This bottom gap is the error-free padding; setError sets it to 0 and clearError restores
        // it.
        setPadding(0, 0, 0, (int) AppAdapter.resources().getDimension(R.dimen.gap_ssmedium));

        mBinding.textInputLayout.setHint(mHint);

        // On every focus change, whether gained or lost, the underline tint is cleared and then
        // reapplied from the app's primary colour state list.
        mBinding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editText.setBackgroundTintList(null);
            mBinding.editText.setBackgroundTintList(
                    ResourceUtil.primaryColorStateList()
            );
        });
        // If the focus request succeeds, the listener above runs once and applies the tint before
        // the user touches the field. Clearing focus straight after leaves the field unfocused.
        mBinding.editText.requestFocus();
        mBinding.editText.clearFocus();

        mBinding.textInputLayout.setErrorTextColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.error)));

        // In right-button mode the button shows while the text is empty and hides once there is
        // text, and the password toggle does the opposite. The listener hears every change.
        if (mShouldAddRightButton) {
            mBinding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing happens, not even the button swap, until a listener is set. After
                    // removeListener, the button and the toggle stop following the text.
                    if (mListener != null) {
                        if (mShouldAddRightButton) {
                            // Typing the first character hides the button and enables the toggle;
                            // deleting back to empty shows the button again.
                            if (TextUtil.isEmpty(s.toString())) {
                                mBinding.textInputLayout.setPasswordVisibilityToggleEnabled(false);
                                mBinding.buttonEditText.setVisibility(VISIBLE);
                            } else {
                                mBinding.textInputLayout.setPasswordVisibilityToggleEnabled(true);
                                mBinding.buttonEditText.setVisibility(GONE);
                            }
                        }
                        mListener.onTextChanged(CaTextField.this, s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            mBinding.buttonEditText.setText(mRightButtonText);
            mBinding.buttonEditText.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRightButtonClicked();
                }
            });
        } else {
            mBinding.buttonEditText.setVisibility(GONE);
            // Without the right button, a password field's toggle simply follows whether the text is
            // empty (other fields get none), and no listener is told of changes.
            mBinding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (mBinding.editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT) {
                        mBinding.textInputLayout.setPasswordVisibilityToggleEnabled(!TextUtil.isEmpty(charSequence.toString()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and removeListener clears
     * it.
     */
    public void setListener(ICaTextFieldListener listener) {
        this.mListener = listener;
    }

    /**
     * Keeps the button, EditText and layout in step, so isEnabled, which reads the EditText,
     * matches the last value passed here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        mBinding.buttonEditText.setEnabled(enabled);
        mBinding.editText.setEnabled(enabled);
        mBinding.textInputLayout.setEnabled(enabled);
    }

    public EditText getEditText() {
        return mBinding.editText;
    }

    public void setText(String text) {
        mBinding.editText.setText(text);
    }

    /**
     * Besides changing the hint, this sets the EditText size to 17 in the default scaled-pixel
     * unit, replacing any size from caTextSize.
     */
    public void setHint(String hint) {
        mBinding.textInputLayout.setHint(hint);
        mBinding.editText.setTextSize(17f);
    }

    public String getInitializeHint(){
        return mHint;
    }

    public boolean isEnabled() {
        return mBinding.editText.isEnabled();
    }

    public String getValue() {
        return mBinding.editText.getText().toString();
    }

    public void setValue(String value) {
        mBinding.editText.setText(value);
    }

    /**
     * Enables the error line before setting the message; the bottom padding stays at 0 while an
     * error is shown.
     */
    public void setError(String value) {
        setPadding(0, 0, 0, 0);
        mBinding.textInputLayout.setErrorEnabled(true);
        mBinding.textInputLayout.setError(value);
    }

    public void clearError() {
        setPadding(0, 0, 0, (int) AppAdapter.resources().getDimension(R.dimen.gap_ssmedium));
        mBinding.textInputLayout.setError(null);
        mBinding.textInputLayout.setErrorEnabled(false);
    }

    // Overrides the hint colors through private TextInputLayout fields
    private void setInputTextLayoutColor(int color) {
        try {
            Field fDefaultTextColor = TextInputLayout.class.getDeclaredField("defaultHintTextColor");
            fDefaultTextColor.setAccessible(true);
            fDefaultTextColor.set(mBinding.textInputLayout, new ColorStateList(new int[][]{{0}}, new int[]{color}));

            Field fFocusedTextColor = TextInputLayout.class.getDeclaredField("focusedTextColor");
            fFocusedTextColor.setAccessible(true);
            fFocusedTextColor.set(mBinding.textInputLayout, new ColorStateList(new int[][]{{0}}, new int[]{color}));
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * A null or empty error text counts as no error.
     */
    public boolean hasError() {
        CharSequence error = mBinding.textInputLayout.getError();
        return error != null && error.length() > 0;
    }

    public void removeListener(){
        mListener = null;
    }

    /**
     * Children save into a SparseArray held by this view's SavedState, keyed by their ids, instead
     * of into the window's container.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();

        SavedState ss = new SavedState(parcelable);

        ss.childrenStates = new SparseArray();

        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).saveHierarchyState(ss.childrenStates);

        return ss;
    }

    /**
     * Needs the state made by onSaveInstanceState; any other Parcelable type throws
     * ClassCastException at the cast.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
    }

    /**
     * Freezing only this view stops the children from writing to the shared container, where two
     * CaTextField instances with the same inner ids would overwrite each other's text. Their state
     * goes through onSaveInstanceState instead.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Carries the superclass state plus the children's states through a Parcel; writeToParcel and
     * the Parcel constructor must write and read in the same order.
     */
    static class SavedState extends BaseSavedState {
        SparseArray childrenStates;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            childrenStates = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray(childrenStates);
        }

        public static final ClassLoaderCreator<SavedState> CREATOR
                = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return createFromParcel(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
