/*
 * Supplies ViewPager pages for a location's image URLs, one page per URL, with each image loaded
 * by Glide. Tapping a page asks LocationDetailsFragment to open the photo view at that page's
 * index. Each page's key object is its own view.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;

import java.util.ArrayList;

public class LocationDetailsImagePagerAdapter extends PagerAdapter {

    private final ArrayList<String> mImageUrls;
    private final LocationDetailsFragment mFragment;

    public LocationDetailsImagePagerAdapter(ArrayList<String> imageUrls, LocationDetailsFragment fragment) {
        mImageUrls = imageUrls;
        mFragment = fragment;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup containerCollection, int position) {

        View viewItem = null;

        // The fragment's context is used to inflate; if no inflater is returned, no page is added
        // and null is returned.
        LayoutInflater inflater = (LayoutInflater) mFragment.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            viewItem = inflater.inflate(R.layout.fragment_location_details_image_pager_item, containerCollection, false);

            ImageView imageView = viewItem.findViewById(R.id.imageView);

            GlideApp.with(containerCollection.getContext()).load(mImageUrls.get(position)).centerCrop().into(imageView);

            // The page must be added to the container here, because the pager only gets the
            // returned key back.
            containerCollection.addView(viewItem);

            // The whole URL list and this position are passed so the photo view can open on the
            // tapped image.
            viewItem.setOnClickListener(v -> mFragment.showPhotoView(mImageUrls, position));
        }

        return viewItem;
    }

    @Override
    public void destroyItem(ViewGroup containerCollection, int position, Object view) {
        // The page is cast to LinearLayout, so the item layout's root must be one.
        containerCollection.removeView((LinearLayout) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, so a view matches only the object it was returned as.
        return view == object;
    }
}
