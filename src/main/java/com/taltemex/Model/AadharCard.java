package com.taltemex.Model;

import java.io.Serializable;

/**
 * The data of an Aadhaar card's QR code. The QR text is XML; org.json.XML turns the attributes of
 * its root element into JSON keys and Gson maps those keys onto these fields, so every field is
 * named exactly as its attribute. Older cards use the PrintLetterBarcodeData attributes (uid,
 * name, gender, yob, dob and the address parts); newer ones use the QDB short attributes (n, u,
 * g, d, a). Numeric attributes arrive as JSON numbers and are read into the String fields as their
 * digits.
 */
public class AadharCard implements Serializable {
    // PrintLetterBarcodeData attributes
    private String uid; // Aadhaar number
    private String name;
    private String gender;
    private String yob; // year of birth
    private String dob;
    private String house;
    private String street;
    private String lm; // landmark
    private String loc; // locality
    private String vtc; // village/town/city
    private String po; // post office
    private String subdist; // sub-district
    private String dist; // district
    private String state;
    private String pc; // postal code

    // QDB attributes
    private String n; // name
    private String u; // Aadhaar number (usually masked)
    private String g; // gender
    private String d; // date of birth
    private String a; // address in one line

    public AadharCard() {
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getYob() {
        return yob;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getHouse() {
        return house;
    }

    public String getStreet() {
        return street;
    }

    public String getLm() {
        return lm;
    }

    public String getLoc() {
        return loc;
    }

    public String getVtc() {
        return vtc;
    }

    public String getPo() {
        return po;
    }

    public String getSubdist() {
        return subdist;
    }

    public String getDist() {
        return dist;
    }

    public String getState() {
        return state;
    }

    public String getPc() {
        return pc;
    }

    public String getN() {
        return n;
    }

    public String getU() {
        return u;
    }

    public String getG() {
        return g;
    }

    public String getD() {
        return d;
    }

    public String getA() {
        return a;
    }
}
