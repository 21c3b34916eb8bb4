package com.selrovio.mobileapp.tools;

/**
 * The screen that owns the toolbar's progress indicator, shown while a child page works.
 */
public interface ToolbarProgressListener {

    void showToolbarProgress();

    void hideToolbarProgress();
}
