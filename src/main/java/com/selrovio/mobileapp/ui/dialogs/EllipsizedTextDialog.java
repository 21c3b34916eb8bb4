/*
 * Dialog that shows a text in an editable field, passed in through the arguments bundle. When the
 * parent fragment implements EllipsizedTextDialogListener, OK sends the field's current text back
 * to it, and Cancel does nothing. With a ContactInformationFragment parent, no buttons are added
 * and the field is not explicitly enabled. moveDialog shifts the built window up by a fixed offset
 * or back to its default position.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.user.ContactInformationFragment;

/**
 * {@link DialogFragment} to show dialog with full text.
 */
public class EllipsizedTextDialog extends DialogFragment {

    /**
     * Key for the dialog text in the arguments bundle.
     */
    private static final String ARGS_DIALOG_TEXT = "ARGS_DIALOG_TEXT";
    private EllipsizedTextDialogListener mListener;
    private String mText;
    private Dialog mDialog;

    /**
     * The text travels in the arguments, which the framework restores when the fragment is
     * recreated.
     */
    public static EllipsizedTextDialog newInstance(String dialogText) {
        Bundle args = new Bundle();
        args.putString(ARGS_DIALOG_TEXT, dialogText);
        EllipsizedTextDialog fragment = new EllipsizedTextDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString(ARGS_DIALOG_TEXT);
        }

        try {
            // A null parent gives a null listener. A parent that does not implement the interface
            // throws ClassCastException, which is caught, so mListener stays null and OK sends
            // nothing.
            mListener = (EllipsizedTextDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null root because AlertDialog supplies the container through setView.
        @SuppressLint("InflateParams") View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_special_needs, null);

        final EditText textView = dialogLayout.findViewById(R.id.edit_text_dialog_text);

        if(mText != null) {
            textView.setText(mText);
            textView.setSelection(mText.length()); // move cursor to the end of the text
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogLayout);

        // Only non-ContactInformationFragment parents get an enabled field with OK and Cancel
        // buttons.
        if (!(getParentFragment() instanceof ContactInformationFragment)) {
            textView.setEnabled(true);

            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                // Send the positive button event back to the parent fragment
                if (mListener != null) {
                    // Reads the field when OK is pressed, so any edits the user made are included.
                    mListener.onDialogPositiveClick(textView.getText().toString());
                }
            }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                // cancel button
            });
        }

        mDialog = builder.create();

        if (mDialog.getWindow() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the field stays
            // visible.
            mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return mDialog;
    }

    /**
     * Requires onCreateDialog to have run, since mDialog is assigned there.
     */
    public void moveDialog(boolean moveUp) {
        if (mDialog.getWindow() == null)
            return;

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();

        if (moveUp) {
            // The y offset is in pixels from the gravity position; -250 raises the window, and 0
            // puts it back.
            lp.y = -250;
        } else {
            lp.y = 0;
        }

        mDialog.getWindow().setAttributes(lp);
    }

    public interface EllipsizedTextDialogListener {
        void onDialogPositiveClick(String text);
    }
}
