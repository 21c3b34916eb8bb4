/*
 * Collects a card number, expiration date and CVV in the Bolt consumer SDK's input fields,
 * exchanges them for a CardConnect token, and hands the resulting CreditCard to the
 * activity-scoped PaymentMethodsViewModel. initViews reads the fragment arguments, sets up live
 * field validation and wires the button to generateToken. generateToken checks the fields and then
 * calls initiateCardConnectGenerateToken. That method points the SDK at a site URL built from the
 * payment options of the checkout or schedule view model, then requests the token. On success, the
 * card type is checked against the types stored in preferences before the card is published and
 * the fragment is popped.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.bolt.consumersdk.CCConsumer;
import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.bolt.consumersdk.enums.CCConsumerMaskFormat;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.util.ArrayList;
import java.util.List;

public class CardConnectFragment extends BaseToolbarFragment<FragmentAddCardConnectBinding> {

    /**
     * generateToken fills this object in place through the three SDK fields, and the same object
     * is passed to the token request.
     */
    private CCConsumerCardInfo mCCConsumerCardInfo;
    PaymentMethodsViewModel mPaymentMethodsViewModel;
    String cardHolderName;
    String nickName;
    String cardId;
    /**
     * Read only when the schedule key is absent. In the success callback, the value
     * "PaymentMethodsFragment" makes the card use the argument values, and null makes it use the
     * view model values.
     */
    String isFrom;
    private CheckoutViewModel mCheckoutViewModel;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    /**
     * Set only when the arguments contain the schedule key, and then the holder, nickname, id and
     * origin arguments are never read. It decides which view model supplies the merchant site for
     * the endpoint.
     */
    private boolean isFromSchedule;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_card_connect;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // A new card info object is created for each view setup, so input from an earlier view is
        // not reused.
        mCCConsumerCardInfo = new CCConsumerCardInfo();

        // All three view models are scoped to the activity, so the card set on getChosenCreditCard
        // here is visible to other fragments in the same activity.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);

        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        mScheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);

        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                isFromSchedule = true;
            } else {
                cardHolderName = getArguments().getString("cardHolderName");
                nickName = getArguments().getString("nickName");
                cardId = getArguments().getString("cardID");
                isFrom = getArguments().getString("IS_FROM");

            }
        }

        initiateTextChangeListener();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSecureInformation);

        mBinding.buttonSecureInformation.setOnClickListener(v -> generateToken());

        mBinding.textEditCreditCardNumber.setCCConsumerMaskFormat(CCConsumerMaskFormat.FIRST_LAST_FOUR);
    }

    private void generateToken() {

        // The fields copy their values into the card info before any check, so isCardValid below
        // sees the current input.
        mBinding.textEditCreditCardNumber.setCardNumberOnCardInfo(mCCConsumerCardInfo);
        mBinding.textEditCreditCardExpirationDate.setExpirationDateOnCardInfo(mCCConsumerCardInfo);
        mBinding.textEditCreditCardCvv.setCvvCodeOnCardInfo(mCCConsumerCardInfo);

        //check if any field is empty
        if (TextUtils.isEmpty(mBinding.textEditCreditCardNumber.getText())) {
            // The checks run in order: number, date, CVV, then overall validity. Only the first
            // one that fails gets an error, and no token is requested.
            mBinding.textEditCreditCardNumber.setError(getResources().getString(R.string.required_fields));
        } else if (TextUtils.isEmpty(mBinding.textEditCreditCardExpirationDate.getText())) {
            mBinding.textEditCreditCardExpirationDate.setError(getResources().getString(R.string.required_fields));
        } else if (TextUtils.isEmpty(mBinding.textEditCreditCardCvv.getText())) {
            mBinding.textEditCreditCardCvv.setError(getResources().getString(R.string.required_fields));
        } else if (!mCCConsumerCardInfo.isCardValid())

        {
            mBinding.textEditCreditCardNumber.setError(getResources().getString(R.string.card_invalid));
        } else {
            initiateCardConnectGenerateToken();
        }

    }

    public void initiateCardConnectGenerateToken() {

        // The dialog stays visible until one of the two SDK callbacks hides it.
        showProgressDialog(getResources().getString(R.string.please_wait));

        // The endpoint must be set before the request is made. An empty string from
        // getTokenizedCardConnectURL is still passed through.
        com.bolt.consumersdk.CCConsumer.getInstance().getApi().setEndPoint(getTokenizedCardConnectURL());

        // The request runs one second later on the looper of the thread that creates this Handler.
        // That is the UI thread here, because the call comes from a click listener.
        new Handler().postDelayed(() -> com.bolt.consumersdk.CCConsumer.getInstance().getApi()
                .generateAccountForCard(mCCConsumerCardInfo, new CCConsumerTokenCallback() {
                    @Override
                    public void onCCConsumerTokenResponseError(
                            CCConsumerError returnedError) {
                        hideProgressDialog();
                        Utils.showMessage(getBaseActivity(), returnedError.getResponseMessage());
                    }

                    @Override
                    public void onCCConsumerTokenResponse(
                            CCConsumerAccount returnedAccount) {
                        hideProgressDialog();

                        // Allowed names are normalised by removing spaces and lower-casing, so a
                        // stored "Master Card" becomes "mastercard". A null or empty list leaves
                        // nothing to match, so every card is rejected.
                        List<String> availableCardTypes = AppAdapter.prefs().getAvailableCardTypes();

                        List<String> mAvailableCardTypes = new ArrayList<String>();
                        if (availableCardTypes != null && availableCardTypes.size() > 0) {

                            for (String availableCardType : availableCardTypes) {
                                mAvailableCardTypes.add(availableCardType.replaceAll(" ", "").toLowerCase());
                            }
                        }

                        // The SDK account type is lower-cased, and only "mc", "disc" and "amex"
                        // are swapped for the CreditCardType string forms. Any other type, such as
                        // "visa", is kept as is, and it must equal a normalised entry exactly.
                        String mCardType = returnedAccount.getAccountType().toString().toLowerCase();

                        if (mCardType.equalsIgnoreCase("mc")) {
                            mCardType = CreditCardType.MASTER_CARD.toString();
                        } else if (mCardType.equalsIgnoreCase("disc")) {
                            mCardType = CreditCardType.DISCOVER.toString();
                        } else if (mCardType.equalsIgnoreCase("AMEX")) {
                            mCardType = CreditCardType.AMERICAN_EXPRESS_CC.toString();
                        }

                        // When a type is rejected, a dialog lists the allowed types and the
                        // fragment stays open so another card can be entered.
                        if (!mAvailableCardTypes.contains(mCardType)) {

                            DialogHelper.createPositiveButtonDialog(getActivity(),
                                    null,
                                    createValidationMessageString(),
                                    AppAdapter.resources().getString(R.string.dismiss),
                                    null).build().show();

                        } else {
                            // The first two and next two characters of the returned expiration
                            // date are joined with a slash, so "0427" becomes "04/27". The date
                            // must have at least four characters.
                            CreditCard mCreditCard = new CreditCard(
                                    null,
                                    mCardType, returnedAccount.getLast4(),
                                    returnedAccount.getExpirationDate().substring(0, 2) + "/" + returnedAccount.getExpirationDate().substring(2, 4), null,
                                    false, returnedAccount.getToken(), null

                            );

                            // A non-null isFrom with any other value publishes no card, but the
                            // fragment is still popped below.
                            if (isFrom != null) {
                                if (isFrom.equals("PaymentMethodsFragment")) {
                                    mCreditCard.setMaskedCardNumber(createMaskCharacters(String.valueOf(mBinding.textEditCreditCardNumber.getText())));
                                    mCreditCard.setCardNickName(nickName);
                                    mCreditCard.setCardHolderName(cardHolderName);
                                    // cardId must hold a decimal integer string; otherwise
                                    // Integer.valueOf throws NumberFormatException.
                                    mCreditCard.setId(Integer.valueOf(cardId));
                                    mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
                                }
                            } else {
                                mCreditCard.setMaskedCardNumber(createMaskCharacters(String.valueOf(mBinding.textEditCreditCardNumber.getText())));
                                // Without an origin, the nickname and holder name are the view
                                // model's current LiveData values, which are null if nothing has
                                // been set.
                                mCreditCard.setCardNickName(mPaymentMethodsViewModel.mCardHolderNickName.getValue());
                                mCreditCard.setCardHolderName(mPaymentMethodsViewModel.mCardHolderName.getValue());
                                mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
                            }


                            // The fragment is popped only after the card has been set on the view
                            // model, so observers receive it first.
                            mActivity.popFragment(mActivity.mCurrentTab);

                        }


                    }
                }), 1000);

    }

    /**
     * Each listener shows an error only when its field has text and that text is invalid. Emptying
     * a field clears its error, which leaves empty input to the required-field checks in
     * generateToken.
     */
    public void initiateTextChangeListener() {
        mBinding.textEditCreditCardNumber.setCreditCardTextChangeListener(() -> {

            if (!mBinding.textEditCreditCardNumber.isCardNumberValid()
                    && mBinding.textEditCreditCardNumber.getText().length() != 0) {
                mBinding.textEditCreditCardNumber.setError(getString(R.string.card_not_valid));
            } else {
                mBinding.textEditCreditCardNumber.setError(null);
            }
        });

        mBinding.textEditCreditCardExpirationDate.setExpirationDateTextChangeListener(() -> {
            // show error message if the date set is not valid
            if (!mBinding.textEditCreditCardExpirationDate.isExpirationDateValid()
                    && mBinding.textEditCreditCardExpirationDate.getText().length() != 0){
                mBinding.textEditCreditCardExpirationDate.setError(getString(R.string.date_not_valid));
            } else {
                mBinding.textEditCreditCardExpirationDate.setError(null);
            }
        });

        mBinding.textEditCreditCardCvv.setCvvTextChangeListener(() -> {
            // show error message if the cvv code is not valid
            if (!mBinding.textEditCreditCardCvv.isCvvCodeValid()
                    && mBinding.textEditCreditCardCvv.getText().length() != 0){
                mBinding.textEditCreditCardCvv.setError(getString(R.string.cvv_not_valid));
            } else {
                mBinding.textEditCreditCardCvv.setError(null);
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.add_payment_method_title);
    }

    /**
     * Removes spaces, keeps the first and last four characters, and replaces the rest with
     * asterisks. For example, "4111 1111 1111 1111" has 16 digits and becomes "4", 11 asterisks,
     * then "1111". Input shorter than four characters makes substring throw, and null returns
     * null.
     */
    public String createMaskCharacters(String cardNumber) {
        if (cardNumber != null) {
            String numberWithoutSpaces = cardNumber.replaceAll(" ", "");
            StringBuilder builder = new StringBuilder();

            String firstCharacter = numberWithoutSpaces.substring(0, 1);
            String lastFourCharacters = numberWithoutSpaces.substring(numberWithoutSpaces.length() - 4, numberWithoutSpaces.length());

            builder.append(firstCharacter);
            for (int i = 0; i < numberWithoutSpaces.length() - 5; i++) {
                builder.append("*");
            }

            builder.append(lastFourCharacters);

            return builder.toString();
        }
        return null;

    }

    public String getTokenizedCardConnectURL() {
        StringBuilder mBuilder = new StringBuilder();
        if (isFromSchedule) {
            mScheduleClassesViewModel.getPaymentOptions().observe(this, paymentOptions -> {

                if (paymentOptions != null && paymentOptions.getMerchantRetailersInfo() != null) {
                    mBuilder.append("https://");
                    mBuilder.append(paymentOptions.getMerchantRetailersInfo().getSite());
                    mBuilder.append(".cardconnect.com/");
                }


            });
            mScheduleClassesViewModel.getPaymentOptions().removeObservers(this);
        } else {
            mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {

                if (paymentOptions != null && paymentOptions.getMerchantRetailersInfo() != null) {
                    mBuilder.append("https://");
                    mBuilder.append(paymentOptions.getMerchantRetailersInfo().getSite());
                    mBuilder.append(".cardconnect.com/");
                }


            });
            mCheckoutViewModel.getPaymentOptions().removeObservers(this);
        }


        return mBuilder.toString();
    }

    /**
     * The message is built from the unnormalised stored names. For [Visa, Amex, Discover], the
     * loop gives "Visa, ", "Amex, " and then " Or Discover", followed by a period. A null or empty
     * list returns null.
     */
    public String createValidationMessageString() {

        List<String> availableCardTypes = AppAdapter.prefs().getAvailableCardTypes();

        if (availableCardTypes != null && availableCardTypes.size() > 0) {

            StringBuilder mBuilder = new StringBuilder();
            mBuilder.append(getResources().getString(R.string.card_validation_error_message));
            mBuilder.append("Please use ");
            for (int i = 0; i < availableCardTypes.size(); i++) {
                if (i == availableCardTypes.size() - 1) {
                    mBuilder.append(" Or ");
                    mBuilder.append(availableCardTypes.get(i));
                } else {
                    mBuilder.append(availableCardTypes.get(i));
                    mBuilder.append(", ");
                }
            }
            mBuilder.append(".");
            return mBuilder.toString();
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, so the toolbar shows this screen's title after
        // returning from another fragment.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
