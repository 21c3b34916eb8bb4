/*
 * Holds the state behind the payment-method screens: the chosen credit card or bank account, the
 * billing-address fields, and one result stream for each create, update or delete request. Callers
 * fill the chosen card and the address LiveData through the getters, then call a card method. That
 * method snapshots the address into the upload fields, sends a repository request, and relays its
 * results into a MediatorLiveData that the UI observes. Bank-account requests take all their
 * values as arguments and read no shared state. Every setValue here must run on the main thread,
 * as LiveData requires.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PaymentMethodsRepository;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.utils.TextUtil;

public class PaymentMethodsViewModel extends ViewModel {

    /**
     * Created by the constructor and never replaced, so every request from this ViewModel goes
     * through this one repository instance.
     */
    private final PaymentMethodsRepository mPaymentMethodsRepository;

    /**
     * These four hold callback objects rather than data, so a holder can set one and any observer
     * can pick it up; this class only exposes them.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener;
    private final MutableLiveData<ViewPagerGoBackListener> mViewPagerGoBackListener;
    private final MutableLiveData<CreateCreditCardListener> mCreateCreditCardListener;
    private final MutableLiveData<CreateBankAccountListener> mCreateBankAccountListener;

    /**
     * Each mediator relays one kind of request; it is attached to the repository LiveData of each
     * call and detached once that call ends in ERROR or SUCCESS.
     */
    private final MediatorLiveData<Resource<BaseResponse>> mUpdateCardData;
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteCardData;
    private final MediatorLiveData<Resource<BaseResponse>> mCreateCardData;

    private final MediatorLiveData<Resource<BaseResponse>> mUpdateBankAccountData;
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteBankAccountData;
    private final MediatorLiveData<Resource<BaseResponse>> mCreateBankAccountData;

    /**
     * The card that the card methods act on; while this is empty, those methods send nothing.
     */
    private final MutableLiveData<CreditCard> mChosenCreditCard;
    private final MutableLiveData<BankAccount> mChosenBankAccount;
    private final MutableLiveData<BankAccount> mTokenizedBankAccount;
    /**
     * Compared against BillingAddressType.SEPARATE and AS_CONTACT by their toString values, so it
     * must hold exactly one of those strings for either branch to apply.
     */
    private final MutableLiveData<String> mSelectedAddressType;
    private final MutableLiveData<String> mAddressLine1;

    private final MutableLiveData<String> mAddressLine2;

    private final MutableLiveData<String> mCity;

    private final MutableLiveData<String> mState;

    private final MutableLiveData<String> mZipCode;

    /**
     * A snapshot of the address fields taken right before each card request: null when the billing
     * address matches the contact address, otherwise the field text with null turned into "".
     */
    private String mUploadAddress1;
    private String mUploadAddress2;
    private String mUploadCity;
    private String mUploadState;
    private String mUploadZip;

    private final MutableLiveData<Boolean> mNeedToShowSnackBar;
    /**
     * Not final, unlike its neighbours; it is refreshed only by updateFormattedBillingAddress and
     * initAddressFromCard, never by observing the address fields.
     */
    private MutableLiveData<String> mFormattedCreditCardAddress;

    /**
     * Public and written only from outside; no method in this class reads these two names.
     */
    public final MutableLiveData<String> mCardHolderName;
    public final MutableLiveData<String> mCardHolderNickName;


    public PaymentMethodsViewModel() {
        mPaymentMethodsRepository = new PaymentMethodsRepository();
        mToolbarProgressListener = new MutableLiveData<>();
        mViewPagerGoBackListener = new MutableLiveData<>();
        mCreateCreditCardListener = new MutableLiveData<>();
        mCreateBankAccountListener = new MutableLiveData<>();
        mUpdateCardData = new MediatorLiveData<>();
        mDeleteCardData = new MediatorLiveData<>();
        mCreateCardData = new MediatorLiveData<>();
        mUpdateBankAccountData = new MediatorLiveData<>();
        mDeleteBankAccountData = new MediatorLiveData<>();
        mCreateBankAccountData = new MediatorLiveData<>();
        mChosenCreditCard = new MutableLiveData<>();
        mChosenBankAccount = new MutableLiveData<>();
        mTokenizedBankAccount = new MutableLiveData<>();
        mSelectedAddressType = new MutableLiveData<>();
        mAddressLine1 = new MutableLiveData<>();
        mAddressLine2 = new MutableLiveData<>();
        mCity = new MutableLiveData<>();
        mState = new MutableLiveData<>();
        mZipCode = new MutableLiveData<>();
        mNeedToShowSnackBar = new MutableLiveData<>();
        mFormattedCreditCardAddress = new MutableLiveData<>();
        mCardHolderName = new MutableLiveData<>();
        mCardHolderNickName = new MutableLiveData<>();

        // Runs last because getFormattedAddress reads the address LiveData, which must already
        // exist; at this point none of them has a value yet.
        initSources();
    }

    private void initSources() {
        mFormattedCreditCardAddress.setValue(getFormattedAddress());
    }


    /**
     * Sends an update for the card held in mChosenCreditCard; if none is chosen, the call does
     * nothing. cardId, nickname, holder name and the POS flag come from the arguments, and the
     * address and token come from shared state.
     */
    public void updateCreditCard(String accessToken, int cardId, String cardNickname, String cardholderName, Boolean availableOnPos, Boolean makePrimaryCall) {
        CreditCard creditCard = mChosenCreditCard.getValue();
        if (creditCard != null) {
            // Unboxing a null makePrimaryCall throws. When it is true, this changes the shared
            // card object in place without setValue, so observers of mChosenCreditCard are not
            // notified, but later reads of isPrimary see true.
            if (makePrimaryCall) {
                creditCard.setPrimary(true);
            }
            // Must run before the request is built, because the request reads the mUpload fields
            // that this call rewrites.
            updateAddressFieldsForUpload();
            String token = null;
            // The first non-null token wins, in the order Shift4, CardConnect, CashFlow. For
            // example, a card with both a CardConnect and a CashFlow token sends the CardConnect
            // one; a card with none sends null.
            if (creditCard.getShift4UniqueId() != null) {
                token = creditCard.getShift4UniqueId();
            } else if (creditCard.getCardConnectToken() != null) {
                token = creditCard.getCardConnectToken();
            } else if (creditCard.getCashFlowToken() != null) {
                token = creditCard.getCashFlowToken();
            }
            // Defaults mean "same as contact": only an exact SEPARATE match sends the address type
            // and the trimmed club country. A null or AS_CONTACT selection leaves both null.
            boolean sameAsContact = true;
            String addressType = null;
            String uploadClubCountry = null;
            if (BillingAddressType.SEPARATE.toString().equals(mSelectedAddressType.getValue())) {
                sameAsContact = false;
                addressType = mSelectedAddressType.getValue();
                uploadClubCountry = AppAdapter.prefs().getClubsCountry().trim();
            }

            // Only the first two elements are read, so the array must have at least two entries.
            Integer[] expirations = creditCard.getSplittedExpirations();

            LiveData<Resource<BaseResponse>> updateCardSource = mPaymentMethodsRepository
                    .updateCreditCard(accessToken, cardId, cardNickname, availableOnPos, cardholderName, addressType,
                            sameAsContact, mUploadAddress1, mUploadAddress2, mUploadCity, mUploadState,
                            uploadClubCountry, mUploadZip, creditCard.isPrimary(), creditCard.getMaskedCardNumber(),
                            token, expirations[0], expirations[1], makePrimaryCall);
            // LOADING keeps the source attached and forwards its progress message. ERROR and
            // SUCCESS detach it first, so later emissions from that finished request are ignored.
            mUpdateCardData.addSource(updateCardSource, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            mUpdateCardData.removeSource(updateCardSource);
                            mUpdateCardData.setValue(Resource.error(resource.errorMessage));
                            break;
                        case LOADING:
                            mUpdateCardData.setValue(Resource.loading(resource.progressMessage));
                            break;
                        case SUCCESS:
                            mUpdateCardData.removeSource(updateCardSource);
                            // A SUCCESS with null data still detaches the source but emits
                            // nothing, so observers keep the last LOADING value.
                            if (resource.data != null) {
                                mUpdateCardData.setValue(Resource.success(resource.data));
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Unlike the card update, this uses no chosen-card state: the caller's token and id go
     * straight to the repository. Calls made back to back each add their own source to the same
     * mediator, so their results interleave on mDeleteCardData.
     */
    public void deleteCreditCard(String token, Integer cardId) {
        LiveData<Resource<BaseResponse>> deleteCardSource = mPaymentMethodsRepository.deleteCreditCard(token, cardId);
        mDeleteCardData.addSource(deleteCardSource, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mDeleteCardData.removeSource(deleteCardSource);
                        mDeleteCardData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mDeleteCardData.setValue(Resource.loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mDeleteCardData.removeSource(deleteCardSource);
                        if (resource.data != null) {
                            mDeleteCardData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * The paymentGatewayType argument picks the token to send. "CardConnect" sends the CardConnect token,
     * "CashFlow" sends the CashFlow token, and any other value sends getShift4UniqueId. The
     * comparison is case-sensitive, and a null paymentGatewayType throws.
     */
    public void createCreditCard(String token, Integer userId, String nick, Boolean availableOnPos, String cardholderName, String paymentGatewayType, Boolean isDefault) {
        CreditCard creditCard = mChosenCreditCard.getValue();
        if (creditCard != null) {
            // isDefault forces the chosen card's primary flag to true before isPrimary() is read.
            // isDefault is also passed on as the last argument.
            if (isDefault) {
                creditCard.setPrimary(true);
            }
            // The snapshot is taken here, after the primary flag is settled and before any gateway
            // branch, so all three branches send the same address values.
            updateAddressFieldsForUpload();
            boolean sameAsContact = true;
            String addressType = null;
            String uploadClubCountry = null;
            // Same rule as in updateCreditCard: only an exact SEPARATE value turns off
            // sameAsContact and adds the type and country.
            if (BillingAddressType.SEPARATE.toString().equals(mSelectedAddressType.getValue())) {
                sameAsContact = false;
                addressType = mSelectedAddressType.getValue();
                uploadClubCountry = AppAdapter.prefs().getClubsCountry().trim();
            }

            Integer[] expirations = creditCard.getSplittedExpirations();
            // The three branches differ only in the token argument; everything else, including
            // cardholderName in the fifth position, is the same.
            LiveData<Resource<PaymentMethodItemResponse>> createCardSource;
            if (paymentGatewayType.equals("CardConnect")) {
                createCardSource = mPaymentMethodsRepository.addCreditCard(token, userId, nick,
                        availableOnPos, cardholderName, addressType, sameAsContact, mUploadAddress1, mUploadAddress2,
                        mUploadCity, mUploadState, uploadClubCountry, mUploadZip, creditCard.isPrimary(),
                        creditCard.getMaskedCardNumber(), creditCard.getCardConnectToken(), expirations[0],
                        expirations[1], creditCard.getType(), isDefault);
            } else if (paymentGatewayType.equals("CashFlow")) {
                createCardSource = mPaymentMethodsRepository.addCreditCard(token, userId,
                        nick, availableOnPos, cardholderName, addressType, sameAsContact, mUploadAddress1,
                        mUploadAddress2, mUploadCity, mUploadState, uploadClubCountry,
                        mUploadZip, creditCard.isPrimary(), creditCard.getMaskedCardNumber(),
                        creditCard.getCashFlowToken(), expirations[0], expirations[1], creditCard.getType(), isDefault);
            } else {
                createCardSource = mPaymentMethodsRepository.addCreditCard(token, userId,
                        nick, availableOnPos, cardholderName, addressType, sameAsContact, mUploadAddress1,
                        mUploadAddress2, mUploadCity, mUploadState, uploadClubCountry,
                        mUploadZip, creditCard.isPrimary(), creditCard.getMaskedCardNumber(),
                        creditCard.getShift4UniqueId(), expirations[0], expirations[1],
                        creditCard.getType(), isDefault);
            }
            // Both create paths feed mCreateCardData, so an observer cannot tell from the stream
            // alone which path produced a result.
            mCreateCardData.addSource(createCardSource, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            mCreateCardData.removeSource(createCardSource);
                            mCreateCardData.setValue(Resource.error(resource.errorMessage));
                            break;
                        case LOADING:
                            mCreateCardData.setValue(Resource.loading(resource.progressMessage));
                            break;
                        case SUCCESS:
                            mCreateCardData.removeSource(createCardSource);
                            if (resource.data != null) {
                                mCreateCardData.setValue(Resource.success(resource.data));
                            }
                            break;
                    }
                }
            });
        }
    }


    /**
     * This is the same request as createCreditCard's CardConnect branch, except that
     * cardConnectUID takes the place of cardholderName. The primary flag is never forced, and the last
     * argument is always false.
     */
    public void createCreditCardInCardConnect(String token, Integer memberId,
                                              String cardNickname, Boolean availableOnPos,
                                              String cardConnectUID) {
        // Returns without sending when no card is chosen, like the other card methods.
        CreditCard creditCard = mChosenCreditCard.getValue();
        if (creditCard != null) {
            updateAddressFieldsForUpload();
            boolean sameAsContact = true;
            String addressType = null;
            String uploadClubCountry = null;
            if (BillingAddressType.SEPARATE.toString().equals(mSelectedAddressType.getValue())) {
                sameAsContact = false;
                addressType = mSelectedAddressType.getValue();
                uploadClubCountry = AppAdapter.prefs().getClubsCountry().trim();
            }

            Integer[] expirations = creditCard.getSplittedExpirations();
            // isPrimary is read as the card stands now. It may still be true from an earlier
            // updateCreditCard or createCreditCard call that set it on this same object.
            LiveData<Resource<PaymentMethodItemResponse>> createCardSource = mPaymentMethodsRepository
                    .addCreditCard(token, memberId, cardNickname, availableOnPos, cardConnectUID,
                            addressType, sameAsContact, mUploadAddress1,
                            mUploadAddress2, mUploadCity, mUploadState, uploadClubCountry,
                            mUploadZip, creditCard.isPrimary(), creditCard.getMaskedCardNumber(),
                            creditCard.getCardConnectToken(), expirations[0], expirations[1], creditCard.getType(), false);

            mCreateCardData.addSource(createCardSource, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            mCreateCardData.removeSource(createCardSource);
                            mCreateCardData.setValue(Resource.error(resource.errorMessage));
                            break;
                        case LOADING:
                            mCreateCardData.setValue(Resource.loading(resource.progressMessage));
                            break;
                        case SUCCESS:
                            mCreateCardData.removeSource(createCardSource);
                            if (resource.data != null) {
                                mCreateCardData.setValue(Resource.success(resource.data));
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Reads no chosen-account or address state; each value comes from the arguments and is passed
     * to the repository in the same order.
     */
    public void updateBankAccount(String token, Integer bankId, String nick, Boolean primary, String accountNumber, String accountType, String routingNumber, String bankName, String bankState, String bankCountry, Boolean isDefault) {
        LiveData<Resource<BaseResponse>> source =
                mPaymentMethodsRepository.updateBankAccount(token, bankId, nick, primary, accountNumber, accountType, routingNumber, bankName, bankState, bankCountry, isDefault);
        // Same relay pattern as the card methods: LOADING forwards progress, and ERROR or SUCCESS
        // detaches the source before emitting.
        mUpdateBankAccountData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mUpdateBankAccountData.removeSource(source);
                        mUpdateBankAccountData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mUpdateBankAccountData.setValue(Resource.loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mUpdateBankAccountData.removeSource(source);
                        if (resource.data != null) {
                            mUpdateBankAccountData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Like deleteCreditCard, this needs no prior state, and its results land only on
     * mDeleteBankAccountData.
     */
    public void deleteBankAccount(String token, Integer bankId) {
        LiveData<Resource<BaseResponse>> deleteBankAccountSource = mPaymentMethodsRepository.deleteBankAccount(token, bankId);
        mDeleteBankAccountData.addSource(deleteBankAccountSource, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mDeleteBankAccountData.removeSource(deleteBankAccountSource);
                        mDeleteBankAccountData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mDeleteBankAccountData.setValue(Resource.loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mDeleteBankAccountData.removeSource(deleteBankAccountSource);
                        if (resource.data != null) {
                            mDeleteBankAccountData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Like updateBankAccount, this passes everything through, with bankToken added before isDefault.
     */
    public void createBankAccount(String token, Integer userId, String nick, Boolean primary, String accountNumber, String accountType, String routingNumber, String bankName, String bankState, String bankCountry, String bankToken, Boolean isDefault) {
        // The repository call returns PaymentMethodItemResponse resources; they are relayed here
        // into a BaseResponse-typed mediator.
        LiveData<Resource<PaymentMethodItemResponse>> source = mPaymentMethodsRepository.addBankAccount(token, userId, nick, primary, accountNumber, accountType, routingNumber, bankName, bankState, bankCountry, bankToken, isDefault);
        mCreateBankAccountData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mCreateBankAccountData.removeSource(source);
                        mCreateBankAccountData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mCreateBankAccountData.setValue(Resource.loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mCreateBankAccountData.removeSource(source);
                        if (resource.data != null) {
                            mCreateBankAccountData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Copies the card's five billing fields into the editable address LiveData, then rebuilds the
     * formatted string so the two agree. A null card leaves every field as it was.
     */
    public void initAddressFromCard(CreditCard card) {
        if (card != null) {
            mAddressLine1.setValue(card.getBillingAddress1());
            mAddressLine2.setValue(card.getBillingAddress2());
            mCity.setValue(card.getBillingCity());
            mState.setValue(card.getBillingState());
            mZipCode.setValue(card.getBillingZip());

            updateFormattedBillingAddress();
        }
    }

    public boolean isCustomAddressValid() {
        return !TextUtil.isEmpty(mAddressLine1.getValue())
                && !TextUtil.isEmpty(mCity.getValue())
                && !TextUtil.isEmpty(mState.getValue())
                && !TextUtil.isEmpty(mZipCode.getValue());
    }

    /**
     * Only an exact AS_CONTACT selection clears the snapshot. Any other value, including SEPARATE
     * or no selection at all, copies the fields. An unset city, for example, is sent as "".
     */
    private void updateAddressFieldsForUpload() {
        if (BillingAddressType.AS_CONTACT.toString()
                .equals(mSelectedAddressType.getValue())) {
            mUploadAddress1 = null;
            mUploadAddress2 = null;
            mUploadCity = null;
            mUploadState = null;
            mUploadZip = null;
        } else {
            mUploadAddress1 = mAddressLine1.getValue() != null ? mAddressLine1.getValue() : "";
            mUploadAddress2 = mAddressLine2.getValue() != null ? mAddressLine2.getValue() : "";
            mUploadCity = mCity.getValue() != null ? mCity.getValue() : "";
            mUploadState = mState.getValue() != null ? mState.getValue() : "";
            mUploadZip = mZipCode.getValue() != null ? mZipCode.getValue() : "";
        }
    }

    /**
     * Callers that edit the address fields through the getters must call this afterwards;
     * mFormattedCreditCardAddress does not follow those fields by itself.
     */
    public void updateFormattedBillingAddress() {
       mFormattedCreditCardAddress.setValue(getFormattedAddress());
    }

    private String getFormattedAddress() {
        StringBuilder formattedAddress = new StringBuilder();
        if (!TextUtil.isEmpty(mAddressLine1.getValue())) {
            formattedAddress.append(mAddressLine1.getValue());
        }
        if (!TextUtil.isEmpty(mAddressLine2.getValue())) {
            if (!TextUtil.isEmpty(formattedAddress.toString())) {
                formattedAddress.append(", ");
            }
            formattedAddress.append(mAddressLine2.getValue());
        }
        if (!TextUtil.isEmpty(mCity.getValue())) {
            if (!TextUtil.isEmpty(formattedAddress.toString())) {
                formattedAddress.append(", ");
            }
            formattedAddress.append(mCity.getValue());
        }
        if (!TextUtil.isEmpty(mState.getValue())) {
            if (!TextUtil.isEmpty(formattedAddress.toString())) {
                formattedAddress.append(", ");
            }
            formattedAddress.append(mState.getValue());
        }
        if (!TextUtil.isEmpty(mZipCode.getValue())) {
            if (!TextUtil.isEmpty(formattedAddress.toString())) {
                formattedAddress.append(" ");
            }
            formattedAddress.append(mZipCode.getValue());
        }
        return formattedAddress.toString();
    }

    /**
     * Clears the chosen items, the address fields, their snapshot and the formatted address, which
     * becomes null rather than "". The selected address type, the holder-name fields, the
     * listeners, the result mediators and mNeedToShowSnackBar keep their values, so a new observer
     * of a result stream still receives its last result.
     */
    public void resetFields() {
        mChosenCreditCard.setValue(null);
        mChosenBankAccount.setValue(null);
        mTokenizedBankAccount.setValue(null);

        mFormattedCreditCardAddress.setValue(null);

        mAddressLine1.setValue(null);
        mAddressLine2.setValue(null);
        mCity.setValue(null);
        mState.setValue(null);
        mZipCode.setValue(null);

        mUploadAddress1 = null;
        mUploadAddress2 = null;
        mUploadCity = null;
        mUploadState = null;
        mUploadZip = null;
    }

    /**
     * Returned as MutableLiveData, so callers can set the listener as well as observe it.
     */
    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return mToolbarProgressListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getViewPagerGoBackListener() {
        return mViewPagerGoBackListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCreditCardListener() {
        return mCreateCreditCardListener;
    }

    public MutableLiveData<CreateBankAccountListener> getCreateBankAccountListener() {
        return mCreateBankAccountListener;
    }

    /**
     * Observed by the UI for update-card results. Each value is a LOADING, ERROR or SUCCESS
     * resource relayed from the repository.
     */
    public MediatorLiveData<Resource<BaseResponse>> getUpdateCardData() {
        return mUpdateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteCardData() {
        return mDeleteCardData;
    }

    /**
     * Carries results from both createCreditCard and createCreditCardInCardConnect.
     */
    public MediatorLiveData<Resource<BaseResponse>> getCreateCardData() {
        return mCreateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getUpdateBankAccountData() {
        return mUpdateBankAccountData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteBankAccountData() {
        return mDeleteBankAccountData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getCreateBankAccountData() {
        return mCreateBankAccountData;
    }

    /**
     * Callers must set this before any card method. The card methods also change this object's
     * primary flag in place.
     */
    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<BankAccount> getChosenBankAccount() {
        return mChosenBankAccount;
    }

    /**
     * This class only clears it in resetFields; callers set and read its value.
     */
    public MutableLiveData<BankAccount> getTokenizedBankAccount() {
        return mTokenizedBankAccount;
    }

    /**
     * Holds "" or an address string after a refresh, and null after resetFields.
     */
    public MutableLiveData<String> getFormattedCreditCardAddress() {
        return mFormattedCreditCardAddress;
    }

    /**
     * Callers must set it to one of BillingAddressType's toString values for the card requests and
     * the upload snapshot to pick the matching branch.
     */
    public MutableLiveData<String> getSelectedAddressType() {
        return mSelectedAddressType;
    }

    /**
     * Edits made through this and the following address getters change what the next card request
     * sends, but not the formatted address until updateFormattedBillingAddress runs.
     */
    public MutableLiveData<String> getAddressLine1() {
        return mAddressLine1;
    }

    public MutableLiveData<String> getAddressLine2() {
        return mAddressLine2;
    }

    public MutableLiveData<String> getCity() {
        return mCity;
    }

    public MutableLiveData<String> getState() {
        return mState;
    }

    public MutableLiveData<String> getZipCode() {
        return mZipCode;
    }

    /**
     * Created in the constructor and otherwise left to callers, which set and observe it.
     */
    public MutableLiveData<Boolean> getNeedToShowSnackBar() {
        return mNeedToShowSnackBar;
    }
}
