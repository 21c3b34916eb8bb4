/*
 * Declares the view references and bindable state for the relogin dialog layout, along with the
 * static entry points that inflate or bind it. The constructor takes views already looked up by a
 * subclass and stores each in a public final field. Bindable fields hold progress visibility, the
 * version code, several enable flags and a LoginViewModel; their setters are abstract, while the
 * getters only return the stored field. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_relogin, and both bind overloads end in the inherited bind with the same layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class DialogReloginBinding extends ViewDataBinding {

    /**
     * Views are final and marked non-null. Each is assigned once in the constructor, so callers
     * may use them directly after inflate or bind returns.
     */
    @NonNull
    public final Button becomeMemberButton;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonSSOLogin;
    @NonNull
    public final Button buttonTryUs;
    @NonNull
    public final TextView contactClubText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View emptyViewBelowSso;
    @NonNull
    public final FrameLayout frameDialog;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final RelativeLayout relativeLayoutRootContainer;
    @NonNull
    public final LinearLayout termsAndPrivacyLayout;
    @NonNull
    public final CaTextField textFieldLogin;
    @NonNull
    public final CaTextField textFieldPassword;
    @NonNull
    public final TextView textViewAnd;
    @NonNull
    public final TextView textViewForgotPassword;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewPrivacy;
    @NonNull
    public final TextView textViewTerms;
    @NonNull
    public final TextView textViewVersionCode;
    @NonNull
    public final TextView tvDontHaveAccount;
    @NonNull
    public final TextView tvRegisterNow;
    /**
     * Bindable fields start at Java defaults, false or null, until their setter runs. The getters
     * below read them without triggering a bind.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    @Bindable
    protected String mVersionCode;
    @Bindable
    protected boolean mIsLoginEnabled;
    @Bindable
    protected boolean mIsSSOLoginEnabled;
    @Bindable
    protected boolean mIsTryUsEnabled;
    @Bindable
    protected boolean mIsRegisterNowEnabled;
    @Bindable
    protected boolean mIsbecomeMemberEnabled;
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * Takes the views in alphabetical order, the same order as the fields. Several parameters
     * share a type, so a swapped argument would still compile and silently mis-wire the fields.
     */
    protected DialogReloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button becomeMemberButton, Button buttonLogin, Button buttonSSOLogin, Button buttonTryUs,
        TextView contactClubText, View emptyView, View emptyViewBelowSso, FrameLayout frameDialog,
        ImageView ivDialogClose, RelativeLayout relativeLayoutRootContainer,
        LinearLayout termsAndPrivacyLayout, CaTextField textFieldLogin,
        CaTextField textFieldPassword, TextView textViewAnd, TextView textViewForgotPassword,
        TextView textViewLabel, TextView textViewPrivacy, TextView textViewTerms,
        TextView textViewVersionCode, TextView tvDontHaveAccount, TextView tvRegisterNow) {
        // Tells the parent how many observable local fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.becomeMemberButton = becomeMemberButton;
        this.buttonLogin = buttonLogin;
        this.buttonSSOLogin = buttonSSOLogin;
        this.buttonTryUs = buttonTryUs;
        this.contactClubText = contactClubText;
        this.emptyView = emptyView;
        this.emptyViewBelowSso = emptyViewBelowSso;
        this.frameDialog = frameDialog;
        this.ivDialogClose = ivDialogClose;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
        this.termsAndPrivacyLayout = termsAndPrivacyLayout;
        this.textFieldLogin = textFieldLogin;
        this.textFieldPassword = textFieldPassword;
        this.textViewAnd = textViewAnd;
        this.textViewForgotPassword = textViewForgotPassword;
        this.textViewLabel = textViewLabel;
        this.textViewPrivacy = textViewPrivacy;
        this.textViewTerms = textViewTerms;
        this.textViewVersionCode = textViewVersionCode;
        this.tvDontHaveAccount = tvDontHaveAccount;
        this.tvRegisterNow = tvRegisterNow;
    }

    /**
     * These abstract setters are the only public way to change the protected bindable fields,
     * because the class exposes just getters for them.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * The version code is a nullable String, unlike the boolean flags around it.
     */
    public abstract void setVersionCode(String VersionCode);

    public String getVersionCode() {
        return mVersionCode;
    }

    public abstract void setIsLoginEnabled(boolean IsLoginEnabled);

    public boolean getIsLoginEnabled() {
        return mIsLoginEnabled;
    }

    public abstract void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled);

    public boolean getIsSSOLoginEnabled() {
        return mIsSSOLoginEnabled;
    }

    public abstract void setIsTryUsEnabled(boolean IsTryUsEnabled);

    public boolean getIsTryUsEnabled() {
        return mIsTryUsEnabled;
    }

    public abstract void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled);

    public boolean getIsRegisterNowEnabled() {
        return mIsRegisterNowEnabled;
    }

    public abstract void setIsbecomeMemberEnabled(boolean IsbecomeMemberEnabled);

    public boolean getIsbecomeMemberEnabled() {
        return mIsbecomeMemberEnabled;
    }

    /**
     * The getter returns whatever instance was last passed here, or null if none was.
     */
    public abstract void setLoginViewModel(LoginViewModel LoginViewModel);

    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * Inflates the layout using the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater   The LayoutInflater used to inflate the View.
     * @param root       The optional parent of the inflated layout.
     * @param attachToRoot Whether to immediately attach to root or not.
     */
    public static DialogReloginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component. root
        // may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     * but allows custom binding components.
     * <p/>
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static DialogReloginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_relogin and returns its binding. The cast
        // relies on that layout producing this binding type.
        return (DialogReloginBinding)androidx.databinding.ViewDataBinding.<DialogReloginBinding>inflateInternal(inflater, R.layout.dialog_relogin,
            root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the same inflation inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * and automatically gets the default {@link androidx.databinding.DataBindingComponent} for you.
     * <p/>
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static DialogReloginBinding inflate(LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the dialog view comes back unattached
        // and the caller decides where it goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     * but allows custom binding components.
     * <p/>
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static DialogReloginBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (DialogReloginBinding)androidx.databinding.ViewDataBinding.<DialogReloginBinding>inflateInternal(inflater, R.layout.dialog_relogin,
            null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default {@link androidx.databinding.DataBindingComponent}.
     */
    public static DialogReloginBinding bind(View view) {
        // Uses the default component. The view is expected to be the root of an inflated
        // dialog_relogin layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, allowing custom binding components.
     */
    @Deprecated
    public static DialogReloginBinding bind(View view,
        Object bindingComponent) {
        // Passes R.layout.dialog_relogin so that the inherited bind maps the view against this
        // layout before the cast.
        return (DialogReloginBinding)bind(bindingComponent, view, R.layout.dialog_relogin);
    }
}
