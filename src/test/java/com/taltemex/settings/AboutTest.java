/*
 * Robolectric tests for the rows of the About screen: news with its unread badge, the activity log
 * with paging, signed documents, the 1KYC list, the legal dialog, the tutorial and the contact
 * form. Most tests create or check state through the Retrofit api() built on the current login
 * token, then compare it with what the screens show. The About rows are chosen by position, from 0
 * for news to 4 for contact, so a change in row order breaks these tests.
 */
package com.taltemex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.ActivityLogActivity;
import com.taltemex.activity.ActivtyLogListActivity;
import com.taltemex.activity.ContactUsFormActivity;
import com.taltemex.activity.DisclaimerrFirstActivity;
import com.taltemex.activity.DisclosureActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.IntroductionActivity;
import com.taltemex.activity.MenuAboutUsActivity;
import com.taltemex.activity.NewsActivity;
import com.taltemex.activity.NewsDetailsActivity;
import com.taltemex.activity.OneKYCActivity;
import com.taltemex.activity.PrivacyPolicyActivity;
import com.taltemex.activity.SignedDocumentsListActivity;
import com.taltemex.activity.TermsOfUseActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends SignedInTestBase {

    /**
     * Settings row 4 is expected to open MenuAboutUsActivity.
     */
    private MenuAboutUsActivity openAbout() throws Exception {
        HomeActivity home = startHome(true);
        tapSettingsRow(home, 4);
        return next(MenuAboutUsActivity.class);
    }

    private static void tapAboutRow(MenuAboutUsActivity about, int row) {
        tapRow(about.findViewById(R.id.rvSettingsList), row);
    }

    /**
     * Builds a new client on each call from the stored Login_Token, so it only works after
     * startHome has logged in.
     */
    private static GetDataService api() {
        return RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
    }

    @Test
    public void newsListOpensAndDeletesItems() throws Exception {
        MenuAboutUsActivity about = openAbout();
        RecyclerView rows = about.findViewById(R.id.rvSettingsList);
        // The badge on row 0 is expected to show 3 unread news items before anything is opened.
        TextView badge = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv1CheckedIDBadgeCount);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString()));
        tapAboutRow(about, 0);
        NewsActivity news = next(NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.rvNewsList);
        waitUntil(() -> list.getAdapter() != null);
        // laidOut is called before findViewHolderForAdapterPosition because that call returns null
        // for a position that has no laid-out holder.
        laidOut(list);
        int count = list.getAdapter().getItemCount();
        assertEquals(3, count);
        String title = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        NewsDetailsActivity details = next(NewsDetailsActivity.class);
        assertEquals(title, ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvDescription)).getText().length() > 0);
        // The About list is laid out again on every poll, because the badge is read from a freshly
        // bound holder. Once an item has been read, the badge must disappear.
        waitUntil(() -> { laidOut(rows); return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv1CheckedIDBadgeCount).getVisibility() == View.GONE; });

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        click(dialog(), R.id.btnOk);
        // The count is taken before the delete, so the wait succeeds at exactly one item fewer.
        // The server is then checked to no longer list the deleted title.
        waitUntil(() -> list.getAdapter().getItemCount() == count - 1);
        assertEquals(0L, (long) api().getNewsList(Preferences.getStringName("USER_ID")).execute().body().getData().stream()
                .filter(n -> title.equals(n.getNewsTitle())).count());
    }

    @Test
    public void activityLogLoadsTheNextPageOnScroll() throws Exception {
        MenuAboutUsActivity about = openAbout();
        // Fifty biometric updates, each expected to answer response code 1, add log entries so the
        // total passes the 50 rows of the first page.
        for (int i = 0; i < 50; i++) {
            assertEquals(1L, (long) api().AddUpdateBiometric(Preferences.getStringName("USER_ID"), "bio-" + i).execute().body().getResponseCode());
        }
        tapAboutRow(about, 1);
        ActivityLogActivity log = next(ActivityLogActivity.class);
        log.findViewById(R.id.btnActivityLog).performClick();
        ActivtyLogListActivity listScreen = next(ActivtyLogListActivity.class);
        RecyclerView list = listScreen.findViewById(R.id.rvNotifications);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(50, list.getAdapter().getItemCount());
        // Scrolling to position 49, the last row of the first page, must trigger loading the next
        // page.
        laidOut(list).scrollToPosition(49);
        laidOut(list);
        waitUntil(() -> list.getAdapter().getItemCount() > 50);
        // Page 1 with size 50 is requested only to read total_data, the full count the list must
        // reach.
        int total = api().getUserActivityLog(Preferences.getStringName("USER_ID"), "1", "50").execute().body().getTotal_data();
        assertEquals(total, list.getAdapter().getItemCount());
        // Every row is loaded: scrolling to the end again asks for no further page.
        int dialogs = ShadowDialog.getShownDialogs().size();
        laidOut(list).scrollToPosition(total - 1);
        laidOut(list);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void signedDocumentsListTheAcceptedSignatures() throws Exception {
        MenuAboutUsActivity about = openAbout();
        // Partner 2 sends an e_sign request for a document titled "Rental contract". Accepting it
        // through the API makes it appear in the signed documents list.
        String notiId = partnerRequest("2", "e_sign", "&sign_document=Rental%20contract");
        assertEquals(1L, (long) api().eSignRequestAction(Preferences.getStringName("USER_ID"), "2", Constants.Accepted, notiId).execute().body().getResponseCode());
        tapAboutRow(about, 1);
        next(ActivityLogActivity.class).findViewById(R.id.btnSignedDocument).performClick();
        SignedDocumentsListActivity signed = next(SignedDocumentsListActivity.class);
        RecyclerView list = signed.findViewById(R.id.rvSignedDocumentsList);
        waitUntil(() -> list.getAdapter() != null);
        laidOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rental contract", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.findViewById(R.id.tvDownload).performClick();
        // Download must start an ACTION_VIEW intent, and its URL is opened for real and must
        // answer HTTP 200.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(200, ((HttpURLConnection) new URL(view.getDataString()).openConnection()).getResponseCode());
    }

    @Test
    public void oneKycListsChecksAndDeletesAnAcceptedOne() throws Exception {
        MenuAboutUsActivity about = openAbout();
        String userId = Preferences.getStringName("USER_ID");
        // Sharing with partner 3 is allowed before its kyc_checkid request is sent and accepted,
        // so the request shows in the 1KYC list.
        assertEquals(1L, (long) api().allowPartnerSharing(userId, "3", "", "").execute().body().getResponseCode());
        String notiId = partnerRequest("3", "kyc_checkid", "");
        assertEquals(1L, (long) api().kycRequestAction(userId, "3", Constants.Accepted, notiId, "").execute().body().getResponseCode());
        tapAboutRow(about, 1);
        next(ActivityLogActivity.class).findViewById(R.id.lin1KYC).performClick();
        OneKYCActivity kyc = next(OneKYCActivity.class);
        RecyclerView list = kyc.findViewById(R.id.rvNotifications);
        waitUntil(() -> list.getAdapter() != null);
        laidOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        click(dialog(), R.id.btnOk);
        waitUntil(() -> kyc.getString(R.string.success).equals(dialogHeader()));
        // After the success dialog, the server must report the first KYC entry as Deleted rather
        // than removing it.
        assertEquals(Constants.Deleted, api().getKYCCheckIdList(userId).execute().body().getData().get(0).getRequestStatus());
    }

    @Test
    public void legalDialogOpensEachLegalPage() throws Exception {
        MenuAboutUsActivity about = openAbout();
        int[] links = {R.id.llTermsOfUse, R.id.llVoidID, R.id.llPrivacyPolicy, R.id.llDisclosure};
        // The legal dialog is reopened on each pass, because clicking a link must close it.
        for (int link : links) {
            tapAboutRow(about, 2);
            android.app.Dialog legal = dialog();
            click(legal, link);
            assertTrue(!legal.isShowing());
            if (link == R.id.llTermsOfUse) {
                WebView page = next(TermsOfUseActivity.class).findViewById(R.id.wvURL);
                assertEquals(RetrofitClientInstance.TERM_CONDITION, shadowOf(page).getLastLoadedUrl());
            } else if (link == R.id.llPrivacyPolicy) {
                WebView page = next(PrivacyPolicyActivity.class).findViewById(R.id.wvURL);
                assertEquals(RetrofitClientInstance.PRIVACYPOLICY, shadowOf(page).getLastLoadedUrl());
            } else if (link == R.id.llVoidID) {
                DisclaimerrFirstActivity disclaimer = next(DisclaimerrFirstActivity.class);
                // When opened from About, the disclaimer hides its button row. btnOkNew only
                // finishes it and starts no other screen.
                assertEquals(View.GONE, disclaimer.findViewById(R.id.llButtons).getVisibility());
                disclaimer.findViewById(R.id.btnOkNew).performClick();
                assertTrue(disclaimer.isFinishing());
                assertEquals(null, shadowOf(app).peekNextStartedActivity());
            } else {
                DisclosureActivity disclosure = next(DisclosureActivity.class);
                disclosure.findViewById(R.id.btnOk).performClick();
                assertTrue(disclosure.isFinishing());
            }
        }
    }

    @Test
    public void tutorialsPageThroughAndReturn() throws Exception {
        MenuAboutUsActivity about = openAbout();
        tapAboutRow(about, 3);
        IntroductionActivity intro = next(IntroductionActivity.class);
        // Six presses of next page through the tutorial and finish it without starting another
        // activity.
        for (int i = 0; i < 6; i++) {
            intro.findViewById(R.id.btn_next).performClick();
        }
        assertTrue(intro.isFinishing());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void contactUsChecksTheFormAndSendsIt() throws Exception {
        MenuAboutUsActivity about = openAbout();
        tapAboutRow(about, 4);
        ContactUsFormActivity form = next(ContactUsFormActivity.class);
        // Each step holds the field id name, the value typed into it, and the string name of the
        // alert expected when submit is pressed before that value is typed. For example, an empty
        // form gives alert_name. "anna@" gives alert_valid_email_address on the next submit. The
        // last step's alert_message is shown while the message is still empty.
        String[][] steps = {{"etName", "Anna Jensen", "alert_name"}, {"etEmailAddress", "anna@", "alert_email_address"},
                {"etEmailAddress", "anna@example.com", "alert_valid_email_address"}, {"etSubject", "Help", "alert_subject"},
                {"etMessage", "My card", "alert_message"}};
        for (String[] step : steps) {
            form.findViewById(R.id.btnSubmit).performClick();
            // getIdentifier resolves names at run time and returns 0 for an unknown name, so a
            // renamed string or id only fails here when the test runs.
            assertEquals(form.getString(form.getResources().getIdentifier(step[2], "string", form.getPackageName())), dialogText());
            ((EditText) form.findViewById(form.getResources().getIdentifier(step[0], "id", form.getPackageName()))).setText(step[1]);
        }
        form.findViewById(R.id.btnSubmit).performClick();
        // The form counts as sent once the test server's outbox holds a "contact" record with the
        // typed email.
        waitUntil(() -> server.outbox().stream().anyMatch(m -> "contact".equals(m.get("kind")) && "anna@example.com".equals(m.get("email"))));
        waitUntil(() -> form.getString(R.string.success).equals(dialogHeader()));
        click(dialog(), R.id.btnOk);
        assertTrue(form.isFinishing());
    }
}
