package com.selrovio.mobileapp.views.textinput;

/**
 * Told of a CaTextField's text changes and of clicks on its right-side button.
 */
public interface ICaTextFieldListener {

    void onTextChanged(CaTextField textField, CharSequence charSequence);

    void onRightButtonClicked();
}
