/*
 * Builds MaterialDialog builders for the app's dialogs without showing them; callers add anything
 * else and call show. Every builder starts from base, which sets both button colors and adds a
 * title and content only when they are given. The single-button and two-button builders add button
 * texts and callbacks on top. The remaining builders wrap one of those two: they make it
 * non-cancelable, drop the title, use a preset OK button, or add a password field as a custom
 * view.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Builders of the app's dialogs. Buttons take the primary color; a null title or content is left
 * out; a null callback leaves the button to just close the dialog.
 */
public class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Both button colors are set even for one-button dialogs, so a negative button a caller adds
     * later also gets the primary color.
     */
    private static MaterialDialog.Builder base(Context context, String title, String content) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .negativeColor(ResourceUtil.getColor(R.color.colorPrimary));
        if (title != null) {
            builder.title(title);
        }
        if (content != null) {
            builder.content(content);
        }
        return builder;
    }

    public static MaterialDialog.Builder createSingleButtonDialog(Context context, String title, String content,
                                                                  String positiveText,
                                                                  MaterialDialog.SingleButtonCallback onPositive) {
        // Only the positive button gets text, so the dialog shows a single button. Without a
        // callback, tapping it just closes the dialog.
        MaterialDialog.Builder builder = base(context, title, content).positiveText(positiveText);
        if (onPositive != null) {
            builder.onPositive(onPositive);
        }
        return builder;
    }

    /**
     * One button, and the dialog can't be dismissed by tapping outside it or by back.
     */
    public static MaterialDialog.Builder createPositiveButtonDialog(Context context, String title, String content,
                                                                    String positiveText,
                                                                    MaterialDialog.SingleButtonCallback onPositive) {
        // Back and outside touches are ignored, so the dialog stays until its one button is
        // tapped.
        return createSingleButtonDialog(context, title, content, positiveText, onPositive)
                .cancelable(false);
    }

    public static MaterialDialog.Builder createTwoButtonDialog(Context context, String title, String content,
                                                               String negativeText, String positiveText,
                                                               MaterialDialog.SingleButtonCallback onPositive,
                                                               MaterialDialog.SingleButtonCallback onNegative) {
        // The negative text comes from the caller; passing texts such as Cancel and OK gives the
        // usual pair of choices, each wired to its own callback below.
        MaterialDialog.Builder builder = base(context, title, content)
                .negativeText(negativeText)
                .positiveText(positiveText);
        if (onPositive != null) {
            builder.onPositive(onPositive);
        }
        if (onNegative != null) {
            builder.onNegative(onNegative);
        }
        return builder;
    }

    /**
     * A two-button dialog that only its buttons close: back and touches outside do nothing.
     */
    public static MaterialDialog.Builder createTwoButtonDialogWithCancelableFalse(Context context, String title, String content,
                                                                                  String negativeText, String positiveText,
                                                                                  MaterialDialog.SingleButtonCallback onPositive,
                                                                                  MaterialDialog.SingleButtonCallback onNegative) {
        // Non-cancelable is set on the finished two-button builder, so both callbacks are kept as
        // given.
        return createTwoButtonDialog(context, title, content, negativeText, positiveText, onPositive, onNegative)
                .cancelable(false);
    }

    public static MaterialDialog.Builder createNoTitleWithTwoButtonDialog(Context context, String content,
                                                                          String negativeText, String positiveText,
                                                                          MaterialDialog.SingleButtonCallback onPositive,
                                                                          MaterialDialog.SingleButtonCallback onNegative) {
        // With a null title, base leaves the title out, so only the content and the two buttons
        // show.
        return createTwoButtonDialog(context, null, content, negativeText, positiveText, onPositive, onNegative);
    }

    /**
     * A message with an OK button.
     */
    public static MaterialDialog.Builder createAlert(Context context, String message) {
        // No callback is passed, so OK only closes the dialog. The context is used here to read
        // the OK string, so it can't be null.
        return createSingleButtonDialog(context, null, message, context.getString(R.string.ok), null);
    }

    /**
     * A dialog holding one password field (id R.id.password) with OK and Cancel.
     */
    public static MaterialDialog.Builder createDialogWithSingleEditText(Fragment fragment, String title,
                                                                        MaterialDialog.SingleButtonCallback onPositive,
                                                                        MaterialDialog.SingleButtonCallback onNegative) {
        // requireContext throws when the fragment is not attached, so this must be called while
        // the fragment has a context.
        Context context = fragment.requireContext();
        CaTextField passwordField = new CaTextField(context);
        // The id R.id.password lets the field be found inside the dialog's custom view, for
        // example from the positive callback, to read what was typed.
        passwordField.setId(R.id.password);
        // The text class with the password variation hides the typed characters.
        passwordField.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setHint("Password");
        // 16 dp of side padding, converted to this device's pixels, keeps the field off the
        // dialog's edges.
        int padding = ViewsUtil.convertDpToPx(context, 16);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(padding, 0, padding, 0);
        container.addView(passwordField, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The content is null, so the custom view is the dialog's body; Cancel is the negative
        // button and OK the positive one. The false argument adds the view without wrapping it in
        // a scroll view.
        return createTwoButtonDialog(context, title, null,
                context.getString(R.string.cancel), context.getString(R.string.ok), onPositive, onNegative)
                .customView(container, false);
    }
}
