/*
 * Binds a sign-in screen layout to a version string, six boolean flags and a LoginViewModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, derives VISIBLE/GONE values from the flags, and writes only to the
 * views whose input bits are set. Three click listeners made in the constructor route through
 * _internalCallbackOnClick by id to the view model, and a click does nothing while no view model
 * is set. The first pass is forced by invalidateAll, whose bit 0x100 is part of every mask in
 * executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class FragmentHomeUnauthorizedBindingImpl extends FragmentHomeUnauthorizedBinding  implements com.selrovio.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 18–25 of the bindings array that the private constructor
     * reads; for example R.id.textViewWelcome goes to slot 21, which the constructor casts to
     * TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 18);
        sViewsWithIds.put(R.id.relativeLayoutRootContainer, 19);
        sViewsWithIds.put(R.id.frameLayoutWelcomeContainer, 20);
        sViewsWithIds.put(R.id.textViewWelcome, 21);
        sViewsWithIds.put(R.id.terms_and_privacy_layout, 22);
        sViewsWithIds.put(R.id.textViewTerms, 23);
        sViewsWithIds.put(R.id.textViewAnd, 24);
        sViewsWithIds.put(R.id.textViewPrivacy, 25);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The three listener fields get ids 3, 2 and 1 in the constructor, and that id picks the
     * branch of _internalCallbackOnClick that runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 26 slots, so slot 25, the highest index used in the private
     * constructor, still fits.
     */
    public FragmentHomeUnauthorizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeUnauthorizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the superclass by fixed slot index; the local field count is 0 because
        // nothing observable is bound, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[15]
            , (View) bindings[11]
            , (View) bindings[4]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (ScrollView) bindings[0]
            , (LinearLayout) bindings[22]
            , (CaTextField) bindings[5]
            , (CaTextField) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tags that mapBindings read to find each view, so that after binding the views
        // hold no such markers.
        this.becomeMemberButton.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonSSOLogin.setTag(null);
        this.buttonTryUs.setTag(null);
        this.contactClubText.setTag(null);
        this.emptyView.setTag(null);
        this.emptyViewBelowSso.setTag(null);
        this.emptyViewBelowWelcomeContainer.setTag(null);
        // This ImageView at slot 3 is kept only in this class and has no superclass field;
        // executeBindings gives it visibility opposite to the login form's.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        this.textViewClubName.setTag(null);
        this.textViewForgotPassword.setTag(null);
        this.textViewVersionCode.setTag(null);
        this.textViewWelcome.setTag(null);
        this.tvDontHaveAccount.setTag(null);
        this.tvRegisterNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 3);
        // The listeners are created after super() returns, so they can hold this; the numbers 1–3
        // become sourceId in _internalCallbackOnClick.
        mCallback2 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, which pushes every value
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 stands for a full rebind: every mask in executeBindings (0x101, 0x102,
                // 0x13c, 0x140 and others) includes it, and listener attachment checks it alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric variable id routes to one setter. The (boolean) casts unbox a Boolean, so
        // passing null for a boolean id throws NullPointerException. An unknown id returns false
        // and changes nothing.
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

    /**
     * The setters all follow one pattern: store the value, OR in one bit, notify listeners of that
     * property id, and request a rebind. The bits are 0x1 version, 0x2 progress, 0x4 login, 0x8
     * SSO, 0x10 register, 0x20 try-us, 0x40 become-member and 0x80 view model.
     */
    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        this.mVersionCode = VersionCode;
        synchronized(this) {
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
    public void setIsbecomeMemberEnabled(boolean Isbecomememberenabled) {
        this.mIsbecomeMemberEnabled = Isbecomememberenabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask in executeBindings. The view model takes effect through the
     * click handlers, which read mLoginViewModel at the time of each click.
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
        // No observable fields are registered (local field count 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every expression in this pass sees one
        // consistent set of values.
        java.lang.String versionCode = mVersionCode;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isLoginEnabled = mIsLoginEnabled;
        boolean isSSOLoginEnabled = mIsSSOLoginEnabled;
        boolean isRegisterNowEnabled = mIsRegisterNowEnabled;
        boolean isTryUsEnabled = mIsTryUsEnabled;
        boolean isbecomeMemberEnabled = mIsbecomeMemberEnabled;
        java.lang.String textViewVersionCodeAndroidStringAppVersionTextVersionCode = null;
        boolean isProgressVisibleInverse = false;
        boolean isLoginEnabledInverse = false;
        boolean isSSOLoginEnabledInverse = false;
        boolean isRegisterNowEnabledInverse = false;
        boolean isTryUsEnabledInverse = false;
        boolean allLoginOptionsDisabled = false;
        boolean isSSOLoginEnabledAndIsTryUsEnabledInverse = false;
        boolean isSSOLoginEnabledAndIsLoginEnabledInverse = false;
        boolean isSSOLoginEnabledInverseOrIsTryUsEnabledInverse = false;
        boolean showEmptyViewBelowSso = false;
        boolean showEmptyViewBelowWelcomeContainer = false;
        int isLoginEnabledVISIBLEGONE = 0;
        int isLoginEnabledGONEVISIBLE = 0;
        int isSSOLoginEnabledVISIBLEGONE = 0;
        int isRegisterNowEnabledVISIBLEGONE = 0;
        int isTryUsEnabledVISIBLEGONE = 0;
        int isbecomeMemberEnabledVISIBLEGONE = 0;
        int allLoginOptionsDisabledVISIBLEGONE = 0;
        int showEmptyViewBelowSsoVISIBLEGONE = 0;
        int showEmptyViewBelowWelcomeContainerVISIBLEGONE = 0;

        // Mask 0x101 covers a version change or a full rebind; the version is formatted into
        // R.string.app_version_text.
        if ((dirtyFlags & 0x101L) != 0) {

                // read @string/app_version_text (versionCode)
                textViewVersionCodeAndroidStringAppVersionTextVersionCode = textViewVersionCode.getResources().getString(R.string.app_version_text, versionCode);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // read !isProgressVisible
                isProgressVisibleInverse = !isProgressVisible;
        }
        // Mask 0x13c is login 0x4, SSO 0x8, register 0x10, try-us 0x20 and full 0x100. The bits
        // ORed into dirtyFlags at 0x200 and above record which way each condition went, and the
        // only one read later in this method is 0x20000.
        if ((dirtyFlags & 0x13cL) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (isLoginEnabled) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (isSSOLoginEnabled) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (isRegisterNowEnabled) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (isTryUsEnabled) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0) {

                // read isLoginEnabled ? VISIBLE : GONE
                isLoginEnabledVISIBLEGONE = ((isLoginEnabled) ? (View.VISIBLE) : (View.GONE));
                // read isLoginEnabled ? GONE : VISIBLE
                isLoginEnabledGONEVISIBLE = ((isLoginEnabled) ? (View.GONE) : (View.VISIBLE));
            }

            // All four inverses are computed when any of the four flags is dirty, because the
            // combined conditions below read them together.
            isLoginEnabledInverse = !isLoginEnabled;
            isSSOLoginEnabledInverse = !isSSOLoginEnabled;
            isRegisterNowEnabledInverse = !isRegisterNowEnabled;
            isTryUsEnabledInverse = !isTryUsEnabled;
            if ((dirtyFlags & 0x13cL) != 0) {
                if (isSSOLoginEnabledInverse) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read !isLoginEnabled & !isSSOLoginEnabled & !isTryUsEnabled & !isRegisterNowEnabled
            allLoginOptionsDisabled = isLoginEnabledInverse & isSSOLoginEnabledInverse & isTryUsEnabledInverse & isRegisterNowEnabledInverse;
            if ((dirtyFlags & 0x13cL) != 0) {
                if (allLoginOptionsDisabled) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: login, SSO, try-us and register all false gives true, so contactClubText
            // becomes VISIBLE.
            allLoginOptionsDisabledVISIBLEGONE = ((allLoginOptionsDisabled) ? (View.VISIBLE) : (View.GONE));
            // Mask 0x12c leaves out the register bit because the spacer below the SSO button
            // depends only on SSO, try-us and login.
            if ((dirtyFlags & 0x12cL) != 0) {

                // read isSSOLoginEnabled & !isTryUsEnabled
                isSSOLoginEnabledAndIsTryUsEnabledInverse = isSSOLoginEnabled & isTryUsEnabledInverse;
                // When this term is false, bit 0x20000 is set, so the second term of
                // showEmptyViewBelowSso is evaluated at the next check.
                if (isSSOLoginEnabledAndIsTryUsEnabledInverse) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {

                // read isSSOLoginEnabled ? VISIBLE : GONE
                isSSOLoginEnabledVISIBLEGONE = ((isSSOLoginEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x110L) != 0) {

                // read isRegisterNowEnabled ? VISIBLE : GONE
                isRegisterNowEnabledVISIBLEGONE = ((isRegisterNowEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x120L) != 0) {

                // read isTryUsEnabled ? VISIBLE : GONE
                isTryUsEnabledVISIBLEGONE = ((isTryUsEnabled) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The become-member button and emptyView get the same visibility from this one flag.
        if ((dirtyFlags & 0x140L) != 0) {
            if (isbecomeMemberEnabled) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }

                // read isbecomeMemberEnabled ? VISIBLE : GONE
                isbecomeMemberEnabledVISIBLEGONE = ((isbecomeMemberEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x13cL) != 0) {

                // read !isSSOLoginEnabled | !isTryUsEnabled
                isSSOLoginEnabledInverseOrIsTryUsEnabledInverse = isSSOLoginEnabledInverse | isTryUsEnabledInverse;
            // These bits are recorded but not read again in this method; the OR value itself feeds
            // showEmptyViewBelowWelcomeContainer.
            if (isSSOLoginEnabledInverseOrIsTryUsEnabledInverse) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // Bit 0x20000 is set only when SSO && !tryUs was false. When that term is true the OR
        // below is already true, so this term is not needed.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read isSSOLoginEnabled & !isLoginEnabled
                isSSOLoginEnabledAndIsLoginEnabledInverse = isSSOLoginEnabled & isLoginEnabledInverse;
        }
        // batch finished
        if ((dirtyFlags & 0x12cL) != 0) {

                // read (isSSOLoginEnabled & !isTryUsEnabled) | (isSSOLoginEnabled & !isLoginEnabled)
                showEmptyViewBelowSso = isSSOLoginEnabledAndIsTryUsEnabledInverse | isSSOLoginEnabledAndIsLoginEnabledInverse;
            // Example: SSO true, try-us true, login false. The first term is false, so 0x20000 is
            // set and the second term is true, and emptyViewBelowSso becomes VISIBLE. With SSO
            // false both terms are false and it becomes GONE.
            if (showEmptyViewBelowSso) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
                showEmptyViewBelowSsoVISIBLEGONE = ((showEmptyViewBelowSso) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x13cL) != 0) {

                // read (!isSSOLoginEnabled | !isTryUsEnabled | !isRegisterNowEnabled) & !isLoginEnabled
                showEmptyViewBelowWelcomeContainer = (isSSOLoginEnabledInverseOrIsTryUsEnabledInverse | isRegisterNowEnabledInverse) & isLoginEnabledInverse;
            // Example: login false, SSO true, try-us true, register false gives (false|false|true)
            // & true = true, so VISIBLE. Any case with login true gives GONE.
            if (showEmptyViewBelowWelcomeContainer) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
                showEmptyViewBelowWelcomeContainerVISIBLEGONE = ((showEmptyViewBelowWelcomeContainer) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.becomeMemberButton.setOnClickListener(mCallback3);
            // Listeners are attached only on a full rebind because the callbacks never change; the
            // login and try-us buttons get no listener here.
            this.buttonSSOLogin.setOnClickListener(mCallback1);
            this.tvRegisterNow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.becomeMemberButton.setVisibility(isbecomeMemberEnabledVISIBLEGONE);
            this.emptyView.setVisibility(isbecomeMemberEnabledVISIBLEGONE);
        }
        // While progress is visible, the login and try-us buttons and both text fields are
        // disabled; the SSO and register controls stay enabled.
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            this.buttonLogin.setEnabled(isProgressVisibleInverse);
            this.buttonTryUs.setEnabled(isProgressVisibleInverse);
            this.textFieldLogin.setEnabled(isProgressVisibleInverse);
            this.textFieldPassword.setEnabled(isProgressVisibleInverse);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            this.buttonLogin.setVisibility(isLoginEnabledVISIBLEGONE);
            // The image is the inverse of the login form: it is shown when login is off and hidden
            // when it is on.
            this.mboundView3.setVisibility(isLoginEnabledGONEVISIBLE);
            this.textFieldLogin.setVisibility(isLoginEnabledVISIBLEGONE);
            this.textFieldPassword.setVisibility(isLoginEnabledVISIBLEGONE);
            this.textViewClubName.setVisibility(isLoginEnabledVISIBLEGONE);
            this.textViewForgotPassword.setVisibility(isLoginEnabledVISIBLEGONE);
            this.textViewWelcome.setVisibility(isLoginEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.buttonSSOLogin.setVisibility(isSSOLoginEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.buttonTryUs.setVisibility(isTryUsEnabledVISIBLEGONE);
        }
        // Both of these views depend on all four sign-in flags, so they share the wider 0x13c
        // mask.
        if ((dirtyFlags & 0x13cL) != 0) {
            // api target 1

            this.contactClubText.setVisibility(allLoginOptionsDisabledVISIBLEGONE);
            this.emptyViewBelowWelcomeContainer.setVisibility(showEmptyViewBelowWelcomeContainerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // api target 1

            this.emptyViewBelowSso.setVisibility(showEmptyViewBelowSsoVISIBLEGONE);
        }
        // Only a version change or a full rebind sets the text, using the string formatted in the
        // 0x101 block.
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewVersionCode, textViewVersionCodeAndroidStringAppVersionTextVersionCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            this.tvDontHaveAccount.setVisibility(isRegisterNowEnabledVISIBLEGONE);
            this.tvRegisterNow.setVisibility(isRegisterNowEnabledVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was created: 1 is the SSO button, 2 is
        // register-now and 3 is become-member.
        switch(sourceId) {
            // Copying mLoginViewModel to a local means that a setLoginViewModel(null) on another
            // thread cannot null it between the check and the call.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel viewModel = mLoginViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored and nothing is thrown.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.buttonSSOLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel viewModel = mLoginViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the tvRegisterNow listener, mCallback2.
                    viewModel.registerNowClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selrovio.mobileapp.viewmodel.LoginViewModel viewModel = mLoginViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the becomeMemberButton listener, mCallback3.
                    viewModel.becomeAMemberClick();
                }
                break;
            }
        }
    }
}
