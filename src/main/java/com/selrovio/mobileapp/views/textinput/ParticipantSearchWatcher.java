/*
 * Watches one EditText and sorts what is typed into a name search or a phone number. onTextChanged
 * stores the edit's start, before and count, switches to the phone keyboard on a first digit and
 * raises onTextWiped. afterTextChanged then uses those stored values to insert or remove phone
 * punctuation and restores the text keyboard when the field empties. It reports names after a 500
 * ms pause and complete 10- or 11-digit numbers at once. setEditText moves the watcher from one
 * EditText to another, and removeEditText detaches it and drops pending timer work.
 */
package com.selrovio.mobileapp.views.textinput;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.selrovio.mobileapp.utils.TextUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ParticipantSearchWatcher implements TextWatcher {

    /**
     * getMinChars uses these minimum lengths: 3 for text, and the full formatted phone length, 14
     * for "(555) 123-4567" and 15 for "1(555) 123-4567". The two phone values also cap input
     * through a LengthFilter.
     */
    private static final int MIN_TEXT_CHARS = 3;
    private static final int MIN_PHONE_FROM_ONE_CHARS = 15;
    private static final int MIN_PHONE_CHARS = 14;
    private static final int DELAY = 500;

    private EditText mEditText;
    private String mPrevious;
    private TextChangeListener mTextChangeListener;

    private Timer mTimer;

    private InputFilter mPhoneFilter;

    /**
     * Copied from the latest onTextChanged call; isPhone and both formatting methods read them in
     * afterTextChanged to know which edit just happened.
     */
    private int start;
    private int before;
    private int count;

    /**
     * Set by a formatting step in modifyPhoneNumber. The next afterTextChanged skips formatting
     * once and clears it.
     */
    private boolean isAfterModifying;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final View.OnFocusChangeListener mOnFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus && v instanceof EditText && TextUtil.isEmpty(((EditText) v).getText())) {
            if (mTextChangeListener != null) {
                mTextChangeListener.onFocusAppeared();
            }
        }
    };

    public ParticipantSearchWatcher(TextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }

    /**
     * The old EditText's filters and input type, including any phone LengthFilter, carry over to
     * the new one. The input type is applied in a posted Runnable, which also moves the cursor to
     * the end.
     */
    public void setEditText(EditText editText) {
        InputFilter[] myFilters = null;
        int  inputTypeOld = -1;

        if (mEditText != null) {
            mEditText.removeTextChangedListener(this);
            myFilters = mEditText.getFilters();
            inputTypeOld = mEditText.getInputType();
        }

        mEditText = editText;

        if (myFilters != null){
            mEditText.setFilters(myFilters);
        }
        if (inputTypeOld != -1){
            final int  inputType = inputTypeOld;
            mEditText.post(new Runnable() {
                @Override
                public void run() {
                    mEditText.setInputType(inputType);
                    mEditText.setSelection(mEditText.length());
                }
            });
        }

        mEditText.addTextChangedListener(this);
        // Replaces any focus listener the EditText already had.
        mEditText.setOnFocusChangeListener(mOnFocusChangeListener);
    }

    public void removeEditText() {
        if (mEditText != null) {
            mEditText.removeTextChangedListener(this);
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Drops pending listener calls handed off from the timer; Runnables posted through the
        // EditText itself are not affected.
        mMainHandler.removeCallbacksAndMessages(null);
        mEditText = null;
    }

    public String getPrevious() {
        return mPrevious;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.before = before;
        this.count = count;

        String text = s.toString();
        final String trimmed = text.trim();

        // A callback with the same text as last time stops here, after the stored edit values have
        // been updated.
        if (text.equals(mPrevious))
            return;

        int length = trimmed.length();

        // Wiping means dropping below the minimum just reached. For example, a previous "(555)
        // 123-4567" (14) becoming "(555) 123-456" (13) fires onTextWiped, because '(' gives a
        // minimum of 14.
        if (!TextUtil.isEmpty(mPrevious) && !TextUtil.isEmpty(trimmed)) {
            int minChars = getMinChars(trimmed);
            if (mPrevious.length() == minChars && length < minChars) {
                mTextChangeListener.onTextWiped();
            }
        }

        // A single leading digit turns this into a phone field. The phone keyboard is set in a
        // later post, and a LengthFilter is appended as the last filter, which the empty-text
        // branch in afterTextChanged relies on.
        if (mEditText != null && length == 1 && Character.isDigit(trimmed.charAt(0))) {
            mEditText.post(new Runnable() {
                @Override
                public void run() {
                    mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    mEditText.setSelection(mEditText.length());
                }
            });

            InputFilter[] myFilters = mEditText.getFilters();
            InputFilter[] newFilters;
            if (myFilters == null) {
                newFilters = new InputFilter[1];
            } else {
                newFilters = new InputFilter[myFilters.length + 1];
                System.arraycopy(myFilters, 0, newFilters, 0, myFilters.length);
            }

            mPhoneFilter = new InputFilter.LengthFilter(trimmed.charAt(0) == '1'
                    ? MIN_PHONE_FROM_ONE_CHARS : MIN_PHONE_CHARS);
            newFilters[newFilters.length - 1] = mPhoneFilter;

            mEditText.setFilters(newFilters);
        }

        // Each change cancels any pending name search; afterTextChanged schedules a new one if the
        // text still qualifies.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mPrevious = text;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The watcher is removed while formatting so its own inserts and deletes do not call back
        // into it; the cursor then moves to the end.
        if(!isAfterModifying && isPhone(s)) {
            mEditText.removeTextChangedListener(this);
            if (s.charAt(0) == '1') {
                modifyPhoneNumberStartFromOne(s);
            } else {
                modifyPhoneNumber(s);
            }
            mEditText.setSelection(s.length());
            mEditText.addTextChangedListener(this);
        } else {
            isAfterModifying = false;
        }

        String trimmed = s.toString().trim();
        int length = trimmed.length();

        // Empty text restores the capitalised text keyboard. If the phone LengthFilter exists, the
        // last filter is dropped, which assumes the phone filter was appended last.
        if (mEditText != null && length == 0) {
            mEditText.post(new Runnable() {

                @Override
                public void run() {
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    mEditText.setSelection(mEditText.length());
                }
            });


            InputFilter[] myFilters = mEditText.getFilters();
            boolean filterFound = false;
            if (myFilters != null) {
                for (InputFilter inputFilter : myFilters) {
                    if (inputFilter == mPhoneFilter) {
                        filterFound = true;
                        break;
                    }
                }

                if (filterFound) {
                    InputFilter[] newFilters = new InputFilter[myFilters.length - 1];
                    System.arraycopy(myFilters, 0, newFilters, 0, myFilters.length - 1);
                    mEditText.setFilters(newFilters);
                }
            }
        }

        // A name starts with a letter and has at least 3 characters. Each call replaces the timer,
        // so only text left unchanged for 500 ms is reported, posted from the timer thread to the
        // main thread.
        if (length >= MIN_TEXT_CHARS) {
            char first = trimmed.charAt(0);
            if (Character.isLetter(first)) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scheduleOnMainThread(()-> mTextChangeListener.onSearchTextAppeared(trimmed));
                    }
                }, DELAY);
            } else {
                // Punctuation is stripped first: "(555) 123-4567" gives 5551234567, 10 digits not
                // starting with 1, and "1(555) 123-4567" gives 11 digits starting with 1. Both are
                // reported at once, and other counts are ignored.
                String onlyDigits = trimmed.replaceAll("\\D+","");
                if (onlyDigits.length() < 10) {
                    return;
                }

                if (onlyDigits.charAt(0) == '1' && onlyDigits.length() == 11) {
                    mTextChangeListener.onPhoneNumberAppeared(onlyDigits);
                } else if (onlyDigits.length() == 10 && onlyDigits.charAt(0) != '1') {
                    mTextChangeListener.onPhoneNumberAppeared(onlyDigits);
                }
            }
        }
    }

    /**
     * Counts as phone input when a digit is typed at position 0, when the character at position 1
     * is deleted after a leading '(' or '1', or when the second character is a digit or '('.
     */
    private boolean isPhone(Editable s) {
        if ((start == 0 && count == 1 && (before == 0 || before == 1) && Character.isDigit(s.charAt(0))) ||
                (start == 1 && count == 0 && before == 1 && (s.charAt(0) == '(' || s.charAt(0) == '1')) ||
                (s.length() > 1 && (Character.isDigit(s.charAt(1)) || s.charAt(1) == '('))) {
            return true;
        }

        return false;
    }

    private int getMinChars(String text) {
        if (text.charAt(0) == '1') {
            return MIN_PHONE_FROM_ONE_CHARS;
        } else if (text.charAt(0) == '(') {
            return MIN_PHONE_CHARS;
        }

        return MIN_TEXT_CHARS;
    }

    /**
     * Formats a number beginning with 1 by where the edit happened. A digit typed at index 1
     * inserts "(" to give "1(2", a digit at index 4 appends ") " to give "1(234) ", and a digit at
     * index 9 appends "-". Deleting at index 10, 6 or 2 also removes trailing characters, and
     * deleting at index 1 clears the field.
     */
    private void modifyPhoneNumberStartFromOne(Editable s) {
        if (start == 1 && count == 1 && (before == 0 || before == 1)) {
            s.insert(1, "(");
        } else if (start == 4 && count == 1 && before == 0) {
            s.append(") ");
        } else if (start == 9 && count == 1 && before == 0) {
            s.append("-");
        } else if (start == 10 && before == 1 && count == 0) {
            s.delete(s.length() - 1, s.length());
        } else if (start == 6 && before == 1 && count == 0) {
            s.delete(s.length() - 2, s.length());
        } else if (start == 2 && before == 1 && count == 0) {
            s.delete(s.length() - 1, s.length());
        } else if (start == 1 && before == 1 && count == 0) {
            s.clear();
        }
    }

    /**
     * Same scheme without the leading 1: "5" becomes "(5", the third digit gives "(555) " and sets
     * isAfterModifying, and the sixth digit gives "(555) 123-". Backspacing over the "-" at index
     * 9 also removes the digit before it, leaving "(555) 12", and deleting the only digit at index
     * 1 clears the "(" as well.
     */
    private void modifyPhoneNumber(Editable s) {
        if (start == 0 && count == 1 && (before == 0 || before == 1)) {
            s.insert(0, "(");
        } else if (start == 3 && count == 1 && before == 0) {
            isAfterModifying = true;
            s.append(") ");
        } else if (start == 8 && count == 1 && before == 0) {
            s.append("-");
        } else if (start == 9 && before == 1 && count == 0) {
            s.delete(s.length() - 1, s.length());
        } else if (start == 5 && before == 1 && count == 0) {
            s.delete(s.length() - 2, s.length());
        } else if (start == 4 && before == 1 && count == 0) {
            isAfterModifying = false;
            s.delete(s.length() - 1, s.length());
        } else if (start == 1 && before == 1 && count == 0) {
            s.clear();
        }
    }

    private void scheduleOnMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * This watcher calls onSearchTextAppeared, onPhoneNumberAppeared, onTextWiped and
     * onFocusAppeared; onFocusAppeared comes only when the field gains focus while empty.
     */
    public interface TextChangeListener {
        void onSearchTextAppeared(String text);

        void onPhoneNumberAppeared(String numbers);

        void onTextWiped();

        void showRecentParticipants();

        void removeRecentParticipants();

        void onFocusAppeared();
    }
}
