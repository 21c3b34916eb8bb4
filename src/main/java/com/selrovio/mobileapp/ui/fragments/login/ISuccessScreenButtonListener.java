package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Parcelable;

/**
 * What the success screen's button does, given by the screen that opens it. It is Parcelable so
 * it can travel in the success screen's arguments.
 */
public interface ISuccessScreenButtonListener extends Parcelable {

    void onSuccessButtonClicked();
}
