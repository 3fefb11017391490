/*
 * Carries one place suggestion as four strings, set through the constructor or the setters with no
 * checks, and prints as its full text.
 */
package com.taltemex.Model;

import java.io.Serializable;

/**
 * Fields are package-private, so classes in com.taltemex.Model can change them without going
 * through the setters.
 */
public class PlacesModel implements Serializable {

    String placeId;
    String placePrimaryText;
    String placeSecondaryText;
    String placeFullText;

    public PlacesModel(String placeId, String placePrimaryText, String placeSecondaryText, String placeFullText) {
        this.placeId = placeId;
        this.placePrimaryText = placePrimaryText;
        this.placeSecondaryText = placeSecondaryText;
        this.placeFullText = placeFullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlacePrimaryText() {
        return placePrimaryText;
    }

    public void setPlacePrimaryText(String placePrimaryText) {
        this.placePrimaryText = placePrimaryText;
    }

    public String getPlaceSecondaryText() {
        return placeSecondaryText;
    }

    public void setPlaceSecondaryText(String placeSecondaryText) {
        this.placeSecondaryText = placeSecondaryText;
    }

    public String getPlaceFullText() {
        return placeFullText;
    }

    public void setPlaceFullText(String placeFullText) {
        this.placeFullText = placeFullText;
    }

    /**
     * Returns placeFullText, so anything that renders the object through toString, such as an
     * ArrayAdapter or string concatenation, shows the full text. A null placeFullText is returned
     * as null, and concatenation prints it as the word null.
     */
    @Override
    public String toString() {
        return placeFullText;
    }
}
