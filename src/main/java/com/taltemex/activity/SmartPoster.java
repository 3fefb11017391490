package com.taltemex.activity;

import android.app.Activity;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;

/**
 * An NFC Forum Smart Poster record (RTD_SMART_POSTER). Its payload is a whole NDEF message that
 * must hold exactly one URI record and may hold Text records as titles; the first title found is
 * kept. Other nested records (action, size, type, icon) are not shown.
 */
public class SmartPoster implements ParsedNdefRecord {

    // titleRecord is null when the poster has no title.
    private final TextRecord titleRecord;
    private final UriRecord uriRecord;

    private SmartPoster(UriRecord uri, TextRecord title) {
        this.uriRecord = uri;
        this.titleRecord = title;
    }

    @Override
    public View getView(Activity activity, LayoutInflater inflater, ViewGroup parent, int offset) {
        if (titleRecord == null) {
            return uriRecord.getView(activity, inflater, parent, offset);
        }
        // The title above the URI.
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(titleRecord.getView(activity, inflater, container, offset));
        container.addView(uriRecord.getView(activity, inflater, container, offset));
        return container;
    }

    /**
     * Throws IllegalArgumentException when the record is not a well-formed Smart Poster.
     */
    public static SmartPoster parse(NdefRecord record) {
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN || !Arrays.equals(record.getType(), NdefRecord.RTD_SMART_POSTER)) {
            throw new IllegalArgumentException("Not a smart poster record");
        }
        NdefRecord[] records;
        try {
            records = new NdefMessage(record.getPayload()).getRecords();
        } catch (FormatException e) {
            throw new IllegalArgumentException(e);
        }
        UriRecord uri = null;
        TextRecord title = null;
        for (NdefRecord nested : records) {
            if (UriRecord.isUri(nested)) {
                if (uri != null) {
                    throw new IllegalArgumentException("More than one URI in a smart poster");
                }
                uri = UriRecord.parse(nested);
            } else if (title == null && TextRecord.isText(nested)) {
                title = TextRecord.parse(nested);
            }
        }
        if (uri == null) {
            throw new IllegalArgumentException("No URI in a smart poster");
        }
        return new SmartPoster(uri, title);
    }

    public static boolean isPoster(NdefRecord record) {
        try {
            parse(record);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
