package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsLink;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * Links of the location details screen (programs, classes, reservations, packages, Try Us): an
 * icon on a round background in the link's colours, the title, and a divider when more links
 * follow. The screen runs the link's action on a tap. convertView is reused when possible.
 */
public class LocationDetailsLinksAdapter extends ArrayAdapter<LocationDetailsLink> {

    public LocationDetailsLinksAdapter(Context context, List<LocationDetailsLink> links) {
        super(context, 0, links);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_contacts_link, parent, false);
        }

        LocationDetailsLink link = getItem(position);
        if (link == null) {
            return view;
        }

        TextView textView = view.findViewById(R.id.locationDetailsContacts_text);
        ImageView imageView = view.findViewById(R.id.locationDetailsContacts_image);
        RoundedImageView backgroundView = view.findViewById(R.id.iv_background);

        textView.setText(link.getTitle());
        textView.setTextColor(ResourceUtil.getColor(link.getTextColor()));
        imageView.setImageResource(link.getIcon());
        imageView.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(link.getTextColor())));
        // The icon sits on a round patch of the link's background colour.
        backgroundView.setOval(true);
        backgroundView.setImageDrawable(new ColorDrawable(ResourceUtil.getColor(link.getBackgroundColor())));
        view.findViewById(R.id.dividerLocationDetails).setVisibility(link.isShowDivider() ? View.VISIBLE : View.GONE);

        return view;
    }
}
