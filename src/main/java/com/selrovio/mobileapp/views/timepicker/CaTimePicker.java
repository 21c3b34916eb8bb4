package com.selrovio.mobileapp.views.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * Time picker of the time dialogs. Hour and minute come from TimePicker; the clock mode is set
 * through setIs24Hour.
 */
public class CaTimePicker extends TimePicker {

    public CaTimePicker(Context context) {
        super(context);
    }

    public CaTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIs24Hour(boolean is24Hour) {
        setIs24HourView(is24Hour);
    }
}
