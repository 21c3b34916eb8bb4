/*
 * Shows a list of remote images full screen in a swipeable pager, one zoomable photo per page.
 * onCreate logs the screen view, paints the status and action bars black, reads the URL list and
 * start page from the launching intent, and attaches an adapter built on that list. The close
 * button finishes the activity.
 */
package com.selrovio.mobileapp.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.locations.LocationPhotoViewPager;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class LocationPhotoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtil.logScreenView(this, getString(R.string.analytics_screen_location_image), getString(R.string.analytics_screen_location_image));
        setContentView(R.layout.activity_location_photo);
        getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.black));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.black)));
        }

        ArrayList<String> imageUrls = new ArrayList<>();
        Object object = getIntent().getSerializableExtra("EXTRA_URLS");

        // A missing or non-List extra leaves the list empty, and the pager then shows no pages.
        if (object != null && object instanceof List) {
            List array = (List) object;
            imageUrls.addAll(array);
        }

        // Opens on the first page when no position extra is given.
        int position = getIntent().getIntExtra("EXTRA_POSITION", 0);

        LocationPhotoViewPager mViewPager = findViewById(R.id.photoview_pager);
        mViewPager.setAdapter(new SamplePagerAdapter(imageUrls));
        mViewPager.setCurrentItem(position);

        findViewById(R.id.photoview_close).setOnClickListener(view -> finish());
    }

    private class SamplePagerAdapter extends PagerAdapter {

        private final ArrayList<String> imageUrls;

        SamplePagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoView; Glide loads the URL for that position into it
            // asynchronously, scaled to fit inside the view.
            PhotoView photoView = new PhotoView(container.getContext());

            GlideApp.with(container.getContext())
                    .load(imageUrls.get(position))
                    .fitCenter()
                    .into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity and destroyItem casts the key back to a View to remove it.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
