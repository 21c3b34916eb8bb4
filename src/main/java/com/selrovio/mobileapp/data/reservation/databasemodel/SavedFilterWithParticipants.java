/*
 * Pairs one SavedFilter with a list of SavedParticipant objects, holding both by reference without
 * copying. toString nests the filter's text and each participant's own text.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import java.util.List;

public class SavedFilterWithParticipants {

    private SavedFilter savedFilter;

    private List<SavedParticipant> savedParticipants;

    public SavedFilterWithParticipants() {

    }

    /**
     * Neither argument is checked, so either may be null, and the getters hand back the same
     * objects.
     */
    public SavedFilterWithParticipants(SavedFilter savedFilter, List<SavedParticipant> savedParticipants) {
        this.savedFilter = savedFilter;
        this.savedParticipants = savedParticipants;
    }

    public SavedFilter getSavedFilter() {
        return savedFilter;
    }

    public void setSavedFilter(SavedFilter savedFilter) {
        this.savedFilter = savedFilter;
    }

    public List<SavedParticipant> getSavedParticipants() {
        return savedParticipants;
    }

    public void setSavedParticipants(List<SavedParticipant> savedParticipants) {
        this.savedParticipants = savedParticipants;
    }

    @Override
    public String toString() {
        return "SavedFilterWithParticipants{" +
                "savedFilter=" + savedFilter +
                ", savedParticipants=" + savedParticipants +
                '}';
    }
}
