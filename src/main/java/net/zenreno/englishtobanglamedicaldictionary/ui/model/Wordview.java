/*
 * Plain data record for one dictionary entry with public, mutable fields. The three-argument
 * constructor leaves id at 0 and status null; the five-argument one takes status before
 * description. toString omits id and status.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.model;

public class Wordview {
    public int id;
    public String english;
    public String bangla;
    public String description;
    public String status;

    public Wordview(String english, String bangla, String description) {
        this.english = english;
        this.bangla = bangla;
        this.description = description;
    }

    public Wordview(int id, String english, String bangla, String status, String description) {
        this.id = id;
        this.english = english;
        this.bangla = bangla;
        this.status = status;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(english=" + english + ", bangla=" + bangla + ", description=" + description + ")";
    }
}
