package com.taltemex.activity;

import android.app.Activity;
import android.nfc.NdefRecord;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltemex.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An NFC Forum well-known Text record (RTD_TEXT). The payload starts with a status byte: bit 7
 * gives the encoding (0 UTF-8, 1 UTF-16) and bits 0 to 5 the length of the IANA language code
 * that follows it. The rest is the text.
 */
public class TextRecord implements ParsedNdefRecord {

    private final String text;

    private TextRecord(String text) {
        this.text = text;
    }

    @Override
    public View getView(Activity activity, LayoutInflater inflater, ViewGroup parent, int offset) {
        TextView textView = (TextView) inflater.inflate(R.layout.tag_text, parent, false);
        textView.setText(text);
        return textView;
    }

    /**
     * Throws IllegalArgumentException when the record is not a well-formed Text record.
     */
    public static TextRecord parse(NdefRecord record) {
        if (!isText(record)) {
            throw new IllegalArgumentException("Not a text record");
        }
        byte[] payload = record.getPayload();
        if (payload == null || payload.length == 0) {
            throw new IllegalArgumentException("Empty text record");
        }
        int status = payload[0] & 0xff;
        Charset encoding = (status & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16;
        int languageCodeLength = status & 0x3f;
        if (1 + languageCodeLength > payload.length) {
            throw new IllegalArgumentException("Bad language code length");
        }
        // The language code is skipped.
        String text = new String(payload, 1 + languageCodeLength, payload.length - 1 - languageCodeLength, encoding);
        return new TextRecord(text);
    }

    public static boolean isText(NdefRecord record) {
        return record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT);
    }
}
