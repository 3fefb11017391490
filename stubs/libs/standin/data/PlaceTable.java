// Stand-in data for the Google Places stand-in (com.google.android.libraries.places, whose server
// cannot be reached here): a small fixed set of street places with id, name, address and position.
package standin.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Holds a fixed in-memory list of fourteen street places. find scans the list for an exact id
 * match and returns null when none matches. search trims and lowercases the query with
 * Locale.ROOT, skips rows outside a non-empty country code (compared case-insensitively), and
 * returns the substring hits on name or address in table order.
 */
public final class PlaceTable {

    /** One place of the table. */
    public static final class Row {
        public final String id;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;
        /** ISO 3166 alpha-2 code of the place's country. */
        public final String country;

        Row(String id, String name, String address, double latitude, double longitude, String country) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.country = country;
        }
    }

    private static final List<Row> ROWS = Collections.unmodifiableList(java.util.Arrays.asList(
            new Row("stub-place-in-01", "MG Road", "MG Road, Bengaluru, Karnataka 560001, India", 12.9756, 77.6050, "IN"),
            new Row("stub-place-in-02", "Connaught Place", "Connaught Place, New Delhi, Delhi 110001, India", 28.6315, 77.2167, "IN"),
            new Row("stub-place-in-03", "Marine Drive", "Marine Drive, Churchgate, Mumbai, Maharashtra 400020, India", 18.9430, 72.8238, "IN"),
            new Row("stub-place-in-04", "Park Street", "Park Street, Kolkata, West Bengal 700016, India", 22.5526, 88.3525, "IN"),
            new Row("stub-place-in-05", "Anna Salai", "Anna Salai, Chennai, Tamil Nadu 600002, India", 13.0604, 80.2496, "IN"),
            new Row("stub-place-in-06", "Road No. 1", "Road No. 1, Banjara Hills, Hyderabad, Telangana 500034, India", 17.4156, 78.4347, "IN"),
            new Row("stub-place-dk-01", "Amagertorv", "Amagertorv, 1160 Copenhagen, Denmark", 55.6786, 12.5790, "DK"),
            new Row("stub-place-dk-02", "Vesterbrogade", "Vesterbrogade, 1620 Copenhagen V, Denmark", 55.6737, 12.5681, "DK"),
            new Row("stub-place-dk-03", "Store Torv", "Store Torv, 8000 Aarhus C, Denmark", 56.1567, 10.2108, "DK"),
            new Row("stub-place-gb-01", "Baker Street", "Baker Street, London NW1 6XE, UK", 51.5226, -0.1571, "GB"),
            new Row("stub-place-gb-02", "Princes Street", "Princes Street, Edinburgh EH2 2ER, UK", 55.9520, -3.1960, "GB"),
            new Row("stub-place-us-01", "Fifth Avenue", "Fifth Avenue, New York, NY 10010, USA", 40.7410, -73.9896, "US"),
            new Row("stub-place-us-02", "Market Street", "Market Street, San Francisco, CA 94103, USA", 37.7840, -122.4075, "US"),
            new Row("stub-place-de-01", "Unter den Linden", "Unter den Linden, 10117 Berlin, Germany", 52.5170, 13.3889, "DE")));

    private PlaceTable() {
    }

    /** The place with this id, or null. */
    public static Row find(String id) {
        for (Row row : ROWS) {
            if (row.id.equals(id)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The places whose name or address holds the query (case ignored), limited to one country when
     * country is an ISO2 code; none for a blank query.
     */
    public static List<Row> search(String query, String country) {
        List<Row> result = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) {
            return result;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (Row row : ROWS) {
            if (country != null && !country.isEmpty() && !row.country.equalsIgnoreCase(country)) {
                continue;
            }
            if (row.name.toLowerCase(Locale.ROOT).contains(q) || row.address.toLowerCase(Locale.ROOT).contains(q)) {
                result.add(row);
            }
        }
        return result;
    }
}
