package com.selrovio.mobileapp.utils.KeyboardEvent;

/**
 * Told the height of the soft keyboard whenever it changes.
 */
public interface KeyboardHeightObserver {

    /**
     * @param height      the keyboard height in pixels, 0 when it is hidden
     * @param orientation the screen orientation (Configuration.ORIENTATION_*)
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
