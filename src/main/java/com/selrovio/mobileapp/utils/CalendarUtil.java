/*
 * Turns server date text into device calendar events. Each public method gathers a title,
 * description, place and begin and end text from its own source, parses the times with parse, and
 * passes everything to addEvent. addEvent refuses an event without a begin time, and gives the
 * event a one-hour length when the end is missing or not after the begin. It then writes the event
 * into the first visible calendar the member can contribute to, and falls back to the calendar
 * app's insert screen when that write is not possible or fails.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Adds classes, programs, reservations and childcare bookings to the device calendar: straight
 * into the member's first writable calendar when the calendar permission is held (the screens ask
 * for it first), otherwise through the calendar app's new-event screen. Server times are local
 * club times such as "2024-05-01 09:00:00".
 */
public class CalendarUtil {

    /**
     * One hour in milliseconds: the length given to events whose end is unknown or not after their
     * start.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000L;

    /**
     * A text counts only when one pattern reads all of it. "2024-05-01 09:00" fails the first
     * pattern for want of seconds and is read by the second. "2024-05-01" is read only by
     * "yyyy-MM-dd", which gives midnight. The formats use the device's default time zone.
     */
    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd h:mm a", "yyyy-MM-dd h:mma", "MM/dd/yyyy h:mm a", "MM/dd/yyyy HH:mm", "yyyy-MM-dd",
            "MMM d, yyyy h:mm a", "MMM d, yyyy"
    };

    private CalendarUtil() {
    }

    public static void addClassToCalendar(ClassInfo classInfo, Location location, Activity activity) {
        if (classInfo == null || activity == null) {
            return;
        }
        // When the start time does not parse, the class date is tried instead; a date-only text
        // gives midnight of that day.
        Date begin = parse(classInfo.getTimeBegin());
        if (begin == null) {
            begin = parse(classInfo.getDate());
        }
        // An end that can't be parsed stays null, and addEvent then makes the event one hour long.
        Date end = parse(classInfo.getTimeUntil());
        addEvent(activity, classInfo.getClassName(), classInfo.getDescription(), place(location), begin, end);
    }

    /**
     * The program's first session: its start date with the start and end times ("Multiple" times
     * give an event of the whole first day).
     */
    public static void addProgramToCalendar(ProgramInfo programInfo, Location location, Activity activity) {
        if (programInfo == null || activity == null) {
            return;
        }
        String day = programInfo.getStartDate();
        // Both times are put on the start date. Start date "2024-05-01" with start time "9:00 AM"
        // gives "2024-05-01 9:00 AM", which "yyyy-MM-dd h:mm a" reads.
        Date begin = parse(join(day, programInfo.getStartTime()));
        Date end = parse(join(day, programInfo.getEndTime()));
        // A start time that doesn't parse, such as "Multiple", gives "2024-05-01 Multiple", which
        // no pattern reads. The event then runs from midnight of the start date to midnight of the
        // next day.
        if (begin == null) {
            begin = parse(day);
            end = begin == null ? null : nextDay(begin);
        }
        String title = !TextUtil.isEmpty(programInfo.getProgramName()) ? programInfo.getProgramName() : programInfo.getItemName();
        addEvent(activity, title, programInfo.getDescription(), place(location), begin, end);
    }

    /**
     * The reservation whose details are open: the times of the reservation shown from the
     * search, or of the home screen's reservation with this id.
     */
    public static void addReservationToCalendar(int reservationId, String title, Activity activity) {
        if (activity == null) {
            return;
        }
        Date begin = null;
        Date end = null;
        String where = null;
        // The view model is taken with the activity as owner, so it is the instance shared within
        // this activity. Its clicked reservation details are read as they stand, without
        // observing.
        if (activity instanceof FragmentActivity) {
            PreReservationDetails details = ViewModelProviders.of((FragmentActivity) activity)
                    .get(ReservationsViewModel.class).getClickedReservationDetails().getValue();
            if (details != null) {
                begin = parse(details.getStartDate());
                end = parse(details.getEndDate());
                where = details.getLocationName();
            }
        }
        // When the details give no begin, the reservation stored in the local database is read
        // synchronously on the calling thread. An id of 0 accepts whatever reservation is stored.
        if (begin == null) {
            ReservationData data = AppAdapter.database().reservationsDao().getReservationInfoSync();
            // The stored time must be a range such as "09:00-10:00". Each side is joined to the
            // stored date, so "2024-05-01" gives "2024-05-01 09:00" and "2024-05-01 10:00".
            if (data != null && (reservationId == 0 || data.getId() == reservationId)
                    && data.getTime() != null && data.getTime().contains("-")) {
                String[] times = data.getTime().split("-");
                begin = parse(join(data.getDate(), times[0]));
                end = parse(join(data.getDate(), times[1]));
                where = data.getServiceLocation();
            }
        }
        // Whatever could not be found stays null: without a begin, addEvent shows its message;
        // without an end, the event lasts one hour.
        addEvent(activity, title, null, where, begin, end);
    }

    public static void addChildcareToCalendar(int roomEventId, String title, String description, String dropOffTime,
                                              String pickupTime, Location location, Activity activity) {
        if (activity == null) {
            return;
        }
        Timber.d("childcare booking %d to calendar", roomEventId);
        // Drop-off and pick-up times are parsed as given, so each must hold a full date and time
        // in one of the known patterns.
        addEvent(activity, title, description, place(location), parse(dropOffTime), parse(pickupTime));
    }

    private static void addEvent(Activity activity, String title, String description, String where, Date begin, Date end) {
        if (begin == null) {
            Utils.showMessage(activity, "The time of this event is not known, so it can't be added to the calendar.");
            return;
        }
        // An end equal to or before the begin is replaced by begin plus one hour. A begin of 09:00
        // with an end of 08:30 gives 10:00.
        if (end == null || !end.after(begin)) {
            end = new Date(begin.getTime() + ONE_HOUR);
        }
        // The direct write is tried only when the permission is held. A missing calendar, a null
        // insert result or a provider exception all fall through to the insert screen below.
        if (PermissionsUtil.hasCalendarPermissions(activity)) {
            Long calendarId = firstWritableCalendar(activity.getContentResolver());
            if (calendarId != null) {
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.TITLE, title);
                values.put(CalendarContract.Events.DESCRIPTION, description);
                values.put(CalendarContract.Events.EVENT_LOCATION, where);
                values.put(CalendarContract.Events.DTSTART, begin.getTime());
                values.put(CalendarContract.Events.DTEND, end.getTime());
                // The times are absolute instants, so the event zone is the device's, the same
                // zone the parser used.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                try {
                    Uri uri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
                    if (uri != null) {
                        Toast.makeText(activity, "Added to your calendar", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (RuntimeException e) {
                    Timber.e(e);
                }
            }
        }
        // The insert screen lets the member review and save the event; its begin and end go as
        // millisecond extras.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, where)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTime());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showMessage(activity, "No calendar app was found.");
        }
    }

    /**
     * Returns the first visible calendar, in the provider's default order, whose access level is
     * contributor or higher. Returns null when there is none or the query fails.
     */
    private static Long firstWritableCalendar(ContentResolver resolver) {
        String[] projection = {CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND "
                + CalendarContract.Calendars.VISIBLE + " = 1";
        String[] args = {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Gives the title and first address line joined by a comma. Either part may be missing; a
     * location with neither gives an empty string, not null.
     */
    private static String place(Location location) {
        if (location == null) {
            return null;
        }
        StringBuilder place = new StringBuilder();
        if (!TextUtil.isEmpty(location.getTitle())) {
            place.append(location.getTitle());
        }
        if (!TextUtil.isEmpty(location.getAddress1())) {
            place.append(place.length() > 0 ? ", " : "").append(location.getAddress1());
        }
        return place.toString();
    }

    /**
     * Returns null when either part is empty, and parse then returns null for it.
     */
    private static String join(String day, String time) {
        if (TextUtil.isEmpty(day) || TextUtil.isEmpty(time)) {
            return null;
        }
        return day.trim() + " " + time.trim();
    }

    /**
     * The day is added with a Calendar in the default time zone, so a day with a clock change is
     * still one calendar day, not a fixed 24 hours.
     */
    private static Date nextDay(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * The first of the known server patterns that reads the whole text; null when none does.
     */
    private static Date parse(String text) {
        if (TextUtil.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        for (String pattern : DATE_TIME_PATTERNS) {
            // A new format is built each time: SimpleDateFormat instances hold parse state and
            // aren't meant to be shared between threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The position check rejects partial reads. For "2024-05-01 noon", "yyyy-MM-dd" stops
            // after 10 of 15 characters, so that text gives null.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }
}
