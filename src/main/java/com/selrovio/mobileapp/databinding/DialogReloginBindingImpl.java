/*
 * Binds the relogin dialog's views to eight variables: a version string, a progress flag, five
 * feature flags and a LoginViewModel. These arrive through setVariable or the typed setters. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Each feature flag shows or hides its own controls, and contactClubText appears
 * only when login, try-us, SSO and register-now are all off. Three click listeners forward taps to
 * whatever view model is set when the tap happens.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogReloginBindingImpl extends DialogReloginBinding implements com.selrovio.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 14 through 20 of the bindings array to views that mapBindings locates by view
     * id; the constructor reads those views back from the same slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_dialog, 14);
        sViewsWithIds.put(R.id.textViewLabel, 15);
        sViewsWithIds.put(R.id.iv_dialogClose, 16);
        sViewsWithIds.put(R.id.terms_and_privacy_layout, 17);
        sViewsWithIds.put(R.id.textViewTerms, 18);
        sViewsWithIds.put(R.id.textViewAnd, 19);
        sViewsWithIds.put(R.id.textViewPrivacy, 20);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener with source id 2, attached to tvRegisterNow during a full rebind; mCallback6 (id 3)
     * and mCallback4 (id 1) follow the same pattern for becomeMemberButton and buttonSSOLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, which _internalCallbackOnClick routes to buttonSSOLoginClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogReloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot per bound view; slots 14 to 20 come from
        // sViewsWithIds, so the casts in the next constructor must keep these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogReloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange always returns false. Each array slot is cast to the view type the
        // superclass expects, so a mismatch would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already located these views, so their tags are cleared; setRootTag then
        // attaches this binding to the root view.
        this.becomeMemberButton.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonSSOLogin.setTag(null);
        this.buttonTryUs.setTag(null);
        this.contactClubText.setTag(null);
        this.emptyView.setTag(null);
        this.emptyViewBelowSso.setTag(null);
        this.relativeLayoutRootContainer.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        this.textViewForgotPassword.setTag(null);
        this.textViewVersionCode.setTag(null);
        this.tvDontHaveAccount.setTag(null);
        this.tvRegisterNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 3);
        // Each listener carries this binding and a source id, and a click calls back into
        // _internalCallbackOnClick with that id, so these ids must match the switch cases there.
        mCallback5 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listeners, which are
        // installed only when bit 0x100 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x100 alone. Every top-level mask tested in
                // executeBindings includes this bit, except 0x2000, which is set inside the pass
                // itself, so the next pass recomputes every view.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules the pass instead of running it here, so several invalidations or
        // setter calls made before it runs merge into a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; this binding has no included bindings
            // whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged, and an
        // unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException, and a null for any boolean variable throws NullPointerException when
        // it is unboxed.
        boolean variableSet = true;
        if (245 == variableId) {
            setVersionCode((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (121 == variableId) {
            setIsLoginEnabled((boolean) variable);
        }
        else if (135 == variableId) {
            setIsSSOLoginEnabled((boolean) variable);
        }
        else if (132 == variableId) {
            setIsRegisterNowEnabled((boolean) variable);
        }
        else if (145 == variableId) {
            setIsTryUsEnabled((boolean) variable);
        }
        else if (152 == variableId) {
            setIsbecomeMemberEnabled((boolean) variable);
        }
        else if (161 == variableId) {
            setLoginViewModel((com.selrovio.mobileapp.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        // The field is written before the lock is taken, and the dirty bit set inside the lock is
        // what makes executeBindings pick the new value up. The other setters follow the same
        // order, using bits 0x2 through 0x80.
        this.mVersionCode = VersionCode;
        synchronized(this) {
            // Bit 0x1 selects the version-text step; combined with 0x100 it forms mask 0x101 in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setIsLoginEnabled(boolean IsLoginEnabled) {
        this.mIsLoginEnabled = IsLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled) {
        this.mIsSSOLoginEnabled = IsSSOLoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled) {
        this.mIsRegisterNowEnabled = IsRegisterNowEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setIsTryUsEnabled(boolean IsTryUsEnabled) {
        this.mIsTryUsEnabled = IsTryUsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setIsbecomeMemberEnabled(boolean Isbecome_member_enabled) {
        this.mIsbecomeMemberEnabled = Isbecome_member_enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Only records the view model. The click handlers read mLoginViewModel at the moment of each
     * tap, so taps reach the latest value.
     */
    public void setLoginViewModel(@Nullable com.selrovio.mobileapp.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is copied into a local once, so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.String versionCode = mVersionCode;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isProgressVisibleViewVISIBLEViewGONE = false;
        int buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE = 0;
        int buttonSSOLoginAndroidVisibilityVISIBLEImpl6VISIBLE = 0;
        int isRegisterNowEnabledViewGONEViewVISIBLEImpl2VISIBLE = 0;
        boolean isRegisterNowEnabled = mIsRegisterNowEnabled;
        boolean isTryUsEnabled = mIsTryUsEnabled;
        boolean isSSOLoginEnabledTRUEIsTryUsEnabledFALSE = false;
        boolean isSSOLoginEnabled = mIsSSOLoginEnabled;
        int becomeMemberButtonAndroidVisibilityVISIBLEImpl8VISIBLE = 0;
        com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        int emptyViewBelowSsoAndroidVisibilityVISIBLEImpl2VISIBLE = 0;
        boolean isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSE = false;
        int isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSEViewVISIBLEViewGONE = 0;
        java.lang.String txtAppVersionVersionCode = null;
        boolean isLoginEnabled = mIsLoginEnabled;
        boolean isLoginEnabledFALSE = false;
        boolean isLoginEnabledFALSEIsSSOLoginEnabledTRUE = false;
        boolean isSSOLoginEnabledTRUEIsTryUsEnabledFALSEIsLoginEnabledFALSEIsSSOLoginEnabledTRUE = false;
        int buttonTryUsAndroidVisibilityVISIBLEImpl4VISIBLE = 0;
        boolean isTryUsEnabledFALSE = false;
        boolean isbecome_member_enabled = mIsbecomeMemberEnabled;

        // Mask 0x101 means the version string changed or a full rebind is due; the text comes from
        // the app_version_text string resource formatted with versionCode.
        if ((dirtyFlags & 0x101L) != 0) {



                // read @{@string/app_version_text(versionCode)}
                txtAppVersionVersionCode = textViewVersionCode.getResources().getString(R.string.app_version_text, versionCode);
        }
        // Despite its name this is a plain boolean, true while no progress is shown, and it is
        // used below to enable the login inputs and buttons.
        if ((dirtyFlags & 0x102L) != 0) {



                // read !isProgressVisible
                isProgressVisibleViewVISIBLEViewGONE = !isProgressVisible;
        }
        // Mask 0x13c covers login, SSO, register-now, try-us and the full-rebind bit, which are
        // the inputs of contactClubText and of the spacer below SSO.
        if ((dirtyFlags & 0x13cL) != 0) {


            // The high bits OR-ed into the local dirtyFlags here record which branch each
            // condition took and last only for this pass; of them, only 0x2000 is read later.
            if((dirtyFlags & 0x104L) != 0) {
                if(isLoginEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(isSSOLoginEnabled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(isRegisterNowEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(isTryUsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !isLoginEnabled
                isLoginEnabledFALSE = !isLoginEnabled;
                // read !isTryUsEnabled
                isTryUsEnabledFALSE = !isTryUsEnabled;
                // read !isLoginEnabled && !isTryUsEnabled && !isSSOLoginEnabled && !isRegisterNowEnabled
                isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSE = isLoginEnabledFALSE&&isTryUsEnabledFALSE&&!isSSOLoginEnabled&&!isRegisterNowEnabled;
            // Example: login, try-us, SSO and register-now all false gives VISIBLE for
            // contactClubText, while any one of them true gives GONE.
            if((dirtyFlags & 0x13cL) != 0) {
                if(isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (!isLoginEnabled && !isTryUsEnabled && !isSSOLoginEnabled && !isRegisterNowEnabled) ? (View.VISIBLE) : (View.GONE)
                isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSEViewVISIBLEViewGONE = (isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSE) ? (View.VISIBLE) : (View.GONE);
            // Computes the first half of the spacer rule. When it is false, bit 0x2000 is set, so
            // the second half is evaluated only in that case, as in a short-circuit OR.
            if((dirtyFlags & 0x12cL) != 0) {
                // read isSSOLoginEnabled && !isTryUsEnabled
                isSSOLoginEnabledTRUEIsTryUsEnabledFALSE = isSSOLoginEnabled&&isTryUsEnabledFALSE;
                if(isSSOLoginEnabledTRUEIsTryUsEnabledFALSE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The become-member flag yields one visibility value, shared by becomeMemberButton and
        // emptyView.
        if ((dirtyFlags & 0x140L) != 0) {


            if((dirtyFlags & 0x140L) != 0) {
                if(isbecome_member_enabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (isbecome_member_enabled) ? (View.VISIBLE) : (View.GONE)
                becomeMemberButtonAndroidVisibilityVISIBLEImpl8VISIBLE = ((isbecome_member_enabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when SSO && !tryUs was false in this pass. isLoginEnabledFALSE is valid
        // here because bit 0x2000 can only be set inside the 0x13c block that computes it.
        if ((dirtyFlags & 0x2000L) != 0) {



                // read !isLoginEnabled && isSSOLoginEnabled
                isLoginEnabledFALSEIsSSOLoginEnabledTRUE = isLoginEnabledFALSE&&isSSOLoginEnabled;
        }
        // Example: SSO on, try-us on and login off make the first half false, then !false && true
        // gives true, so emptyViewBelowSso is VISIBLE. SSO off makes both halves false and the
        // spacer GONE.
        if ((dirtyFlags & 0x12cL) != 0) {


                // read (isSSOLoginEnabled && !isTryUsEnabled) || (!isLoginEnabled && isSSOLoginEnabled)
                isSSOLoginEnabledTRUEIsTryUsEnabledFALSEIsLoginEnabledFALSEIsSSOLoginEnabledTRUE = isSSOLoginEnabledTRUEIsTryUsEnabledFALSE || isLoginEnabledFALSEIsSSOLoginEnabledTRUE;
            if((dirtyFlags & 0x12cL) != 0) {
                if(isSSOLoginEnabledTRUEIsTryUsEnabledFALSEIsLoginEnabledFALSEIsSSOLoginEnabledTRUE) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (...) ? (View.VISIBLE) : (View.GONE)
                emptyViewBelowSsoAndroidVisibilityVISIBLEImpl2VISIBLE = ((isSSOLoginEnabledTRUEIsTryUsEnabledFALSEIsLoginEnabledFALSEIsSSOLoginEnabledTRUE) ? (View.VISIBLE) : (View.GONE));
        }
        // The literal 0 equals View.VISIBLE. Turning login off hides the login button, both text
        // fields and the forgot-password link together.
        if ((dirtyFlags & 0x104L) != 0) {



                // read (isLoginEnabled) ? ((int)(0)) : (View.GONE)
                buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE = ((isLoginEnabled) ? ((int)(0)) : (View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // read (isSSOLoginEnabled) ? ((int)(0)) : (View.GONE)
                buttonSSOLoginAndroidVisibilityVISIBLEImpl6VISIBLE = ((isSSOLoginEnabled) ? ((int)(0)) : (View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // read (isRegisterNowEnabled) ? ((int)(0)) : (View.GONE)
                isRegisterNowEnabledViewGONEViewVISIBLEImpl2VISIBLE = ((isRegisterNowEnabled) ? ((int)(0)) : (View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // read (isTryUsEnabled) ? ((int)(0)) : (View.GONE)
                buttonTryUsAndroidVisibilityVISIBLEImpl4VISIBLE = ((isTryUsEnabled) ? ((int)(0)) : (View.GONE));
        }


        // Only a full rebind installs the listeners; bit 0x100 comes only from invalidateAll, so
        // they are attached after construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.becomeMemberButton.setOnClickListener(mCallback6);
            this.buttonSSOLogin.setOnClickListener(mCallback4);
            this.tvRegisterNow.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.becomeMemberButton.setVisibility(becomeMemberButtonAndroidVisibilityVISIBLEImpl8VISIBLE);
            this.emptyView.setVisibility(becomeMemberButtonAndroidVisibilityVISIBLEImpl8VISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // While progress is shown, the login button, the try-us button and both text fields
            // are disabled; they are re-enabled when it clears, and buttonSSOLogin is not changed
            // here.
            this.buttonLogin.setEnabled(isProgressVisibleViewVISIBLEViewGONE);
            this.buttonTryUs.setEnabled(isProgressVisibleViewVISIBLEViewGONE);
            this.textFieldLogin.setEnabled(isProgressVisibleViewVISIBLEViewGONE);
            this.textFieldPassword.setEnabled(isProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.buttonLogin.setVisibility(buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE);
            this.textFieldLogin.setVisibility(buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE);
            this.textFieldPassword.setVisibility(buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE);
            this.textViewForgotPassword.setVisibility(buttonLoginAndroidVisibilityVISIBLEImpl3VISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.buttonSSOLogin.setVisibility(buttonSSOLoginAndroidVisibilityVISIBLEImpl6VISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.buttonTryUs.setVisibility(buttonTryUsAndroidVisibilityVISIBLEImpl4VISIBLE);
        }
        if ((dirtyFlags & 0x13cL) != 0) {

            this.contactClubText.setVisibility(isLoginEnabledFALSEIsTryUsEnabledFALSEIsSSOLoginEnabledFALSEIsRegisterNowEnabledFALSEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12cL) != 0) {

            this.emptyViewBelowSso.setVisibility(emptyViewBelowSsoAndroidVisibilityVISIBLEImpl2VISIBLE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the update when the new
            // text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersionCode, txtAppVersionVersionCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The register-now flag controls both the prompt text and the link together.
            this.tvDontHaveAccount.setVisibility(isRegisterNowEnabledViewGONEViewVISIBLEImpl2VISIBLE);
            this.tvRegisterNow.setVisibility(isRegisterNowEnabledViewGONEViewVISIBLEImpl2VISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the handler: 1 for the SSO button, 2 for register-now and 3 for
        // become-member; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                // The view model is read into a local once, so the null check and the call use the
                // same reference; with no view model set, the tap is ignored.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {



                    loginViewModel.buttonSSOLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                // Same guard as above: registerNowClick runs only when a view model is present.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {



                    loginViewModel.registerNowClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginViewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                // Same guard again: becomeAMemberClick runs only when a view model has been set.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {



                    loginViewModel.becomeAMemberClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionCode
        flag 1 (0x2L): isProgressVisible
        flag 2 (0x4L): isLoginEnabled
        flag 3 (0x8L): isSSOLoginEnabled
        flag 4 (0x10L): isRegisterNowEnabled
        flag 5 (0x20L): isTryUsEnabled
        flag 6 (0x40L): isbecome_member_enabled
        flag 7 (0x80L): loginViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
