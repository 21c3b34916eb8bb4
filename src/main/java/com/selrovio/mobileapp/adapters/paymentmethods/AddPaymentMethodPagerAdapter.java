/*
 * Supplies the given fragments as pager tabs and titles each tab by the fragment's type.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FragmentStatePagerAdapter;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;

import java.util.List;

/**
 * Tabs of the add-payment-method screen, one per form given: the credit card form is titled
 * "Credit Card", the bank account form "Bank Account".
 */
public class AddPaymentMethodPagerAdapter extends FragmentStatePagerAdapter<Fragment> {

    /**
     * Kept as given; the tab count and each page come straight from this list.
     */
    private final List<Fragment> mFragments;

    public AddPaymentMethodPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only an AddCreditCardFragment gets the credit card title. Every other fragment, whatever
        // its type, is titled as the bank account tab, with both strings read from the app
        // context.
        return mFragments.get(position) instanceof AddCreditCardFragment
                ? AppAdapter.context().getString(R.string.credit_card_title)
                : AppAdapter.context().getString(R.string.bank_account_title);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
