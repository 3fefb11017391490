// Stand-in data: one country table (name, ISO 3166 alpha-2, alpha-3, calling code) shared by the
// stand-ins for com.rilixtech CountryCodePicker and com.blongho country_data World.
package standin.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds an unmodifiable list of countries once, when the class loads, by splitting each LINES
 * entry on commas into name, ISO2, ISO3 and calling code, so no name may hold a comma. Lookups
 * scan that list in order. find matches ISO2, ISO3 or name, ignoring case and outer spaces.
 * findByPhoneCode first checks MAIN_FOR_SHARED_CODE, so a code that several rows share resolves to
 * the listed main country: 1 matches the "1=" pair and gives find("US"), not American Samoa, the
 * first row with code 1. deviceDefault tries the locale's country code and falls back to the DK
 * row.
 */
public final class CountryTable {

    /** One country of the table. */
    public static final class Row {
        public final String name;
        public final String iso2;
        public final String iso3;
        public final String phoneCode;

        Row(String name, String iso2, String iso3, String phoneCode) {
            this.name = name;
            this.iso2 = iso2;
            this.iso3 = iso3;
            this.phoneCode = phoneCode;
        }
    }

    // name,ISO2,ISO3,calling code
    private static final String[] LINES = {
            "Afghanistan,AF,AFG,93",
            "Aland Islands,AX,ALA,358",
            "Albania,AL,ALB,355",
            "Algeria,DZ,DZA,213",
            "American Samoa,AS,ASM,1",
            "Andorra,AD,AND,376",
            "Angola,AO,AGO,244",
            "Anguilla,AI,AIA,1",
            "Antigua and Barbuda,AG,ATG,1",
            "Argentina,AR,ARG,54",
            "Armenia,AM,ARM,374",
            "Aruba,AW,ABW,297",
            "Australia,AU,AUS,61",
            "Austria,AT,AUT,43",
            "Azerbaijan,AZ,AZE,994",
            "Bahamas,BS,BHS,1",
            "Bahrain,BH,BHR,973",
            "Bangladesh,BD,BGD,880",
            "Barbados,BB,BRB,1",
            "Belarus,BY,BLR,375",
            "Belgium,BE,BEL,32",
            "Belize,BZ,BLZ,501",
            "Benin,BJ,BEN,229",
            "Bermuda,BM,BMU,1",
            "Bhutan,BT,BTN,975",
            "Bolivia,BO,BOL,591",
            "Bosnia and Herzegovina,BA,BIH,387",
            "Botswana,BW,BWA,267",
            "Brazil,BR,BRA,55",
            "British Indian Ocean Territory,IO,IOT,246",
            "British Virgin Islands,VG,VGB,1",
            "Brunei,BN,BRN,673",
            "Bulgaria,BG,BGR,359",
            "Burkina Faso,BF,BFA,226",
            "Burundi,BI,BDI,257",
            "Cambodia,KH,KHM,855",
            "Cameroon,CM,CMR,237",
            "Canada,CA,CAN,1",
            "Cape Verde,CV,CPV,238",
            "Caribbean Netherlands,BQ,BES,599",
            "Cayman Islands,KY,CYM,1",
            "Central African Republic,CF,CAF,236",
            "Chad,TD,TCD,235",
            "Chile,CL,CHL,56",
            "China,CN,CHN,86",
            "Christmas Island,CX,CXR,61",
            "Cocos (Keeling) Islands,CC,CCK,61",
            "Colombia,CO,COL,57",
            "Comoros,KM,COM,269",
            "Cook Islands,CK,COK,682",
            "Costa Rica,CR,CRI,506",
            "Cote d'Ivoire,CI,CIV,225",
            "Croatia,HR,HRV,385",
            "Cuba,CU,CUB,53",
            "Curacao,CW,CUW,599",
            "Cyprus,CY,CYP,357",
            "Czech Republic,CZ,CZE,420",
            "Democratic Republic of the Congo,CD,COD,243",
            "Denmark,DK,DNK,45",
            "Djibouti,DJ,DJI,253",
            "Dominica,DM,DMA,1",
            "Dominican Republic,DO,DOM,1",
            "Ecuador,EC,ECU,593",
            "Egypt,EG,EGY,20",
            "El Salvador,SV,SLV,503",
            "Equatorial Guinea,GQ,GNQ,240",
            "Eritrea,ER,ERI,291",
            "Estonia,EE,EST,372",
            "Eswatini,SZ,SWZ,268",
            "Ethiopia,ET,ETH,251",
            "Falkland Islands,FK,FLK,500",
            "Faroe Islands,FO,FRO,298",
            "Fiji,FJ,FJI,679",
            "Finland,FI,FIN,358",
            "France,FR,FRA,33",
            "French Guiana,GF,GUF,594",
            "French Polynesia,PF,PYF,689",
            "Gabon,GA,GAB,241",
            "Gambia,GM,GMB,220",
            "Georgia,GE,GEO,995",
            "Germany,DE,DEU,49",
            "Ghana,GH,GHA,233",
            "Gibraltar,GI,GIB,350",
            "Greece,GR,GRC,30",
            "Greenland,GL,GRL,299",
            "Grenada,GD,GRD,1",
            "Guadeloupe,GP,GLP,590",
            "Guam,GU,GUM,1",
            "Guatemala,GT,GTM,502",
            "Guernsey,GG,GGY,44",
            "Guinea,GN,GIN,224",
            "Guinea-Bissau,GW,GNB,245",
            "Guyana,GY,GUY,592",
            "Haiti,HT,HTI,509",
            "Honduras,HN,HND,504",
            "Hong Kong,HK,HKG,852",
            "Hungary,HU,HUN,36",
            "Iceland,IS,ISL,354",
            "India,IN,IND,91",
            "Indonesia,ID,IDN,62",
            "Iran,IR,IRN,98",
            "Iraq,IQ,IRQ,964",
            "Ireland,IE,IRL,353",
            "Isle of Man,IM,IMN,44",
            "Israel,IL,ISR,972",
            "Italy,IT,ITA,39",
            "Jamaica,JM,JAM,1",
            "Japan,JP,JPN,81",
            "Jersey,JE,JEY,44",
            "Jordan,JO,JOR,962",
            "Kazakhstan,KZ,KAZ,7",
            "Kenya,KE,KEN,254",
            "Kiribati,KI,KIR,686",
            "Kuwait,KW,KWT,965",
            "Kyrgyzstan,KG,KGZ,996",
            "Laos,LA,LAO,856",
            "Latvia,LV,LVA,371",
            "Lebanon,LB,LBN,961",
            "Lesotho,LS,LSO,266",
            "Liberia,LR,LBR,231",
            "Libya,LY,LBY,218",
            "Liechtenstein,LI,LIE,423",
            "Lithuania,LT,LTU,370",
            "Luxembourg,LU,LUX,352",
            "Macao,MO,MAC,853",
            "Madagascar,MG,MDG,261",
            "Malawi,MW,MWI,265",
            "Malaysia,MY,MYS,60",
            "Maldives,MV,MDV,960",
            "Mali,ML,MLI,223",
            "Malta,MT,MLT,356",
            "Marshall Islands,MH,MHL,692",
            "Martinique,MQ,MTQ,596",
            "Mauritania,MR,MRT,222",
            "Mauritius,MU,MUS,230",
            "Mayotte,YT,MYT,262",
            "Mexico,MX,MEX,52",
            "Micronesia,FM,FSM,691",
            "Moldova,MD,MDA,373",
            "Monaco,MC,MCO,377",
            "Mongolia,MN,MNG,976",
            "Montenegro,ME,MNE,382",
            "Montserrat,MS,MSR,1",
            "Morocco,MA,MAR,212",
            "Mozambique,MZ,MOZ,258",
            "Myanmar,MM,MMR,95",
            "Namibia,NA,NAM,264",
            "Nauru,NR,NRU,674",
            "Nepal,NP,NPL,977",
            "Netherlands,NL,NLD,31",
            "New Caledonia,NC,NCL,687",
            "New Zealand,NZ,NZL,64",
            "Nicaragua,NI,NIC,505",
            "Niger,NE,NER,227",
            "Nigeria,NG,NGA,234",
            "Niue,NU,NIU,683",
            "Norfolk Island,NF,NFK,672",
            "North Korea,KP,PRK,850",
            "North Macedonia,MK,MKD,389",
            "Northern Mariana Islands,MP,MNP,1",
            "Norway,NO,NOR,47",
            "Oman,OM,OMN,968",
            "Pakistan,PK,PAK,92",
            "Palau,PW,PLW,680",
            "Palestine,PS,PSE,970",
            "Panama,PA,PAN,507",
            "Papua New Guinea,PG,PNG,675",
            "Paraguay,PY,PRY,595",
            "Peru,PE,PER,51",
            "Philippines,PH,PHL,63",
            "Poland,PL,POL,48",
            "Portugal,PT,PRT,351",
            "Puerto Rico,PR,PRI,1",
            "Qatar,QA,QAT,974",
            "Republic of the Congo,CG,COG,242",
            "Reunion,RE,REU,262",
            "Romania,RO,ROU,40",
            "Russia,RU,RUS,7",
            "Rwanda,RW,RWA,250",
            "Saint Barthelemy,BL,BLM,590",
            "Saint Helena,SH,SHN,290",
            "Saint Kitts and Nevis,KN,KNA,1",
            "Saint Lucia,LC,LCA,1",
            "Saint Martin,MF,MAF,590",
            "Saint Pierre and Miquelon,PM,SPM,508",
            "Saint Vincent and the Grenadines,VC,VCT,1",
            "Samoa,WS,WSM,685",
            "San Marino,SM,SMR,378",
            "Sao Tome and Principe,ST,STP,239",
            "Saudi Arabia,SA,SAU,966",
            "Senegal,SN,SEN,221",
            "Serbia,RS,SRB,381",
            "Seychelles,SC,SYC,248",
            "Sierra Leone,SL,SLE,232",
            "Singapore,SG,SGP,65",
            "Sint Maarten,SX,SXM,1",
            "Slovakia,SK,SVK,421",
            "Slovenia,SI,SVN,386",
            "Solomon Islands,SB,SLB,677",
            "Somalia,SO,SOM,252",
            "South Africa,ZA,ZAF,27",
            "South Korea,KR,KOR,82",
            "South Sudan,SS,SSD,211",
            "Spain,ES,ESP,34",
            "Sri Lanka,LK,LKA,94",
            "Sudan,SD,SDN,249",
            "Suriname,SR,SUR,597",
            "Svalbard and Jan Mayen,SJ,SJM,47",
            "Sweden,SE,SWE,46",
            "Switzerland,CH,CHE,41",
            "Syria,SY,SYR,963",
            "Taiwan,TW,TWN,886",
            "Tajikistan,TJ,TJK,992",
            "Tanzania,TZ,TZA,255",
            "Thailand,TH,THA,66",
            "Timor-Leste,TL,TLS,670",
            "Togo,TG,TGO,228",
            "Tokelau,TK,TKL,690",
            "Tonga,TO,TON,676",
            "Trinidad and Tobago,TT,TTO,1",
            "Tunisia,TN,TUN,216",
            "Turkey,TR,TUR,90",
            "Turkmenistan,TM,TKM,993",
            "Turks and Caicos Islands,TC,TCA,1",
            "Tuvalu,TV,TUV,688",
            "U.S. Virgin Islands,VI,VIR,1",
            "Uganda,UG,UGA,256",
            "Ukraine,UA,UKR,380",
            "United Arab Emirates,AE,ARE,971",
            "United Kingdom,GB,GBR,44",
            "United States,US,USA,1",
            "Uruguay,UY,URY,598",
            "Uzbekistan,UZ,UZB,998",
            "Vanuatu,VU,VUT,678",
            "Vatican City,VA,VAT,39",
            "Venezuela,VE,VEN,58",
            "Vietnam,VN,VNM,84",
            "Wallis and Futuna,WF,WLF,681",
            "Western Sahara,EH,ESH,212",
            "Yemen,YE,YEM,967",
            "Zambia,ZM,ZMB,260",
            "Zimbabwe,ZW,ZWE,263",
    };

    // Calling codes shared by several countries: the country a bare code stands for.
    private static final String[] MAIN_FOR_SHARED_CODE = {
            "1=US", "7=RU", "39=IT", "44=GB", "47=NO", "61=AU", "212=MA", "262=RE", "358=FI", "590=GP", "599=CW",
    };

    private static final List<Row> ROWS;

    static {
        List<Row> rows = new ArrayList<>();
        for (String line : LINES) {
            String[] f = line.split(",");
            rows.add(new Row(f[0], f[1], f[2], f[3]));
        }
        ROWS = Collections.unmodifiableList(rows);
    }

    private CountryTable() {
    }

    /** Every country, sorted by name. */
    public static List<Row> all() {
        return ROWS;
    }

    /** The country whose ISO2 code, ISO3 code or name equals the text (case and outer spaces ignored), or null. */
    public static Row find(String iso2OrIso3OrName) {
        if (iso2OrIso3OrName == null) {
            return null;
        }
        String key = iso2OrIso3OrName.trim();
        if (key.isEmpty()) {
            return null;
        }
        for (Row row : ROWS) {
            if (row.iso2.equalsIgnoreCase(key) || row.iso3.equalsIgnoreCase(key) || row.name.equalsIgnoreCase(key)) {
                return row;
            }
        }
        return null;
    }

    /** The country that a calling code (digits, e.g. 45) stands for, or null. */
    public static Row findByPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (String pair : MAIN_FOR_SHARED_CODE) {
            if (pair.startsWith(code + "=")) {
                return find(pair.substring(code.length() + 1));
            }
        }
        for (Row row : ROWS) {
            if (row.phoneCode.equals(code)) {
                return row;
            }
        }
        return null;
    }

    /** The country of the device locale if the table has it, else Denmark. */
    public static Row deviceDefault() {
        Row row = find(Locale.getDefault().getCountry());
        return row != null ? row : find("DK");
    }
}
