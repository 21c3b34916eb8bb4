/*
 * Shows a tabbed pager for adding a credit card or a bank account, and uses preference flags and
 * whether the screen was opened to pay a bill to decide which pages appear. initData reads the
 * gateway types from the arguments and builds a card util and a bank util only for the gateways
 * that use web views. It also registers this fragment in the activity-scoped
 * PaymentMethodsViewModel as the listener for card, bank, progress and back events. initViews then
 * builds the pager and starts loading the gateway pages into the two web views. Tokens that come
 * back through the listeners become CreditCard or BankAccount values on the shared view model,
 * which is reset when the fragment is destroyed.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.AddPaymentMethodPagerAdapter;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.BankAccountUtil;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class includes logic for {@link CreateCreditCardListener}.
 * Based on this listener we get triggered events from the inner fragments of the view pager.
 * Also it declares two different utils {@link CreditCardUtil}, {@link BankAccountUtil}.
 * The class contains logic to retrieve previous screen instance.
 */
public class AddPaymentMethodFragment extends BaseToolbarFragment<FragmentAddPaymentMethodBinding> implements
        CreateCreditCardListener
        , CreateBankAccountListener, ToolbarProgressListener, ViewPagerGoBackListener, Shift4Helper {

    /**
     * Holds the fragment arguments and is passed unchanged to both child pages. It stays null when
     * no arguments were given.
     */
    private Bundle mBundle;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private CreditCardUtil mCreditCardUtil;
    private AddCreditCardFragment addCreditCardFragment;
    private BankAccountUtil mBankAccountUtil;
    /**
     * Gateway names read from the arguments. Each becomes an empty string when its key is absent.
     */
    private String mCCPaymentGatewayType, mBankPaymentGatewayType;
    /**
     * isFromPayMyBill narrows the tabs to the bill-payment preferences. The two can-add flags come
     * from preferences and gate each tab.
     */
    private boolean isFromPayMyBill = false, mCanAddCC, mCanAddACH;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_payment_method;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        if (getArguments() != null) {
            mBundle = getArguments();
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            mCCPaymentGatewayType = mBundle.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
            mBankPaymentGatewayType = mBundle.getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");

        }

        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and reach the listeners registered below.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity())
                .get(PaymentMethodsViewModel.class);

        // Scoped to this fragment and handed to the utils built just below.
        mCheckoutViewModel = ViewModelProviders.of(this)
                .get(CheckoutViewModel.class);

        // The card util exists only for gateways other than CardConnect, and the bank util only
        // for CashFlowACH. initViews repeats the same tests, so neither util is used while it is
        // still null.
        if (!mCCPaymentGatewayType.equalsIgnoreCase("CardConnect"))
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mCCPaymentGatewayType);
        if (mBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH"))
            mBankAccountUtil = new BankAccountUtil(this, mCheckoutViewModel, mBankPaymentGatewayType);

        // Publishing this fragment as the listener lets events raised elsewhere on the shared view
        // model reach the callbacks below.
        mPaymentMethodsViewModel.getToolbarProgressListener().setValue(this);
        mPaymentMethodsViewModel.getCreateCreditCardListener().setValue(this);
        mPaymentMethodsViewModel.getCreateBankAccountListener().setValue(this);
        mPaymentMethodsViewModel.getViewPagerGoBackListener().setValue(this);
        mCanAddCC = AppAdapter.prefs().getCanAddCC();
        mCanAddACH = AppAdapter.prefs().getCanAddACH();
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.add_payment_method_title);
    }

    @Override
    protected void initViews() {
        super.initViews();

        initViewPager();
        // The card page starts loading as soon as the views exist, so it may already be finished
        // when the user taps create.
        if (!mCCPaymentGatewayType.equalsIgnoreCase("CardConnect"))
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);

        // The bank page load is posted to the main looper and runs 1000 ms after the card load
        // starts.
        if (mBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH"))
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    mBankAccountUtil.getBankAccountAddUrl(mBinding.webViewBankAccount), 1000);
    }

    private void initViewPager() {
        // The layout shows both tabs only when both payment types may be added.
        mBinding.setCanAddCardAndBankBoth(mCanAddCC && mCanAddACH);

        @ColorInt int color = ResourceUtil.getColor(R.color.black);
        // An alpha of 120 out of 255 dims black to about 47 percent for unselected tab text. The
        // selected tab keeps full black.
        int alphaColor = ColorUtils.setAlphaComponent(color, 120);

        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tabLayout.setTabTextColors(alphaColor, color);

        // The tabs take their titles from the pager adapter, which is set at the end of
        // initViewPagerFragments.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);

        initViewPagerFragments();
    }

    private void initViewPagerFragments() {
        List<Fragment> addPaymentMethodsFragmentList = new ArrayList<>();

        // The card page is always created and kept in a field, even when it is not added to the
        // pager, because onResume calls it.
        addCreditCardFragment = new AddCreditCardFragment();
        AddBankAccountFragment addBankAccountFragment = new AddBankAccountFragment();

        addCreditCardFragment.setArguments(mBundle);
        addBankAccountFragment.setArguments(mBundle);

        // Example: when paying a bill with card payment turned off and ACH allowed, only the bank
        // page is added. If no page qualifies, the adapter has zero pages and showWebView does
        // nothing.
        if (isFromPayMyBill) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard() && mCanAddCC) addPaymentMethodsFragmentList.add(addCreditCardFragment);
            if (AppAdapter.prefs().isPayBillWithBankAccount() && mCanAddACH) addPaymentMethodsFragmentList.add(addBankAccountFragment);
        } else {
            if (mCanAddCC) addPaymentMethodsFragmentList.add(addCreditCardFragment);
            if (mCanAddACH) addPaymentMethodsFragmentList.add(addBankAccountFragment);
        }

        mBinding.viewPagerFragments.setAdapter(new AddPaymentMethodPagerAdapter(
                getChildFragmentManager(), addPaymentMethodsFragmentList));
    }

    @Override
    public void onCreateCardClicked() {
        // CardConnect pushes its own screen onto the current tab stack instead of using the web
        // view.
        if (mCCPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(mActivity.mCurrentTab, new CardConnectFragment(), true, true, CardConnectFragment.class.getName());
        } else {
            // The progress bar appears only while the page is below 100 percent loaded. A new
            // client is installed on every tap, and it hides the bar one second after any page
            // finishes.
            if (mBinding.webViewCreditCard.getProgress() != 100) showToolbarProgress();
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> hideToolbarProgress(), 1000);
                }
            });
        }
    }

    @Override
    public void saveCardInfo(String token, String month, String year, String cardNumber, String cardHolder) {
        CreditCard card;
        // CashFlow passes the token as the last constructor argument, and other gateways pass it
        // as the fifth. The last digits are whatever follows the final '*': "****1234" gives
        // "1234", and a number with no '*' is kept whole.
        if (mCCPaymentGatewayType.equalsIgnoreCase("CashFlow"))
            card = new CreditCard(null, cardHolder,
                    cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year,
                    null, false, null, token);
        else card = new CreditCard(null, cardHolder,
                cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year,
                token, false, null, null);
        card.setMaskedCardNumber(cardNumber);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(card);
    }

    @Override
    public void showWebView(boolean isVisible) {
        // Decides which web view flag to set by comparing the selected tab's title with the credit
        // card title. Any other title counts as the bank tab. executePendingBindings applies the
        // change at once, not on the next frame.
        if (mBinding.viewPagerFragments.getAdapter() != null &&
                mBinding.viewPagerFragments.getAdapter().getCount() != 0) {
            if (mBinding.viewPagerFragments.getAdapter()
                    .getPageTitle(mBinding.tabLayout.getSelectedTabPosition()).equals(getResources().
                    getString(R.string.credit_card_title))) {
                mBinding.setIsWebViewShown(isVisible);
            } else {
                mBinding.setIsBankWebViewShown(isVisible);
            }

            mBinding.executePendingBindings();
        }
    }

    @Override
    public boolean isWebViewShown() {
        // Uses the same title test as showWebView. It returns false when the pager has no adapter
        // or no pages.
        return mBinding.viewPagerFragments.getAdapter() != null &&
                mBinding.viewPagerFragments.getAdapter().getCount() != 0 &&
                (mBinding.viewPagerFragments.getAdapter()
                        .getPageTitle(mBinding.tabLayout.getSelectedTabPosition()).equals(getResources().
                                getString(R.string.credit_card_title)) ?
                        mBinding.webViewCreditCard.getVisibility() == View.VISIBLE :
                        mBinding.webViewBankAccount.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onCreateBankAccountClicked() {
        // Mirrors the card flow: progress only while loading, a fresh client on each tap, and the
        // bar hidden one second after the page finishes.
        if (mBinding.webViewBankAccount.getProgress() != 100) showToolbarProgress();
        showWebView(true);
        mBinding.webViewBankAccount.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> hideToolbarProgress(),
                        1000);
            }
        });
    }

    @Override
    public void saveBankInfo(String token, int accountType, String checkingAccountNumber, String routingNumber) {
        BankAccount bankAccount = new BankAccount();
        bankAccount.setRoutingNumber(routingNumber);
        bankAccount.setCheckingAccountNumber(checkingAccountNumber);
        // Only accountType 1 maps to CHECKING. Every other value becomes SAVINGS.
        bankAccount.setType(accountType == 1 ? BankAccountType.CHECKING.label : BankAccountType.SAVINGS.label);
        bankAccount.setBankToken(token);
        mPaymentMethodsViewModel.getTokenizedBankAccount().setValue(bankAccount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view model is activity-scoped and outlives this fragment, so its fields are cleared
        // here to keep them out of the next visit.
        mPaymentMethodsViewModel.resetFields();
    }

    @Override
    public void goBackFromPagerScreen() {
        // Takes the class name of the entry just below the top of the current tab's stack, or an
        // empty string when there are no stacks. Example: the stack [A, B, this] has size 3, so
        // element 1 gives B.
        String previousClassName = mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null ?
                mActivity.mStacks.get(mActivity.mCurrentTab).
                        elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2).getClass().getName() : "";

        mActivity.popFrag(mActivity.mCurrentTab, previousClassName);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Writes the title again on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());

        // Turns the card page's menu on again each time the screen resumes.
        addCreditCardFragment.setMenuVisibility(true);
    }
}
