package com.selrovio.mobileapp.tools;

/**
 * The screen hosting a pager of payment pages, told when a page is done so it can go back.
 */
public interface ViewPagerGoBackListener {

    void goBackFromPagerScreen();
}
