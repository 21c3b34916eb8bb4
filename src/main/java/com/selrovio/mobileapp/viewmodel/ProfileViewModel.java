package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped model of the profile screens, bound to the profile header layout
 * (profileViewModel variable). The profile data itself comes from UserViewModel and the user
 * table.
 */
public class ProfileViewModel extends ViewModel {
}
