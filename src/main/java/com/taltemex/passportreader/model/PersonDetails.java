package com.taltemex.passportreader.model;

/**
 * What one passport read gives: the fields of the machine readable zone and the chip, and the
 * face photo from the chip. Stored as JSON by Preferences.setPassportObject.
 */
public class PersonDetails {

    // Given names.
    private String name;
    private String surname;
    // Personal (national id) number, when the passport has one.
    private String personalNumber;
    private String gender;
    private String birthDate;
    private String expiryDate;
    // Document (passport) number.
    private String serialNumber;
    private String nationality;
    // Issuing state or authority.
    private String issuerAuthority;
    // The chip's face photo as Base64 (JPEG or PNG).
    private String faceImageBase64;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIssuerAuthority() {
        return issuerAuthority;
    }

    public void setIssuerAuthority(String issuerAuthority) {
        this.issuerAuthority = issuerAuthority;
    }

    public String getFaceImageBase64() {
        return faceImageBase64;
    }

    public void setFaceImageBase64(String faceImageBase64) {
        this.faceImageBase64 = faceImageBase64;
    }
}
