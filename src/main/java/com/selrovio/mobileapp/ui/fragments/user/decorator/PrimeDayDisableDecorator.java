/*
 * Marks each calendar day whose day-of-month number is prime as disabled, and tests for primes by
 * trial division.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Disables the days whose day of the month is a prime number, so they cannot be picked.
 */
public class PrimeDayDisableDecorator implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return isPrime(day.getDay());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }

    private static boolean isPrime(int number) {
        // Day 1 is not prime, so the first of the month stays enabled.
        if (number < 2) {
            return false;
        }
        // Divisors up to the square root are enough: for 29, the divisors 2 to 5 are tried (6*6 =
        // 36 > 29) and none divides it.
        for (int divisor = 2; divisor * divisor <= number; divisor++) {
            if (number % divisor == 0) {
                return false;
            }
        }
        return true;
    }
}
