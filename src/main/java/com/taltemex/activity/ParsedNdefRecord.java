package com.taltemex.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A record of an NFC tag's NDEF message, decoded by NdefMessageParser, that can show itself.
 */
public interface ParsedNdefRecord {

    /**
     * Returns a view showing this record. offset is the record's position in its message.
     */
    View getView(Activity activity, LayoutInflater inflater, ViewGroup parent, int offset);
}
