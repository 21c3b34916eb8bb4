package com.selrovio.mobileapp.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Colors, drawables and tints of the app. The club's branding color (saved in the preferences
 * by the splash screen) stands in for R.color.colorPrimary wherever the primary color is asked
 * for, so every screen follows the club's branding; without a saved color the theme color is
 * used.
 */
public class ResourceUtil {

    private static final String DRAWABLE_URI_PREFIX = "drawable://";

    private ResourceUtil() {
    }

    /**
     * The club's primary color, or the theme's colorPrimary when none is saved or it does not
     * parse.
     */
    private static int primaryColor() {
        String clubColor = AppAdapter.prefs().getClubsPrimaryColor();
        if (!TextUtils.isEmpty(clubColor)) {
            try {
                return Color.parseColor(clubColor.startsWith("#") ? clubColor : "#" + clubColor);
            } catch (IllegalArgumentException ignored) {
                // falls back to the theme color
            }
        }
        return ContextCompat.getColor(AppAdapter.context(), R.color.colorPrimary);
    }

    public static int getColor(int colorRes) {
        if (colorRes == R.color.colorPrimary) {
            return primaryColor();
        }
        return ContextCompat.getColor(AppAdapter.context(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return AppCompatResources.getDrawable(AppAdapter.context(), drawableRes);
    }

    /**
     * A mutated copy of the drawable, so the tint does not reach other users of the same
     * resource.
     */
    public static Drawable getDrawableWithTint(int drawableRes, int colorRes) {
        Drawable drawable = getDrawable(drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, getColor(colorRes));
        return drawable;
    }

    /**
     * The tinted drawable with square bounds of the given size in pixels, ready for
     * TextView.setCompoundDrawables.
     */
    public static Drawable getResizedCompoundDrawableWithTint(int drawableRes, int colorRes, int sizePx) {
        Drawable drawable = getDrawableWithTint(drawableRes, colorRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, sizePx, sizePx);
        }
        return drawable;
    }

    /**
     * For text field underlines: the primary color while focused, the line color otherwise.
     */
    public static ColorStateList primaryColorStateList() {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_focused}, new int[]{}},
                new int[]{primaryColor(), getColor(R.color.hint_text_line_color)});
    }

    private static ColorStateList primaryTint() {
        return ColorStateList.valueOf(primaryColor());
    }

    public static ColorStateList applyCustomColorStateList(int colorRes) {
        return ColorStateList.valueOf(getColor(colorRes));
    }

    /**
     * Tints the icon of every item of the menu.
     */
    public static void colorMenuItem(Menu menu, int colorRes) {
        if (menu == null) {
            return;
        }
        int color = getColor(colorRes);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(icon, color);
                item.setIcon(icon);
            }
        }
    }

    /**
     * Tints the view's background with the primary color.
     */
    public static void applyPrimaryColorTintToView(View view) {
        if (view != null) {
            view.setBackgroundTintList(primaryTint());
        }
    }

    public static void applyPrimaryColorTintToImage(ImageView imageView) {
        if (imageView != null) {
            ImageViewCompat.setImageTintList(imageView, primaryTint());
        }
    }

    /**
     * Enabled: primary background; disabled: the divider color.
     */
    public static void applyViewEnabledPrimaryState(View view) {
        if (view == null) {
            return;
        }
        ColorStateList stateList = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{getColor(R.color.divider), primaryColor()});
        view.setBackgroundTintList(stateList);
    }

    /**
     * Tints the toggle's button drawable (or a switch's thumb and track) with the primary color while it is checked,
     * the inactive color otherwise.
     */
    public static void applyPrimaryColorTintToToggle(CompoundButton toggle) {
        if (toggle == null) {
            return;
        }
        ColorStateList checkedPrimary = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{primaryColor(), getColor(R.color.inactive)});
        if (toggle instanceof SwitchCompat) {
            SwitchCompat switchCompat = (SwitchCompat) toggle;
            switchCompat.setThumbTintList(checkedPrimary);
            switchCompat.setTrackTintList(checkedPrimary);
            return;
        }
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(toggle);
        if (buttonDrawable != null) {
            buttonDrawable.setTintList(checkedPrimary);
        } else {
            toggle.setBackgroundTintList(checkedPrimary);
        }
    }

    public static void applyPrimaryColorTintToRadio(RadioButton radioButton) {
        if (radioButton != null) {
            CompoundButtonCompat.setButtonTintList(radioButton, primaryTint());
        }
    }

    /**
     * Square check box drawn by an image view: a primary outline of the given width, filled
     * with the primary color while the view is selected.
     */
    public static void applyPrimaryColorToCheckBoxes(ImageView imageView, int strokeWidthPx) {
        if (imageView == null) {
            return;
        }
        imageView.setBackground(checkBackground(GradientDrawable.RECTANGLE, strokeWidthPx));
    }

    /**
     * Round tick drawn by an image view: a primary ring, filled with the primary color while the
     * view is selected; its mark is white on the filled ring, checkMarkTint otherwise (a tick,
     * ic_ok_selected, shows only while selected).
     */
    public static void applyPrimaryColorToCircularTick(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        int strokeWidthPx = Math.round(AppAdapter.resources().getDisplayMetrics().density);
        imageView.setBackground(checkBackground(GradientDrawable.OVAL, strokeWidthPx));
        ImageViewCompat.setImageTintList(imageView, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}}, new int[]{Color.WHITE, getColor(R.color.checkMarkTint)}));
    }

    private static Drawable checkBackground(int shape, int strokeWidthPx) {
        int primary = primaryColor();
        GradientDrawable selected = new GradientDrawable();
        selected.setShape(shape);
        selected.setColor(primary);
        selected.setStroke(strokeWidthPx, primary);
        GradientDrawable unselected = new GradientDrawable();
        unselected.setShape(shape);
        unselected.setColor(Color.TRANSPARENT);
        unselected.setStroke(strokeWidthPx, primary);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, unselected);
        return background;
    }

    /**
     * Tints the compound drawables of the text view with the primary color.
     */
    public static void setTextViewDrawableColorPrimary(TextView textView) {
        if (textView != null) {
            TextViewCompat.setCompoundDrawableTintList(textView, primaryTint());
        }
    }

    /**
     * Loads the image at the url into the view, with the given drawable while loading and when
     * the url is empty or fails. A "drawable://id" url names a drawable resource by its id.
     */
    public static void loadImgWithGlide(ImageView imageView, String url, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        Object model = url;
        if (url.startsWith(DRAWABLE_URI_PREFIX)) {
            try {
                int resId = Integer.parseInt(url.substring(DRAWABLE_URI_PREFIX.length()));
                AppAdapter.resources().getResourceName(resId);
                model = resId;
            } catch (RuntimeException e) {
                // not a drawable of this build
                imageView.setImageResource(placeholderRes);
                return;
            }
        }
        Glide.with(imageView.getContext())
                .load(model)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }
}
