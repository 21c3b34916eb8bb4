/*
 * Fills a list of contact links, each row showing the link's text with line breaks removed, its
 * icon and a divider. The divider under the last row is hidden unless showLastDivider is set.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.locations.LocationContactsLink;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class LocationDetailsContactsAdapter extends ArrayAdapter<LocationContactsLink> {

    /**
     * The same list handed to ArrayAdapter, so rows are read from it by position.
     */
    private final ArrayList<LocationContactsLink> items;
    private final boolean showLastDivider;

    public LocationDetailsContactsAdapter(Context context, ArrayList<LocationContactsLink> items, boolean showLastDivider) {
        super(context, 0, items);
        this.items = items;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row is reused as it is; its text, icon and divider are set again below.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.location_contacts_link, parent, false);
        }

        LocationContactsLink item = items.get(position);

        TextView itemTextView = view.findViewById(R.id.locationDetailsContacts_text);
        ImageView itemImageView = view.findViewById(R.id.locationDetailsContacts_image);
        RoundedImageView itemBgImageView = view.findViewById(R.id.iv_background);
        String text = item.getText();

        if (text != null) {

            // Removes each newline in turn and joins the pieces without a space; for example,
            // "Mon-Fri\n9-5" becomes "Mon-Fri9-5".
            while (text.contains("\n")) {
                text = text.substring(0, text.indexOf("\n")) + text.substring(text.indexOf("\n") + 1);
            }

            itemTextView.setText(text);
        } else {
            itemTextView.setText(null);
        }

        itemImageView.setImageResource(item.getIcon());
        int visibility = View.VISIBLE;
        // Only the last row can lose its divider, and only when showLastDivider is false.
        if (!showLastDivider && position == items.size() - 1) {
            visibility = View.GONE;
        }
        view.findViewById(R.id.dividerLocationDetails).setVisibility(visibility);

        return view;
    }

}
