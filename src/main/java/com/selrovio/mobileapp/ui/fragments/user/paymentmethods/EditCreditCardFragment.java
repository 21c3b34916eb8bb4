/*
 * Edits a saved payment card that another screen has placed in the activity-scoped
 * PaymentMethodsViewModel. initData reads the arguments, sets up the view models and keyboard
 * tracking, and builds a CreditCardUtil for gateways other than "CardConnect". initViews observes
 * the chosen card to fill the form, the billing-address radios and the brand icons. After a 50 ms
 * delay it either locks the form for EFT cards the user may not edit, or wires the listeners and
 * loads the card web view. Save and delete subscribe to view-model LiveData before sending their
 * request, then pop back to PaymentMethodsFragment on success or toast the error.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Acts as KeyboardHeightObserver so a spacer view can follow the soft keyboard's height. Acts as
 * Shift4Helper so card-entry code can toggle the web view and hand back new card data through
 * saveCardInfo.
 */
public class EditCreditCardFragment extends BaseToolbarFragment<FragmentEditCreditCardBinding> implements KeyboardHeightObserver, Shift4Helper {

    /**
     * Card being edited. It is set from the chosen-card LiveData and replaced by saveCardInfo, and
     * updateCreditCard copies form values into it and republishes it.
     */
    private CreditCard mCreditCard;
    /**
     * Built in initData only when the gateway type is not "CardConnect", and each use below is
     * guarded by that same check.
     */
    private CreditCardUtil mCreditCardUtil;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Id of the edited card, null until the chosen card arrives. It is sent with update requests,
     * kept by saveCardInfo and passed to CardConnectFragment as a string.
     */
    private Integer cardID;
    /**
     * Original button drawable of the separate-address radio, captured before
     * removeRadioButtonIcon can clear it, so showRadioButton can put it back.
     */
    private Drawable mRadioButtonDrawable;
    /**
     * Lifecycle: started in initData, observer attached in onResume and detached in onPause,
     * closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    private boolean mIsEftEnabled;
    private boolean mAvailableOnPos;
    /**
     * True when the latest change to the expiry field removed characters. The expiry watcher then
     * trims the slash instead of adding one.
     */
    private boolean mKeyDel;
    /**
     * Argument flag. When false, EFT cards open read-only with the action buttons hidden.
     */
    private boolean isCanEditOwnEftPaymentMethod;
    /**
     * Card brand names from the arguments, compared with localized brand strings to show or hide
     * each brand icon.
     */
    private ArrayList<String> mAvilableCardType;

    /**
     * Defaults to "" when the argument is absent. Every gateway comparison then fails and the
     * generic web-view path is used.
     */
    private String mPaymentGatewayType;
    /**
     * Value of the "IS_FROM" argument, forwarded unchanged to CardConnectFragment.
     */
    private String mKeyForm;
    /**
     * Copied from the chosen card in the observer and read by the delayed setup in initViews. If
     * no card has arrived when that block runs, it is still false and the editable path is taken.
     */
    private boolean isEFT;

    /**
     * Lets initBillingAddress choose the initial radio only on the first card emission. Later
     * emissions, such as those posted by updateCreditCard, then leave the user's selection alone.
     */
    private boolean isNeedToSetUpAddress = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_credit_card;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    /**
     * Reads the arguments before creating the helpers, because the gateway type decides whether a
     * CreditCardUtil is built.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        if (getArguments() != null) {
            Bundle args = getArguments();
            // An empty default keeps the later equalsIgnoreCase calls working when the key is
            // missing.
            mPaymentGatewayType = args.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
            isCanEditOwnEftPaymentMethod = args.getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
            mAvilableCardType = args.getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            mKeyForm = args.getString("IS_FROM", "");
        }

        // Activity scope lets this fragment share the chosen card and billing address with
        // EditBillingAddressFragment. CheckoutViewModel is scoped to this fragment only.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mPaymentGatewayType);
        }

        //Observes changes in keyboard height
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is posted to the root container so it runs after the current initialisation
        // pass, once that container is in place.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());

        // The EFT feature flag is read once from preferences. It drives both the binding and the
        // read-only decision in initViews.
        mIsEftEnabled = AppAdapter.prefs().isEFTEnabled();
    }

    /**
     * Sets up the static styling first, then the card observer, then the delayed listener setup,
     * then the Done key handling for the holder-name field.
     */
    @Override
    protected void initViews() {
        super.initViews();

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        mBinding.setIsEftEnabled(mIsEftEnabled);
        mBinding.setIsCanEditOwnEftPaymentMethod(isCanEditOwnEftPaymentMethod);

        mBinding.cbSetDefault.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

        // Captured here, before any call to removeRadioButtonIcon, so the original radio graphic
        // can be restored later.
        mRadioButtonDrawable = mBinding.radioButtonBillingAddress.getButtonDrawable();

        mBinding.setIsCashFlow(mPaymentGatewayType.equalsIgnoreCase("CashFlow"));
        // The observer runs on every emission, including the card republished by updateCreditCard,
        // so the binding, icons and address rows refresh each time. Brand visibility is applied
        // even when the emitted card is null.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                this.mCreditCard = creditCard;
                cardID = mCreditCard.getId();
                this.mBinding.setCreditCard(mCreditCard);
                this.mAvailableOnPos = mCreditCard.isAvailableOnPos();
                mBinding.switchAvailableForUse.setChecked(mAvailableOnPos);

                initCardNumberIcons();
                initBillingAddress(creditCard);

                this.isEFT = mCreditCard.isEFT();
                // For an EFT card with EFT enabled, the binding's edit-EFT flag is the inverse of
                // the permission, so it is true exactly when the user may not edit.
                if (mIsEftEnabled && mCreditCard.isEFT()) {
                    this.mBinding.setIsCanEditEFT(!isCanEditOwnEftPaymentMethod);
                }
            }

            // Each brand icon is visible only if its localized name is in the argument list. For
            // example, a list holding just the visa string shows cardVisa and hides the other
            // three.
            if (mAvilableCardType.contains(getString(R.string.amex_card))) {
                mBinding.amex.setVisibility(View.VISIBLE);
            } else {
                mBinding.amex.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.master_card))) {
                mBinding.cardMasterCard.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardMasterCard.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.visa))) {
                mBinding.cardVisa.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardVisa.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.discover))) {
                mBinding.cardDiscover.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardDiscover.setVisibility(View.GONE);
            }
        });

        Log.v("1------>EditCreditcard", ":::mCreditCard.isEFT()" + isEFT);
        // Handler() binds to the current thread's looper, which is the main thread here. The 50 ms
        // delay lets the chosen card, and so isEFT, arrive before the branch below is picked.
        new Handler().postDelayed(() -> {
            // Read-only case: EFT is enabled, the card is EFT and the user lacks permission. No
            // click or text listeners are attached, so nothing here can trigger save or delete.
            if (mIsEftEnabled && isEFT) {
                if (!isCanEditOwnEftPaymentMethod) {
                    Log.v("1------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    mBinding.editTextCardNickName.setEnabled(false);
                    mBinding.editTextCardHolderName.setEnabled(false);
                    mBinding.editTextCardNumber.setEnabled(false);
                    mBinding.editTextCardExpiryDate.setEnabled(false);
                    mBinding.editTextCardExpiryDate.setClickable(false);
                    mBinding.inputLayoutCardNumber.setEnabled(false);
                    mBinding.inputLayoutCardNumber.setClickable(false);

                    mBinding.radioButtonUserBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setEnabled(false);
                    mBinding.switchAvailableForUse.setEnabled(false);

                    mBinding.buttonsContainer.setEnabled(false);
                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardSaveButton.setVisibility(View.GONE);
                    mBinding.cardDeleteButton.setVisibility(View.GONE);
                    mBinding.rootAvailableForUse.setVisibility(View.GONE);

                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setVisibility(View.GONE);
                    mBinding.imageViewEditBillingAddress.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.GONE);
                    // The contact-address radio is turned into plain text as well, so neither
                    // address option can be chosen.
                    removeRadioButtonIconForProfile();
                } else {
                    // An editable EFT card gets the same setup as an ordinary card.
                    Log.v("2------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    initClickListeners();
                    initTextChangedListeners();
                    if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                        // Loads the card-entry page into the web view in advance, so it is ready
                        // when the card-number row is tapped.
                        mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                    }
                    // The card number cannot be typed into. It changes only through the
                    // card-number container click or the web flow.
                    mBinding.editTextCardNumber.setFocusable(false);
                    mBinding.cardview.setVisibility(View.GONE);
                }
            } else {
                initClickListeners();
                initTextChangedListeners();
                if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                }
                mBinding.editTextCardNumber.setFocusable(false);
                mBinding.cardview.setVisibility(View.GONE);
            }
        }, 50);

        //Hides keyboard when Done is tapped
        mBinding.editTextCardHolderName.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning true consumes the Done action. Any other action falls through to default
        // handling.
        mBinding.editTextCardHolderName.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return true;
            }
            return false;
        });
    }

    /**
     * Places the card's brand icon at the start of the number field and a lock icon at the end,
     * both scaled to fixed dimensions.
     */
    private void initCardNumberIcons() {
        mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(), null, scaleLockIcon(), null);
        mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_12));
    }

    /**
     * Shows the contact-address radio only when the profile has a valid address that differs from
     * the card's billing address; otherwise the separate-address radio loses its icon. On the
     * first call only, it selects the contact address if the card uses it, or else loads the
     * card's own address into the view model and selects the separate option.
     */
    private void initBillingAddress(CreditCard creditCard) {

        mBinding.radioButtonUserBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

        // Synchronous database read on the calling thread. Here that is the LiveData observer,
        // which runs on the main thread.
        ProfileInfo contactInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        // Example: if the profile and the card share address1, city, state and zip, and both
        // address2 values are empty, the addresses count as the same and the contact radio stays
        // hidden.
        if (contactInfo != null && contactInfo.areAddressFieldsValid() && !areAddressesSame(contactInfo, creditCard)) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            this.mBinding.setUserBillingAddress(contactInfo.getFormattedAddress());
        } else {
            removeRadioButtonIcon();
        }

        initCustomBillingAddress();

        if (isNeedToSetUpAddress) {
            isNeedToSetUpAddress = false;
            if (creditCard.isUseContactAddress()) {
                if (mBinding.radioButtonUserBillingAddress.isEnabled()) {
                    mBinding.radioButtonUserBillingAddress.setChecked(true);
                    if (contactInfo != null && contactInfo.areAddressFieldsValid() &&
                            !TextUtil.isEmpty(contactInfo.getFormattedAddress())) {

                        selectBillingAddress(mBinding.radioButtonUserBillingAddress);
                    } else {
                        // The card uses the contact address but the profile has no usable one, so
                        // the screen falls back to a separate address.
                        initEmptyContactBillingAddress();
                    }
                }
            } else {
                // Copies the card's billing fields into the view model, which feeds the
                // formatted-address observer set up in initCustomBillingAddress.
                mPaymentMethodsViewModel.initAddressFromCard(creditCard);
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
        }
    }

    /**
     * Turns the separate-address radio into a plain text row: graphic removed, radio disabled,
     * small left padding and a larger bottom margin. showRadioButton reverses each of these steps.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

    /**
     * Same visual change as removeRadioButtonIcon, but for the contact-address radio. Only the
     * read-only EFT branch uses it.
     */
    private void removeRadioButtonIconForProfile() {
        mBinding.radioButtonUserBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonUserBillingAddress.setEnabled(false);
        mBinding.radioButtonUserBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

    /**
     * Restores the graphic saved in initViews and resets padding and margin. It then checks and
     * selects the separate address, which also unchecks the contact radio and records SEPARATE in
     * the view model.
     */
    private void showRadioButton() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(mRadioButtonDrawable);
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_0);
        mBinding.billingAddressContainer.setLayoutParams(params);

        mBinding.radioButtonBillingAddress.setEnabled(true);
        mBinding.radioButtonBillingAddress.setChecked(true);
        selectBillingAddress(mBinding.radioButtonBillingAddress);
    }

    /**
     * Observes the formatted custom address. A non-empty value is shown as normal address text in
     * regular type. An empty value is shown as an "add" prompt in the primary colour with larger
     * bold text and a tinted edit icon.
     */
    private void initCustomBillingAddress() {
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, address -> {
            if (address != null && !TextUtil.isEmpty(address)) {

                mBinding.setBillingAddress(address);
                mBinding.radioButtonBillingAddress.setTextColor(ResourceUtil.getColor(R.color.hint_text_color));
                ImageViewCompat.setImageTintList(mBinding.imageViewEditBillingAddress, null);

                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.sfpro);
                    mBinding.radioButtonBillingAddress.setTypeface(typeface);
                }
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Example: the user has just added a different address while the contact option is
                // visible, so the radio graphic was removed. showRadioButton brings it back and
                // selects it; otherwise only the save-button state is refreshed.
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE && mBinding.radioButtonBillingAddress.getButtonDrawable() == null) {
                    showRadioButton();
                } else {
                    checkFieldsForEmptyValues();
                }
            } else {

                // With a contact address on offer, an empty custom address becomes an "add
                // different billing address" link. Its radio graphic is removed and it is reached
                // through the enabled edit icon.
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE) {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_different_billing_address));
                    mBinding.imageViewEditBillingAddress.setEnabled(true);
                    removeRadioButtonIcon();
                } else {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_billing_address));
                }

                mBinding.radioButtonBillingAddress.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ImageViewCompat.setImageTintList(mBinding.imageViewEditBillingAddress, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.textbold);
                    mBinding.radioButtonBillingAddress.setTypeface(typeface);
                }

            }
        });
    }

    /**
     * For the "CashFlow" gateway the card number is greyed out and gets no click handler. For
     * other gateways, tapping the number container starts a card-number change.
     */
    private void initClickListeners() {
        if (mBinding.getIsCashFlow()) {
            mBinding.editTextCardNumber.setEnabled(false);
            mBinding.editTextCardNumber.setClickable(false);
            mBinding.inputLayoutCardNumber.setEnabled(false);
            mBinding.inputLayoutCardNumber.setClickable(false);
            mBinding.editTextCardNumber.setTextColor(AppAdapter.resources().getColor(R.color.black_alpha20));
            mBinding.editTextCardNumber.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            mBinding.tvCardNumber.setAlpha(0.3f);

            Drawable[] drawables = mBinding.editTextCardNumber.getCompoundDrawables();
            // Index 0 is the start drawable set by initCardNumberIcons. An alpha of 100 out of 255
            // dims the brand icon to match the greyed text.
            Drawable cardIcon = drawables[0];
            if (cardIcon != null) {
                cardIcon.setAlpha(100);
            }
        } else {
            mBinding.cardNumberClickContainer.setOnClickListener(view -> onChangeCardNumberClicked());
        }
        mBinding.imageViewEditBillingAddress.setOnClickListener(view -> {
            // Pushes the current nickname, holder name and POS flag into the shared view model
            // before navigating, so the edits are still there when the address editor returns.
            updateCreditCard();

            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true,
                    true, EditBillingAddressFragment.class.getName());
        });

        mBinding.radioButtonUserBillingAddress.setOnClickListener(view -> selectBillingAddress(view));
        mBinding.radioButtonBillingAddress.setOnClickListener(view -> selectBillingAddress(view));
        mBinding.cardSaveButton.setOnClickListener(view -> saveCreditCard());

        mBinding.cardDeleteButton.setOnClickListener(view -> showDeletePaymentMethodDialog());
        // The POS availability flag is kept in a field and later passed to the update request and
        // to updateCreditCard.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((button, isChecked) -> {
            mAvailableOnPos = isChecked;
            checkFieldsForEmptyValues();
        });
        mBinding.cbSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFieldsForEmptyValues();
            }
        });
    }


    /**
     * The first listener dismisses the dialog and starts the delete request; the second only
     * dismisses it.
     */
    private void showDeletePaymentMethodDialog() {
        DialogHelper.createNoTitleWithTwoButtonDialog(getContext(),
                AppAdapter.resources().getString(R.string.are_you_sure_you_want_to_delete_this_payment_method),
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.delete),
                (dialog, which) -> {
                    dialog.dismiss();
                    deleteCreditCard();
                },
                (dialog, which) -> dialog.dismiss()).build().show();
    }

    /**
     * Text changes in the nickname, holder and number fields rerun the save-button check. The
     * expiry field also gets automatic slash handling.
     */
    private void initTextChangedListeners() {
        //Checks if the card fields are filled with text
        EmptyFieldTextWatcher watcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };

        // Typing examples: "1","2" gives "12/"; "3","4" gives "03/4"; "0","5" gives "05/".
        // Deleting the slash from "12/" leaves "12" with mKeyDel true, which is trimmed to "1".
        EmptyFieldTextWatcher expireDateWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String enteredString = charSequence.toString();
                // In onTextChanged, i1 is the count of characters replaced and i2 the count
                // inserted. Fewer inserted than replaced means a deletion.
                mKeyDel = i2 < i1;
                if (enteredString.length() == 2 && !mKeyDel) {
                    if (!enteredString.startsWith("0")) {
                        if (enteredString.equals("10") || enteredString.equals("11") || enteredString.equals("12")) {
                            enteredString = enteredString + "/";
                            // setText fires this watcher again, but the new text is three
                            // characters long (or one after a delete), so no branch runs a second
                            // time.
                            mBinding.editTextCardExpiryDate.setText(enteredString);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        } else {
                            enteredString = "0" + enteredString.charAt(0) + "/" + enteredString.charAt(1);
                            mBinding.editTextCardExpiryDate.setText(enteredString);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        }
                    } else {
                        enteredString = enteredString + "/";
                        mBinding.editTextCardExpiryDate.setText(enteredString);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    }
                } else if (enteredString.length() == 2 && mKeyDel) {
                    // deleting the last digit of the month , so deleting the "/ " also
                    enteredString = enteredString.substring(0, enteredString.length() - 1);
                    mBinding.editTextCardExpiryDate.setText(enteredString);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                }
            }
        };

        mBinding.editTextCardExpiryDate.setOnKeyListener((view, i, keyEvent) -> {
            // Records whether the last key event on this field was a delete. The expiry watcher
            // then removes the slash instead of re-adding it. The watcher also sets the flag from
            // each text change, so deletes without a key event are seen too.
            mKeyDel = i == KeyEvent.KEYCODE_DEL;
            return false;
        });

        mBinding.editTextCardHolderName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNickName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNumber.addTextChangedListener(watcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(expireDateWatcher);
        // Each focus change replaces any red validation tint with the primary colour state list.
        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        // Requesting and then clearing focus runs the focus listener, which applies the primary
        // tint once during setup.
        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();
    }

    /**
     * Enables the save button and sets its text colour from fieldsNotFilled. It also clears the
     * expiry error while the date is incomplete. A full seven-character "MM/YYYY" keeps whatever
     * isExpDateValid last showed.
     */
    private void checkFieldsForEmptyValues() {
        mBinding.cardSaveButton.setEnabled(!fieldsNotFilled());
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            mBinding.cardSaveButton.setTextColor(ResourceUtil.getColor(R.color.white));
        }

        //Clears the expiry date validation error while the date is being typed
        if (!TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText()) &&
                mBinding.editTextCardExpiryDate.getText().length() != 7) {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        }
    }

    /**
     * True when any of these holds: holder name, nickname or card number is empty, the expiry is
     * incomplete, or the billing address is invalid.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextCardNickName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextCardNumber.getText())
                || !cardExpiryDateFilled() || !isBillingAddressValid();
    }

    /**
     * Always true for gateways other than "CashFlow". For "CashFlow" the field needs seven
     * characters including a slash, so "03/" plus four year digits passes and "03/" plus two
     * digits fails.
     */
    private boolean cardExpiryDateFilled() {
        return !mPaymentGatewayType.equalsIgnoreCase("CashFlow") ||
                !(TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText())) &&
                        (mBinding.editTextCardExpiryDate.getText().length() == 7 &&
                                mBinding.editTextCardExpiryDate.getText().toString().contains("/"));
    }

    /**
     * With the separate radio checked, the formatted address must be non-empty and the view model
     * must report the custom address as valid. With the contact radio or no radio checked, the
     * address counts as valid.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() &&
                TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }

        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * The two radios are kept mutually exclusive by hand: choosing one unchecks the other and
     * stores the matching BillingAddressType string in the view model. Views with any other id are
     * ignored.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);

                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                // The edit icon stays enabled while the separate row shows the "add different"
                // prompt, so a new address can still be added after picking the contact one.
                if (!mBinding.getBillingAddress().equals(getString(R.string.add_different_billing_address))) {
                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                }
                checkFieldsForEmptyValues();
                break;
        }
    }

    /**
     * Switches to separate-address mode, checks that radio and enables the edit icon so an address
     * can be entered.
     */
    private void initEmptyContactBillingAddress() {
        mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
        mBinding.radioButtonBillingAddress.setChecked(true);
        mBinding.imageViewEditBillingAddress.setEnabled(true);
        checkFieldsForEmptyValues();
    }

    /**
     * Writes the form's nickname, holder name and POS flag into mCreditCard, plus the expiry for
     * "CashFlow" when it is filled. Republishing the card reruns the chosen-card observer, and
     * isNeedToSetUpAddress stops that rerun from resetting the address radios.
     */
    private void updateCreditCard() {
        mCreditCard.setCardNickName(mBinding.editTextCardNickName.getValue());
        mCreditCard.setCardHolderName(mBinding.editTextCardHolderName.getValue());
        mCreditCard.setAvailableOnPos(mAvailableOnPos);
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            if (!TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText())) {
                mCreditCard.setExpiration((mBinding.editTextCardExpiryDate.getText().toString()));
            }
        }
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
    }

    /**
     * For "CashFlow" the expiry is checked first; an invalid date stops here, and isExpDateValid
     * has already shown the message. Earlier observers are removed before observing again, so
     * repeated taps do not stack result handlers.
     */
    private void saveCreditCard() {
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            if (!isExpDateValid()) {
                return;
            } else {
                updateCreditCard();
            }
        }
        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateCardData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        // Clearing the value after removing the observer keeps this result from
                        // being replayed, because LiveData delivers its last value to each new
                        // observer.
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideProgressDialog();
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // The request takes nickname, holder name, the POS flag and the default checkbox state
        // straight from the form, together with the stored token and cardID.
        mPaymentMethodsViewModel.updateCreditCard(AppAdapter.prefs().getToken(), this.cardID,
                mBinding.editTextCardNickName.getValue(),
                mBinding.editTextCardHolderName.getValue(), mAvailableOnPos, mBinding.cbSetDefault.isChecked());
    }

    /**
     * Splits the text on "/" and checks it in this order: month 01–12, year not in the past, year
     * below current+20, and within the current year a month not before the current one.
     * Calendar.MONTH is zero-based, hence the +1. Example in month 5 of year Y: "04/Y" fails as
     * past, "05/Y" passes, "01/Y+1" passes, "01/Y+20" fails as too far ahead.
     */
    private boolean isExpDateValid() {
        Calendar calendar = Calendar.getInstance();
        int dateMonth = calendar.get(Calendar.MONTH) + 1;
        int dateYear = calendar.get(Calendar.YEAR);
        int limitDateYear = calendar.get(Calendar.YEAR) + 20;

        boolean isExpiryDateValid = false;
        String[] parts = mBinding.editTextCardExpiryDate.getText().toString().split("/");
        // Each failure shows its own message and switches the field tint to the red validation
        // colour; a pass hides the message.
        if (TextUtil.isEmpty(parts[0]) || parts[0].equals("00") || Integer.parseInt(parts[0]) >= 13) { //validate month & date
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.valid_month_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
        } else if (Integer.parseInt(parts[1]) < dateYear) { // validate past year
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
        } else if (Integer.parseInt(parts[1]) >= limitDateYear) { // validate future year
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_future_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
        } else if (Integer.parseInt(parts[1]) == dateYear) { // validate date in current year, and month entered is minimum of the current month and valid for credit
            if (Integer.parseInt(parts[0]) >= dateMonth) {
                isExpiryDateValid = true;
                mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            } else {
                mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            }
        } else {
            isExpiryDateValid = true;
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
        }
        return isExpiryDateValid;
    }

    /**
     * Same observe-then-request pattern as saveCreditCard. Old observers are removed first, and on
     * success or error the value is cleared so a later observer does not replay it.
     */
    private void deleteCreditCard() {
        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteCardData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case ERROR:
                        hideProgressDialog();
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        mPaymentMethodsViewModel.deleteCreditCard(AppAdapter.prefs().getToken(), mCreditCard.getId());
    }

    /**
     * True only when all five address fields match under isAddressFieldsEqual.
     */
    private boolean areAddressesSame(ProfileInfo contactAddress, CreditCard creditCard) {
        return isAddressFieldsEqual(contactAddress.getAddress1(), creditCard.getBillingAddress1()) &&
                isAddressFieldsEqual(contactAddress.getAddress2(), creditCard.getBillingAddress2()) &&
                isAddressFieldsEqual(contactAddress.getCity(), creditCard.getBillingCity()) &&
                isAddressFieldsEqual(contactAddress.getState(), creditCard.getBillingState()) &&
                isAddressFieldsEqual(contactAddress.getZip(), creditCard.getBillingZip());
    }

    /**
     * null and "" count as equal, because both are empty. Matching is case-sensitive, so "Main"
     * and "main" differ.
     */
    private boolean isAddressFieldsEqual(String info, String card) {
        return Objects.equals(info, card)
                || (TextUtil.isEmpty(info) && TextUtil.isEmpty(card));
    }

    /**
     * Returns null when the card has no icon. Otherwise it casts the icon to BitmapDrawable and
     * rescales it with filtering to the card-icon size.
     */
    private Drawable scaleCardIcon() {
        Drawable cardIcon = mCreditCard.getPaymentMethodIcon();

        if (cardIcon != null) {
            Bitmap b = ((BitmapDrawable) cardIcon).getBitmap();

            int cardIconWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int cardIconHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);

            Bitmap bitmapResized = Bitmap.createScaledBitmap(b, cardIconWidth, cardIconHeight, true);
            return new BitmapDrawable(getResources(), bitmapResized);
        }

        return null;
    }

    private Drawable scaleLockIcon() {
        // "CashFlow" gets the filled lock icon and every other gateway the locker icon, both
        // scaled to the edit-icon size.
        Drawable lockDrawable = mPaymentGatewayType.equalsIgnoreCase("CashFlow") ? ResourceUtil.getDrawable(R.drawable.ic_lock_filled) : ResourceUtil.getDrawable(R.drawable.ic_locker);
        Bitmap b = ((BitmapDrawable) lockDrawable).getBitmap();

        int iconWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int iconHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);

        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, iconWidth, iconHeight, true);
        return new BitmapDrawable(getResources(), bitmapResized);
    }


    /**
     * Builds a replacement card that keeps cardID. The digits after the last '*' become the short
     * number, so "****1234" gives "1234", and the expiry is month + "/" + year. The token goes
     * into a different constructor slot for "CashFlow" than for other gateways.
     */
    @Override
    public void saveCardInfo(String token, String expirationMonth, String expirationYear, String cardNumber, String nameOnCard) {

        CreditCard newCard;
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            newCard = new CreditCard(cardID, nameOnCard,
                    cardNumber.substring(cardNumber.lastIndexOf("*") + 1),
                    expirationMonth + "/" + expirationYear, null, false, null, token);
        } else {
            newCard = new CreditCard(cardID, nameOnCard,
                    cardNumber.substring(cardNumber.lastIndexOf("*") + 1),
                    expirationMonth + "/" + expirationYear, token, false, null, null);
        }
        newCard.setMaskedCardNumber(cardNumber);
        mCreditCard = newCard;
        // updateCreditCard then overwrites the holder name with the form value and publishes the
        // new card, which refreshes the form through the observer.
        updateCreditCard();
    }

    /**
     * For "CardConnect" it opens CardConnectFragment with the current form values. For other
     * gateways it shows the preloaded web view, with toolbar progress shown until the page reports
     * 100.
     */
    private void onChangeCardNumberClicked() {
        if (mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment cardConnectFragment = new CardConnectFragment();
            Bundle arguments = argumentsForAddCreditCardFragment();
            cardConnectFragment.setArguments(arguments);
            mActivity.pushFragments(mActivity.mCurrentTab, cardConnectFragment,
                    true, true, CardConnectFragment.class.getName());
        } else {
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the toolbar progress one second after the page has loaded
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The Handler is built on the main looper, so hideToolbarProgress runs on the
                    // UI thread one second after the page finishes.
                    handler.postDelayed(() -> hideToolbarProgress(), 1000);
                }
            });
        }
    }

    /**
     * Carries holder name, nickname, cardID as a string, and the "IS_FROM" value into
     * CardConnectFragment.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("cardHolderName", mBinding.editTextCardHolderName.getValue());
        bundle.putString("nickName", mBinding.editTextCardNickName.getValue());
        bundle.putString("cardID", String.valueOf(cardID));
        bundle.putString("IS_FROM", mKeyForm);
        return bundle;
    }

    @Override
    public void saveBankInfo(String token, int accountType, String accountNumber, String routingNumber) {

    }

    /**
     * executePendingBindings applies the visibility change at once, so isWebViewShown reflects it
     * straight after this call.
     */
    @Override
    public void showWebView(boolean isShown) {
        mBinding.setIsWebViewShown(isShown);
        mBinding.executePendingBindings();
    }

    //Checks if the card web view is visible
    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    /**
     * Sizes the spacer view to the keyboard height so the form's lower fields can sit above the
     * keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams keyBoardPadding = mBinding.keyBoardPadding.getLayoutParams();
        keyBoardPadding.height = height;
        mBinding.keyBoardPadding.setLayoutParams(keyBoardPadding);
    }

    /**
     * The observer is attached only while resumed, matching the detach in onPause. The toolbar
     * title is set again each time this fragment returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    //stops observation of keyboard change
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
    }


}
