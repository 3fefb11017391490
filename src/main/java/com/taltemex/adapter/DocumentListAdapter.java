/*
 * Shows a user's identity documents in a RecyclerView, one card per AllObjectDetailsModel, with a
 * separate row layout for passports, driving licences, OneID cards, EU health cards and Aadhaar
 * cards. getItemViewType turns each item's identity type into a number from 1 to 5, or 0 for
 * anything else. onCreateViewHolder inflates the matching layout into a holder, and
 * onBindViewHolder repeats the same identity-type test to cast that holder and fill it with names,
 * dates, photo, flag, QR code and status badges. Taps on a card, its update controls or its ribbon
 * go to one OnItemClickListener set by the caller, together with the bound position and model.
 */
package com.taltemex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

/**
 * Uses the raw RecyclerView.Adapter type, so every holder arrives as RecyclerView.ViewHolder and
 * onBindViewHolder must cast it to the concrete class that onCreateViewHolder built for that view
 * type.
 */
public class DocumentListAdapter extends RecyclerView.Adapter {
    /**
     * Supplies resources, strings, the QR helpers' context and the Glide context for every bind,
     * so rows can only be drawn while this Activity is usable.
     */
    Activity activity = null;
    /**
     * The empty list from the initializer is replaced by the constructor argument, so the adapter
     * reads the caller's list directly rather than a copy; items the caller adds or removes show
     * up once the caller notifies the adapter.
     */
    ArrayList<AllObjectDetailsModel> documentArrayList = new ArrayList<>();
    /**
     * Stays null until setItemClickListenerInterface is called; every click handler checks for
     * null first, so taps before then do nothing.
     */
    OnItemClickListener onItemClickListener = null;


    /**
     * Keeps both references as given; a null list would make getItemCount and both lookups by
     * position throw.
     */
    public DocumentListAdapter(Activity activity, ArrayList<AllObjectDetailsModel> documentArrayList) {
        this.activity = activity;
        this.documentArrayList = documentArrayList;
    }

    /**
     * May be called before or after rows are bound, because each handler reads this field at tap
     * time rather than capturing it at bind time.
     */
    public void setItemClickListenerInterface(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Receives the number from getItemViewType and inflates the matching card layout without
     * attaching it to parent, since RecyclerView attaches it itself. Each holder finds its child
     * views once here, so onBindViewHolder only has to set content.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View viewPassport = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_passport_document, parent, false);
                return new PassportTypeViewHolder(viewPassport);

            case 2:
                View viewDrivingLicense = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_driving_license_document, parent, false);
                return new DLTypeViewHolder(viewDrivingLicense);

            case 3:
                View viewOneID = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_oneid_document, parent, false);
                return new OneIDTypeViewHolder(viewOneID);

            case 4:
                View viewEUHealthCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eu_health_card_document, parent, false);
                return new EuHealthcardTypeViewHolder(viewEUHealthCard);

            case 5:
                View viewAadhhaarCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_aadhaar_card_document, parent, false);
                return new AadharCardViewHolder(viewAadhhaarCard);

            // Handles view type 0, which getItemViewType returns when none of the five constants
            // match. The blank holder has no fields and onBindViewHolder has no branch for such
            // items, so they show as an empty row.
            default:
                View viewBlank = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view, parent, false);
                return new BlankTypeViewHolder(viewBlank);
        }
    }

    // Maps the document's identity type to the view type used in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        // The identity type must not be null, since equalsIgnoreCase is called on it. The tests
        // run in order and the first match wins. For example, an item whose type equals
        // Constants.License ignoring case fails the passport test and returns 2, so a
        // DLTypeViewHolder on row_driving_license_document is created. This chain and the one in
        // onBindViewHolder must list the same constants in the same order, or the cast there
        // throws ClassCastException.
        AllObjectDetailsModel allObjectDetailsModel = documentArrayList.get(position);

        if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Passport)) {
            return 1;
        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.License)) {
            return 2;
        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.OneID)) {
            return 3;
        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            return 4;
        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {
            return 5;
        } else {
            return 0;
        }
    }


    /**
     * The suppression silences lint's warning about using the position parameter inside listeners.
     * Every handler below captures listPosition and the model as they were when this row was
     * bound, and reports those values when tapped.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {

        // Reads the same element that getItemViewType classified and branches on its identity type
        // again; each branch casts holder to the class created for that case. Holders are reused
        // for other items of the same type, so views whose content depends on the item are set
        // here rather than kept from a previous bind.
        AllObjectDetailsModel allObjectDetailsModel = documentArrayList.get(listPosition);

        if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Passport)) {
            // World.getFlagOf maps the nationality text to a flag drawable resource id, which is
            // then loaded through the Activity's resources into ivCountryFlag.
            int resId = World.getFlagOf(allObjectDetailsModel.getNationality(true));
            PassportTypeViewHolder passportTypeViewHolder = (PassportTypeViewHolder) holder;

            passportTypeViewHolder.ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(resId));


            // initProfileImageLoader is called with this item's placeholder before the Glide load.
            // Glide shows that placeholder in ivProfile until the image at getPhoto has loaded.
            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, allObjectDetailsModel));
            Glide.with(activity).load(allObjectDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, allObjectDetailsModel)).into(passportTypeViewHolder.ivProfile);

            // Hidden first because a recycled holder may still show the badge from an earlier fake
            // document. It is shown again only when getIs_fake_document passes
            // Utils.isValidationEmptyWithZero and equals "1" ignoring case.
            passportTypeViewHolder.ivDeActivated.setVisibility(View.GONE);
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_fake_document())) {
                if (allObjectDetailsModel.getIs_fake_document().equalsIgnoreCase("1")) {
                    passportTypeViewHolder.ivDeActivated.setVisibility(View.VISIBLE);
                }
            }
            // First name and surname are joined with one space into a single field, unlike the
            // licence and EU rows, which show them in separate views.
            passportTypeViewHolder.tvName.setText(allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname());

            // The OneID code comes from the stored user object, not from the document, so every
            // passport and OneID row shows the same code. An empty string is shown when no user
            // object is stored.
            passportTypeViewHolder.tvOneIdCodeNumber.setText(Preferences.GetUserObject() != null ? Preferences.GetUserObject().getOneidCode() : "");
            passportTypeViewHolder.tvNationality.setText(allObjectDetailsModel.getNationality(true));
            passportTypeViewHolder.tvPassportNumber.setText(allObjectDetailsModel.getProofIdNumber());
            passportTypeViewHolder.tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
            passportTypeViewHolder.tvGender.setText(allObjectDetailsModel.getGender());
            // An empty expiry date shows as "-" instead of being passed to the date converter; the
            // other dates on this card go to Utils.convertyyyy_MM_ddTodd_MM_yyyy without that
            // check.
            passportTypeViewHolder.tvExpiryDate.setText(Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? "-" : Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));
            passportTypeViewHolder.tvLastUpdate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getUpdatedDate()));
            passportTypeViewHolder.tvScanningText.setText(allObjectDetailsModel.getScanning_text());
            passportTypeViewHolder.tvPersonalCodeNumber.setText(allObjectDetailsModel.getPersonalNumber());
            // The QR bitmap is generated from the document number again on every bind of this row.
            passportTypeViewHolder.ivQrCode.setImageBitmap(Utils.getQrCode(activity, allObjectDetailsModel.getProofIdNumber()));

            // The ribbon is green only when getIsVerify equals "1" ignoring case. Any other value,
            // and any value that Utils.isValidationEmptyWithZero flags, gets the grey camera
            // ribbon.
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIsVerify())) {
                if (allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                    passportTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_offer_green_ribin));
                } else {
                    passportTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
                }
            } else {
                passportTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
            }

            // The Html.fromHtml overload that takes a mode flag exists only from API 24 (Android
            // N), so older devices use the one-argument form. Either way, the
            // update_with_underline string is parsed as HTML before it is set on tvUpdate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                passportTypeViewHolder.tvUpdate.setText(Html.fromHtml(activity.getString(R.string.update_with_underline), Html.FROM_HTML_MODE_COMPACT));
            } else {
                passportTypeViewHolder.tvUpdate.setText(Html.fromHtml(activity.getString(R.string.update_with_underline)));
            }

            // On passport rows the ribbon sends onItemClick, the same callback as the update
            // controls, but only while the document is not verified. A getIsVerify of "1" makes
            // the tap do nothing, and a value flagged by Utils.isValidationEmptyWithZero always
            // sends it.
            passportTypeViewHolder.ivRibin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIsVerify())) {
                        if (!allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                            }
                        }
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                        }
                    }
                }
            });

            // Both update controls, the underlined text here and the icon below, send onItemClick
            // with the position and model captured at bind time.
            passportTypeViewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            passportTypeViewHolder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            // A tap on the card body sends onMainClick; the ribbon and the update controls send
            // their own callbacks instead.
            passportTypeViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMainClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.License)) {

            // Utils.isCheckEUCountry picks the licence background, with one drawable for EU
            // nationalities and another for all others. The same nationality text also picks the
            // logo below.
            if (Utils.isCheckEUCountry(allObjectDetailsModel.getNationality(true))) {
                ((DLTypeViewHolder) holder).llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_driving_license_bg_new_3));
            } else {
                ((DLTypeViewHolder) holder).llDocumentBackground.setBackground(activity.getResources().getDrawable(R.drawable.ic_blue_driving_license));
            }

            DLTypeViewHolder dlTypeViewHolder = (DLTypeViewHolder) holder;

            // Reset for the same reason as on passport rows: a recycled holder could otherwise
            // keep the badge of an earlier fake document.
            dlTypeViewHolder.ivDeActivated.setVisibility(View.GONE);
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_fake_document())) {
                if (allObjectDetailsModel.getIs_fake_document().equalsIgnoreCase("1")) {
                    dlTypeViewHolder.ivDeActivated.setVisibility(View.VISIBLE);
                }
            }

            // The detail fields are filled only when at least one of three values is non-empty:
            // the document number, the formatted issue date or the formatted expiry date. For
            // example, a record with only an expiry date still fills every field below, while a
            // record with none of the three skips straight to the ribbon.
            if (!Utils.isValidationEmpty(allObjectDetailsModel.getProofIdNumber()) ||
                    !Utils.isValidationEmpty(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDate_of_issue())) ||
                    !Utils.isValidationEmpty(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()))) {

                int resId = World.getFlagOf(allObjectDetailsModel.getNationality(true));

                // For EU nationalities the logo comes from Utils.getCountryDLLogo, the label uses
                // eu_driver_license and the short-name text is hidden. Otherwise a generic white
                // logo is shown, with the text from getNationality(false) over it and the plain
                // driver_license label.
                if (Utils.isCheckEUCountry(allObjectDetailsModel.getNationality(true))) {
                    dlTypeViewHolder.ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(Utils.getCountryDLLogo(activity, allObjectDetailsModel.getNationality(true))));
                    dlTypeViewHolder.tvLabelDriverLicense.setText(activity.getString(R.string.eu_driver_license));
                    dlTypeViewHolder.tvCountryShortNameInLogo.setVisibility(View.GONE);
                } else {
                    dlTypeViewHolder.ivCountryDLLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_white_country_logo));
                    dlTypeViewHolder.tvLabelDriverLicense.setText(activity.getString(R.string.driver_license));
                    dlTypeViewHolder.tvCountryShortNameInLogo.setText(allObjectDetailsModel.getNationality(false));
                    dlTypeViewHolder.tvCountryShortNameInLogo.setVisibility(View.VISIBLE);
                }


                Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, allObjectDetailsModel));
                Glide.with(activity).load(allObjectDetailsModel.getPhoto())
                        .placeholder(Utils.getPlaceHolder(activity, allObjectDetailsModel)).into(dlTypeViewHolder.ivProfile);

                dlTypeViewHolder.tvFirstName.setText(allObjectDetailsModel.getName());
                dlTypeViewHolder.tvSurName.setText(allObjectDetailsModel.getSurname());

                dlTypeViewHolder.tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
                dlTypeViewHolder.tvDateOfIssue.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDate_of_issue()));
                // As on passport rows, an empty expiry date shows as "-"; the issue date is
                // converted even when empty.
                dlTypeViewHolder.tvDateOfExpiry.setText(Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? "-" : Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));
                dlTypeViewHolder.et4cIssuedBy.setText(allObjectDetailsModel.getIssue_by());

                dlTypeViewHolder.tvPersonalCodeNumber.setText(allObjectDetailsModel.getPersonalNumber());
                // Document number and vehicle class go into EditText views; only setText is called
                // on them here.
                dlTypeViewHolder.etDocumentNumber.setText(allObjectDetailsModel.getProofIdNumber());
                dlTypeViewHolder.etVehicleClass.setText(allObjectDetailsModel.getVehicle_class());
                dlTypeViewHolder.ivQrCode.setImageBitmap(Utils.getQrCode(activity, allObjectDetailsModel.getProofIdNumber()));

            }

            // Uses the same ribbon rule as passport rows: green only for a getIsVerify of "1",
            // grey camera otherwise.
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIsVerify())) {
                if (allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                    dlTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_offer_green_ribin));
                } else {
                    dlTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
                }
            } else {
                dlTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
            }

            // The card body sends onMainClick and the update icon sends onItemClick. This layout
            // has no underlined update text.
            dlTypeViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMainClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            dlTypeViewHolder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            // Unlike the passport ribbon, the licence ribbon sends onCameraRibinClick, and it
            // returns without a callback once getIsVerify equals "1" ignoring case. getIsVerify
            // must not be null here, because equalsIgnoreCase is called on it directly.
            dlTypeViewHolder.ivRibin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (allObjectDetailsModel != null) {
                        if (allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                            return;
                        } else {
                            if (onItemClickListener != null) {
                                onItemClickListener.onCameraRibinClick(listPosition, allObjectDetailsModel);
                            }
                        }
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onCameraRibinClick(listPosition, allObjectDetailsModel);
                        }
                    }
                }
            });

        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.OneID)) {
            // OneID flags follow the licence rule: EU nationalities get the logo from
            // Utils.getCountryDLLogo, and all others get the World.getFlagOf flag.
            if (Utils.isCheckEUCountry(allObjectDetailsModel.getNationality(true))) {
                ((OneIDTypeViewHolder) holder).ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(
                        Utils.getCountryDLLogo(activity, allObjectDetailsModel.getNationality(true))));
            } else {
                int resId = World.getFlagOf(allObjectDetailsModel.getNationality(true));
                ((OneIDTypeViewHolder) holder).ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(resId));
            }

            OneIDTypeViewHolder oneIDTypeViewHolder = (OneIDTypeViewHolder) holder;

            // Reset before the fake-document test because the holder may be reused from another
            // item.
            oneIDTypeViewHolder.ivDeActivated.setVisibility(View.GONE);
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_fake_document())) {
                if (allObjectDetailsModel.getIs_fake_document().equalsIgnoreCase("1")) {
                    oneIDTypeViewHolder.ivDeActivated.setVisibility(View.VISIBLE);
                }
            }


            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, allObjectDetailsModel));
            Glide.with(activity).load(allObjectDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, allObjectDetailsModel)).into(oneIDTypeViewHolder.ivProfile);

            oneIDTypeViewHolder.tvName.setText(allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname());

            // Shows the same stored-user code as passport rows, or an empty string when no user
            // object is stored.
            oneIDTypeViewHolder.tvOneIdCodeNumber.setText(Preferences.GetUserObject() != null ? Preferences.GetUserObject().getOneidCode() : "");
            // A nationality of "india" in any letter case is shown as Constants.Indian. Any other
            // value, including an empty one, is shown unchanged.
            oneIDTypeViewHolder.tvNationality.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObjectDetailsModel.getNationality(true));
            oneIDTypeViewHolder.tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
            // The age comes from Utils.getCalculateAge applied to the raw date of birth, while the
            // field above shows the converted date.
            oneIDTypeViewHolder.tvAge.setText(Utils.getCalculateAge(allObjectDetailsModel.getDob()));
            oneIDTypeViewHolder.tvGender.setText(allObjectDetailsModel.getGender());
            oneIDTypeViewHolder.tvExpiryDate.setText(Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? "-" : Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));
            oneIDTypeViewHolder.ivQrCode.setImageBitmap(Utils.getQrCode(activity, allObjectDetailsModel.getProofIdNumber()));

            // The OneID row registers only this card-body listener. It has no ribbon or update
            // control, so onItemClick and onCameraRibinClick are never sent from it.
            oneIDTypeViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMainClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            // This test compares against Constants.India, not the literal "india" used above. A
            // nationality matching Constants.India shows the aadhaar string, and every other
            // value, empty included, shows epassport.
            if (!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) &&
                    allObjectDetailsModel.getNationality(true).equalsIgnoreCase(Constants.India)) {
                oneIDTypeViewHolder.tvEVerified.setText(activity.getString(R.string.aadhaar));
            } else {
                oneIDTypeViewHolder.tvEVerified.setText(activity.getString(R.string.epassport));
            }

        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            EuHealthcardTypeViewHolder euHealthcardTypeViewHolder = (EuHealthcardTypeViewHolder) holder;
            // The card-body listener is set before the checks below, so the card answers taps even
            // when those checks end the bind early.
            euHealthcardTypeViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMainClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            // Binding stops at the first of three values that is blank after trimming: card
            // number, institution number or expiry date. For example, a card with a number and an
            // institution but no expiry date sets nothing past this point, not even its ribbon or
            // update listeners. Each of the three getters must return non-null, since trim() is
            // called on it.
            if (Utils.isValidationEmpty(allObjectDetailsModel.getProofIdNumber().trim())) {
                return;
            }

            if (Utils.isValidationEmpty(allObjectDetailsModel.getInstitution_no().trim())) {
                return;
            }

            if (Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry().trim())) {
                return;
            }


            // Shows the text from getNationality(false) in the logo area; EU health cards have no
            // flag image.
            euHealthcardTypeViewHolder.tvCountryShortNameInLogo.setText(allObjectDetailsModel.getNationality(false));

            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, allObjectDetailsModel));
            Glide.with(activity).load(allObjectDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, allObjectDetailsModel)).into(euHealthcardTypeViewHolder.ivProfile);

            // The deactivation badge is reset and set only after the early returns above, unlike
            // in the other branches.
            euHealthcardTypeViewHolder.ivDeActivated.setVisibility(View.GONE);
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_fake_document())) {
                if (allObjectDetailsModel.getIs_fake_document().equalsIgnoreCase("1")) {
                    euHealthcardTypeViewHolder.ivDeActivated.setVisibility(View.VISIBLE);
                }
            }
            // First name and surname go into separate views, name first and surname as the given
            // name.
            euHealthcardTypeViewHolder.tvName.setText(allObjectDetailsModel.getName());
            euHealthcardTypeViewHolder.tvGivenName.setText(allObjectDetailsModel.getSurname());
            euHealthcardTypeViewHolder.tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
            euHealthcardTypeViewHolder.tvPersonalIdentificationNumber.setText(allObjectDetailsModel.getPersonalNumber());
            euHealthcardTypeViewHolder.tvIdentificationNoOfInstitution.setText(allObjectDetailsModel.getInstitution_no());
            euHealthcardTypeViewHolder.tvCardNo.setText(allObjectDetailsModel.getProofIdNumber());
            euHealthcardTypeViewHolder.tvDateOfExpiry.setText(Utils.isValidationEmpty(allObjectDetailsModel.getDateOfExpiry()) ? "-" : Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDateOfExpiry()));

            // This row uses Utils.getQrCodeWhite rather than getQrCode, still built from the card
            // number.
            euHealthcardTypeViewHolder.ivQrCode.setImageBitmap(Utils.getQrCodeWhite(activity, allObjectDetailsModel.getProofIdNumber()));

            // Follows the same ribbon rule as the other cards: green only for "1", grey camera
            // otherwise.
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIsVerify())) {
                if (allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                    euHealthcardTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_offer_green_ribin));
                } else {
                    euHealthcardTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
                }
            } else {
                euHealthcardTypeViewHolder.ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
            }

            // The ribbon sends onCameraRibinClick only when the institution number or the card
            // number is empty at tap time, as judged by Utils.isValidationEmpty.
            euHealthcardTypeViewHolder.ivRibin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isValidationEmpty(allObjectDetailsModel.getInstitution_no()) || Utils.isValidationEmpty(allObjectDetailsModel.getProofIdNumber())) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onCameraRibinClick(listPosition, allObjectDetailsModel);
                        }
                    }
                }
            });

            // The update icon sends onItemClick, as on the licence and Aadhaar rows.
            euHealthcardTypeViewHolder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

        } else if (allObjectDetailsModel.getIdentityType().equalsIgnoreCase(Constants.Aadhaar)) {

            // EU nationalities get the Utils.getCountryDLLogo image. Every other nationality gets
            // the fixed India flag drawable, whatever the nationality text says.
            if (Utils.isCheckEUCountry(allObjectDetailsModel.getNationality(true))) {
                ((AadharCardViewHolder) holder).ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(
                        Utils.getCountryDLLogo(activity, allObjectDetailsModel.getNationality(true))));
            } else {
                ((AadharCardViewHolder) holder).ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_india_flag));
            }


            // The photo load matches the other rows: initProfileImageLoader first, then Glide with
            // the item's placeholder.
            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, allObjectDetailsModel));
            Glide.with(activity).load(allObjectDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, allObjectDetailsModel)).into(((AadharCardViewHolder) holder).ivProfile);

            ((AadharCardViewHolder) holder).ivDeActivated.setVisibility(View.GONE);
            // The badge shows only for a fake-document flag of "1"; it was hidden just above so a
            // reused holder starts clean.
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIs_fake_document())) {
                if (allObjectDetailsModel.getIs_fake_document().equalsIgnoreCase("1")) {
                    ((AadharCardViewHolder) holder).ivDeActivated.setVisibility(View.VISIBLE);
                }
            }
            ((AadharCardViewHolder) holder).tvName.setText(allObjectDetailsModel.getName() + " " + allObjectDetailsModel.getSurname());
            ((AadharCardViewHolder) holder).tvAadhaarCardNo.setText(allObjectDetailsModel.getProofIdNumber());
            ((AadharCardViewHolder) holder).tvNationality.setText(!Utils.isValidationEmpty(allObjectDetailsModel.getNationality(true)) && allObjectDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : allObjectDetailsModel.getNationality(true));
            ((AadharCardViewHolder) holder).tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(allObjectDetailsModel.getDob()));
            ((AadharCardViewHolder) holder).tvAge.setText(Utils.getCalculateAge(allObjectDetailsModel.getDob()));
            ((AadharCardViewHolder) holder).tvGender.setText(allObjectDetailsModel.getGender());
            ((AadharCardViewHolder) holder).tvAddress.setText(allObjectDetailsModel.getAdress());
            ((AadharCardViewHolder) holder).ivQrCode.setImageBitmap(Utils.getQrCode(activity, allObjectDetailsModel.getProofIdNumber()));

            // Same ribbon rule as the other cards: green only when getIsVerify equals "1".
            if (!Utils.isValidationEmptyWithZero(allObjectDetailsModel.getIsVerify())) {
                if (allObjectDetailsModel.getIsVerify().equalsIgnoreCase("1")) {
                    ((AadharCardViewHolder) holder).ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_offer_green_ribin));
                } else {
                    ((AadharCardViewHolder) holder).ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
                }
            } else {
                ((AadharCardViewHolder) holder).ivRibin.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_ribin_camera_gary));
            }

            ((AadharCardViewHolder) holder).llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMainClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            ((AadharCardViewHolder) holder).ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(listPosition, allObjectDetailsModel);
                    }
                }
            });

            ((AadharCardViewHolder) holder).ivRibin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Aadhaar ribbon sends onCameraRibinClick only while the card number is
                    // empty, per Utils.isValidationEmpty. Once a number is stored, the tap does
                    // nothing.
                    if (Utils.isValidationEmpty(allObjectDetailsModel.getProofIdNumber())) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onCameraRibinClick(listPosition, allObjectDetailsModel);
                        }
                    }
                }
            });

        }
    }

    /**
     * Reads the size of the caller's list on every call, so it always matches the list the binds
     * index into.
     */
    @Override
    public int getItemCount() {
        return documentArrayList.size();
    }

    /**
     * Holds the passport row's views, looked up once when the row is inflated and reused on every
     * later bind of this holder.
     */
    public static class PassportTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;

        ImageView ivCountryFlag;
        ImageView ivProfile;
        ImageView ivUpdate;
        ImageView ivQrCode;

        TextView tvName;
        TextView tvNationality;
        TextView tvDOB;
        TextView tvExpiryDate;
        TextView tvOneIdCodeNumber;
        TextView tvPassportNumber;
        TextView tvGender;
        TextView tvLastUpdate;
        TextView tvUpdate;
        TextView tvScanningText;
        TextView tvPersonalCodeNumber;
        ImageView ivDeActivated;
        ImageView ivRibin;

        public PassportTypeViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            ivCountryFlag = (ImageView) itemView.findViewById(R.id.ivCountryFlag);
            ivProfile = (ImageView) itemView.findViewById(R.id.ivProfile);
            ivUpdate = (ImageView) itemView.findViewById(R.id.ivUpdate);
            ivQrCode = (ImageView) itemView.findViewById(R.id.ivQrCode);

            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvNationality = (TextView) itemView.findViewById(R.id.tvNationality);
            tvDOB = (TextView) itemView.findViewById(R.id.tvDOB);
            tvExpiryDate = (TextView) itemView.findViewById(R.id.tvExpiryDate);
            tvOneIdCodeNumber = (TextView) itemView.findViewById(R.id.tvOneIdCodeNumber);
            tvPassportNumber = (TextView) itemView.findViewById(R.id.tvPassportNumber);
            tvGender = (TextView) itemView.findViewById(R.id.tvGender);
            tvLastUpdate = (TextView) itemView.findViewById(R.id.tvLastUpdate);
            tvUpdate = (TextView) itemView.findViewById(R.id.tvUpdate);
            tvScanningText = (TextView) itemView.findViewById(R.id.tvScanningText);
            tvPersonalCodeNumber = (TextView) itemView.findViewById(R.id.tvPersonalCodeNumber);

            ivDeActivated = itemView.findViewById(R.id.ivDeActivated);
            // Starts hidden; onBindViewHolder shows it only for documents flagged as fake.
            ivDeActivated.setVisibility(View.GONE);

            ivRibin = itemView.findViewById(R.id.ivRibin);
        }
    }

    /**
     * Holds the driving-licence row's views, including the background container whose drawable
     * depends on EU nationality.
     */
    public static class DLTypeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        LinearLayout llDocumentBackground;
        ImageView ivCountryDLLogo;
        ImageView ivProfile;
        ImageView ivUpdate;
        ImageView ivRibin;
        ImageView ivQrCode;
        TextView tvFirstName;
        TextView tvSurName;
        TextView tvDOB;
        TextView tvDateOfIssue;
        TextView tvDateOfExpiry;
        TextView tvPersonalCodeNumber;
        TextView tvLabelDriverLicense;
        TextView tvCountryShortNameInLogo;
        /**
         * Stored as a TextView even though its id starts with "et". Any EditText also fits, since
         * EditText extends TextView, and only setText is used on it.
         */
        TextView et4cIssuedBy;
        EditText etDocumentNumber;
        EditText etVehicleClass;
        ImageView ivDeActivated;

        public DLTypeViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            llDocumentBackground = (LinearLayout) itemView.findViewById(R.id.llDocumentBackground);
            ivCountryDLLogo = (ImageView) itemView.findViewById(R.id.ivCountryDLLogo);
            ivProfile = (ImageView) itemView.findViewById(R.id.ivProfile);
            ivUpdate = (ImageView) itemView.findViewById(R.id.ivUpdate);
            ivRibin = (ImageView) itemView.findViewById(R.id.ivRibin);
            ivQrCode = (ImageView) itemView.findViewById(R.id.ivQrCode);

            tvFirstName = (TextView) itemView.findViewById(R.id.tvFirstName);
            tvSurName = (TextView) itemView.findViewById(R.id.tvSurName);
            tvDOB = (TextView) itemView.findViewById(R.id.tvDOB);
            tvDateOfIssue = (TextView) itemView.findViewById(R.id.tvDateOfIssue);
            tvDateOfExpiry = (TextView) itemView.findViewById(R.id.tvDateOfExpiry);
            tvPersonalCodeNumber = (TextView) itemView.findViewById(R.id.tvPersonalCodeNumber);
            tvLabelDriverLicense = (TextView) itemView.findViewById(R.id.tvLabelDriverLicense);
            tvCountryShortNameInLogo = (TextView) itemView.findViewById(R.id.tvCountryShortNameInLogo);
            // Hidden at creation and shown only when a non-EU licence is bound with its short
            // name.
            tvCountryShortNameInLogo.setVisibility(View.GONE);
            et4cIssuedBy = (TextView) itemView.findViewById(R.id.et4cIssuedBy);
            etDocumentNumber = (EditText) itemView.findViewById(R.id.etDocumentNumber);
            etVehicleClass = (EditText) itemView.findViewById(R.id.etVehicleClass);

            ivDeActivated = itemView.findViewById(R.id.ivDeActivated);
            ivDeActivated.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the OneID row's views. There is no ribbon or update view, which is why the bind
     * registers only the card-body listener.
     */
    public static class OneIDTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivCountryFlag;
        ImageView ivProfile;
        ImageView ivQrCode;
        TextView tvName;
        TextView tvNationality;
        TextView tvDOB;
        TextView tvAge;
        TextView tvExpiryDate;
        TextView tvOneIdCodeNumber;
        TextView tvGender;
        TextView tvEVerified;
        ImageView ivDeActivated;

        public OneIDTypeViewHolder(View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.llMain);
            ivCountryFlag = itemView.findViewById(R.id.ivCountryFlag);
            ivProfile = itemView.findViewById(R.id.ivProfile);
            ivQrCode = itemView.findViewById(R.id.ivQrCode);
            tvName = itemView.findViewById(R.id.tvName);
            tvNationality = itemView.findViewById(R.id.tvNationality);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate);
            tvOneIdCodeNumber = itemView.findViewById(R.id.tvOneIdCodeNumber);
            tvGender = itemView.findViewById(R.id.tvGender);
            // Cleared at creation; every OneID bind then sets it to either the aadhaar or the
            // epassport string.
            tvEVerified = (TextView) itemView.findViewById(R.id.tvEVerified);
            tvEVerified.setText("");

            ivDeActivated = itemView.findViewById(R.id.ivDeActivated);
            ivDeActivated.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the EU health card row's views. Its text fields are set only when the bind gets past
     * the three early-return checks.
     */
    public static class EuHealthcardTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivProfile;
        ImageView ivRibin;
        ImageView ivQrCode;
        ImageView ivUpdate;
        TextView tvCountryShortNameInLogo;
        TextView tvName;
        TextView tvGivenName;
        TextView tvDOB;
        TextView tvPersonalIdentificationNumber;
        TextView tvIdentificationNoOfInstitution;
        TextView tvCardNo;
        TextView tvDateOfExpiry;
        ImageView ivDeActivated;

        public EuHealthcardTypeViewHolder(View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.llMain);

            ivProfile = itemView.findViewById(R.id.ivProfile);
            ivRibin = itemView.findViewById(R.id.ivRibin);
            ivQrCode = itemView.findViewById(R.id.ivQrCode);
            ivUpdate = itemView.findViewById(R.id.ivUpdate);
            tvCountryShortNameInLogo = itemView.findViewById(R.id.tvCountryShortNameInLogo);
            tvName = itemView.findViewById(R.id.tvName);
            tvGivenName = itemView.findViewById(R.id.tvGivenName);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvPersonalIdentificationNumber = itemView.findViewById(R.id.tvPersonalIdentificationNumber);
            tvIdentificationNoOfInstitution = itemView.findViewById(R.id.tvIdentificationNoOfInstitution);
            tvCardNo = itemView.findViewById(R.id.tvCardNo);
            tvDateOfExpiry = itemView.findViewById(R.id.tvDateOfExpiry);
            ivDeActivated = itemView.findViewById(R.id.ivDeActivated);
            ivDeActivated.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the Aadhaar row's views, including the address field that only this card shows.
     */
    public static class AadharCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivCountryFlag;
        ImageView ivProfile;
        ImageView ivQrCode;
        ImageView ivRibin;
        ImageView ivUpdate;
        TextView tvName;
        TextView tvNationality;
        TextView tvDOB;
        TextView tvAge;
        TextView tvAadhaarCardNo;
        TextView tvAddress;
        TextView tvGender;
        ImageView ivDeActivated;

        public AadharCardViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            ivCountryFlag = itemView.findViewById(R.id.ivCountryFlag);
            ivProfile = itemView.findViewById(R.id.ivProfile);
            ivQrCode = itemView.findViewById(R.id.ivQrCode);
            ivRibin = itemView.findViewById(R.id.ivRibin);
            ivUpdate = itemView.findViewById(R.id.ivUpdate);
            tvName = itemView.findViewById(R.id.tvName);
            tvNationality = itemView.findViewById(R.id.tvNationality);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvAadhaarCardNo = itemView.findViewById(R.id.tvAadhaarCardNo);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvGender = itemView.findViewById(R.id.tvGender);
            ivDeActivated = itemView.findViewById(R.id.ivDeActivated);
            ivDeActivated.setVisibility(View.GONE);
        }
    }

    /**
     * Empty holder for identity types that match no constant; no bind code writes to it.
     */
    public static class BlankTypeViewHolder extends RecyclerView.ViewHolder {

        public BlankTypeViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Three callbacks through which rows report taps, each receiving the position and model
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        /**
         * Sent by the passport row's update text, update icon and unverified ribbon, and by the
         * update icon on licence, EU health card and Aadhaar rows.
         */
        void onItemClick(int position, AllObjectDetailsModel allObjectDetailsModel);

        /**
         * Sent when the card body (llMain) of any of the five document layouts is tapped.
         */
        void onMainClick(int position, AllObjectDetailsModel allObjectDetailsModel);

        /**
         * Sent by ribbon taps on licence, EU health card and Aadhaar rows, each under that row's
         * own condition.
         */
        void onCameraRibinClick(int position, AllObjectDetailsModel allObjectDetailsModel);
    }
}
