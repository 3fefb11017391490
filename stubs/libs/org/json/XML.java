// Stand-in for org.json.XML (the org.json reference library's XML converter, which Android's
// org.json lacks). Parsing is done by the platform's XmlPullParser.
package org.json;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;

public class XML {

    private XML() {
    }

    /**
     * Converts XML text to a JSONObject. Each element becomes a key holding an object of its
     * attributes and child elements (repeated children become a JSONArray, text next to
     * attributes or children goes under "content"); an element with text only holds that text,
     * an empty one "". Values that are plain integers become numbers, all others strings.
     */
    public static JSONObject toJSONObject(String string) throws JSONException {
        if (string == null) {
            throw new JSONException("XML text is null");
        }
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(string));
            JSONObject result = new JSONObject();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    result.accumulate(name, readElement(parser));
                }
                event = parser.next();
            }
            return result;
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException("Invalid XML: " + e.getMessage());
        }
    }

    /** Reads the element whose START_TAG the parser is on, up to and including its END_TAG. */
    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject element = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            element.put(parser.getAttributeName(i), stringToValue(parser.getAttributeValue(i)));
        }
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                element.accumulate(name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new JSONException("Unclosed element");
            }
        }
        String content = text.toString().trim();
        if (element.length() == 0) {
            return content.isEmpty() ? "" : stringToValue(content);
        }
        if (!content.isEmpty()) {
            element.accumulate("content", stringToValue(content));
        }
        return element;
    }

    /** A plain integer (no sign other than '-', no leading zero, fits a long) as a number, else the text. */
    private static Object stringToValue(String value) {
        if (value.matches("0|-?[1-9][0-9]{0,18}")) {
            try {
                long number = Long.parseLong(value);
                if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                    return (int) number;
                }
                return number;
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }
}
