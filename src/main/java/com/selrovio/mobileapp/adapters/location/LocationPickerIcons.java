package com.selrovio.mobileapp.adapters.location;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * The pick marks of the location pickers, drawn as the screens redraw them on a tap: a round
 * mark (filled primary when picked) or a square check box (filled primary when picked, primary
 * outline otherwise). The icon's selected flag carries the picked state.
 */
final class LocationPickerIcons {

    private LocationPickerIcons() {
    }

    static void showOval(ImageView icon, boolean isChosen) {
        if (isChosen) {
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.locations_active_oval).mutate();
            drawable.setTint(ResourceUtil.getColor(R.color.colorPrimary));
            icon.setBackground(drawable);
        } else {
            icon.setBackground(ResourceUtil.getDrawable(R.drawable.locations_inactive_oval));
        }
        icon.setSelected(isChosen);
    }

    static void showSquare(ImageView icon, boolean isChosen) {
        ViewCompat.setBackgroundTintList(icon, null);
        if (isChosen) {
            icon.setBackground(AppAdapter.resources().getDrawable(R.drawable.square_active_backgroud));
            ResourceUtil.applyPrimaryColorTintToView(icon);
        } else {
            GradientDrawable shape = (GradientDrawable) AppAdapter.resources().getDrawable(R.drawable.square_inactive_background).mutate();
            shape.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_2), ResourceUtil.getColor(R.color.colorPrimary));
            icon.setBackground(shape);
        }
        icon.setSelected(isChosen);
    }

    /**
     * Whether a location with this id is in the list; a null list holds none.
     */
    static boolean containsId(List<Location> chosen, int id) {
        if (chosen != null) {
            for (Location location : chosen) {
                if (location.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }
}
