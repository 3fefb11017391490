package com.taltemex.activity;

import com.taltemex.R;
import com.taltemex.RetrofitApi.RetrofitClientInstance;

/**
 * Shows the terms of use page in a WebView, as PrivacyPolicyActivity shows its page.
 */
public class TermsOfUseActivity extends PrivacyPolicyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms_of_use;
    }

    @Override
    protected int getTitleId() {
        return R.string.screen_terms_of_use;
    }

    @Override
    protected String getPageUrl() {
        return RetrofitClientInstance.TERM_CONDITION;
    }
}
