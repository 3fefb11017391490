/*
 * Converts an NFC NDEF message into a list of ParsedNdefRecord objects, one per record and in
 * record order. Each record is tested as a URI, then as text, then as a smart poster, and the
 * first test that accepts it does the parsing. Any record that matches none of them gets an
 * anonymous record whose view shows the raw payload in a tag_text TextView.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltemex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for parsing NdefMessage.
 */
public class NdefMessageParser {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private NdefMessageParser() {
    }

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        return getRecords(message.getRecords());
    }

    public static List<ParsedNdefRecord> getRecords(NdefRecord[] records) {
        List<ParsedNdefRecord> elements = new ArrayList<ParsedNdefRecord>();
        // A record accepted by an earlier check is never offered to a later one, so the order of
        // the checks decides its type.
        for (final NdefRecord record : records) {
            if (UriRecord.isUri(record)) {
                elements.add(UriRecord.parse(record));
            } else if (TextRecord.isText(record)) {
                elements.add(TextRecord.parse(record));
            } else if (SmartPoster.isPoster(record)) {
                elements.add(SmartPoster.parse(record));
            } else {
                elements.add(new ParsedNdefRecord() {

                    @Override
                    public View getView(Activity activity, LayoutInflater inflater, ViewGroup parent, int offset) {
                        TextView text = (TextView) inflater.inflate(R.layout.tag_text, parent, false);
                        // new String(byte[]) decodes the payload with the platform default
                        // charset.
                        text.setText(new String(record.getPayload()));
                        return text;
                    }

                });

            }
        }
        return elements;
    }

}
