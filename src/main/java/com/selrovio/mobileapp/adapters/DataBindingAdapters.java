/*
 * Static data binding adapters that layouts reach through attribute names. imageUri loads a URL
 * into an ImageView with Glide and falls back to a guest picture. android:src sets a drawable
 * directly. The four margin attributes round a float and write it as a pixel margin into the
 * view's existing MarginLayoutParams, keeping the other margins.
 */
package com.selrovio.mobileapp.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.TextUtil;

public class DataBindingAdapters {

    @BindingAdapter(value = {"imageUri"})
    public static void setImageUri(ImageView imageView, String url) {
        loadImgWithGlide(imageView, url, R.drawable.guest_userpic);
    }

    /**
     * For a non-empty URL the image is center-cropped, and the placeholder shows both while
     * loading and when the load fails.
     */
    private static void loadImgWithGlide(ImageView imageView, String url, int placeholderId) {
        if (!TextUtil.isEmpty(url)) {
            Glide.with(AppAdapter.context())
                    .load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.errorOf(placeholderId))
                    .apply(RequestOptions.placeholderOf(placeholderId))
                    .into(imageView);
        } else {
            // Clearing first cancels any pending load for this view, so a late result from an
            // earlier URL cannot replace the placeholder.
            Glide.with(AppAdapter.context()).clear(imageView);
            imageView.setImageResource(placeholderId);
        }
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float value) {
        // The cast needs the parent to supply MarginLayoutParams; any other layout params type
        // throws ClassCastException. Math.round turns 12.6 into 13.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(value), layoutParams.rightMargin,
                layoutParams.bottomMargin);
        // Assigning the params again makes the view request a new layout, so the new margin takes
        // effect.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                Math.round(value));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Start and end margins resolve to left or right according to the view's layout direction.
     */
    @BindingAdapter("android:layout_marginStart")
    public static void setStartMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The value is written as the start margin.
        layoutParams.setMarginStart(Math.round(value));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginEnd")
    public static void setEndMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The value is written as the end margin.
        layoutParams.setMarginEnd(Math.round(value));
        view.setLayoutParams(layoutParams);
    }
}
