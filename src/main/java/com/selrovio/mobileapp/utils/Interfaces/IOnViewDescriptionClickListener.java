package com.selrovio.mobileapp.utils.Interfaces;

import com.selrovio.mobileapp.data.billing.StatementItem;

/**
 * A tap on "view description" of a balance or statement row.
 */
public interface IOnViewDescriptionClickListener {

    void onViewDescriptionClicked(StatementItem item);
}
