/*
 * Holds a server answer carrying one MenuItems object; getData returns it, or null when absent.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.MenuItems;

/**
 * The club's menu configuration.
 */
public class MenuItemsResponse extends BaseResponse {

    private MenuItems data;

    public MenuItems getData() {
        return data;
    }
}
