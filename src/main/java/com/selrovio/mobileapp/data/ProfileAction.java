package com.selrovio.mobileapp.data;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * A row of the settings list: its id, title and icon. Two rows with the same id are the same row.
 */
public class ProfileAction {

    private final int id;
    private final String title;
    @DrawableRes
    private final int imageId;

    public ProfileAction(int id, String title, @DrawableRes int imageId) {
        this.id = id;
        this.title = title;
        this.imageId = imageId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getImageId() {
        return imageId;
    }

    /**
     * Shows the row's icon; an id of 0 (no icon) leaves the view as it is.
     */
    public static void loadImage(ImageView view, @DrawableRes int imageId) {
        if (imageId != 0) {
            view.setImageResource(imageId);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileAction)) return false;
        return id == ((ProfileAction) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
