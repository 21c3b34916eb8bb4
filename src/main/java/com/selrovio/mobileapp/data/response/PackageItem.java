package com.selrovio.mobileapp.data.response;

/**
 * A row of the active and used packages list: a package, or a section header (category only), or
 * the placeholder of an empty section.
 */
public class PackageItem {

    private String category;
    private boolean empty;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
