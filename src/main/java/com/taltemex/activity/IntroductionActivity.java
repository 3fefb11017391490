/*
 * Shows the tutorial as a ViewPager of six inflated slide layouts with a dot indicator. The slide
 * array is built once in initComponents, and both the adapter and the Next button read it. Its
 * length therefore sets both the page count and the point where Next finishes. The "from" extra,
 * read before any view setup, decides whether a back arrow shows and where finishing leads.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Tutorial pager over the slide layouts. On the first run (no "from" extra) finishing the tutorial
 * opens the disclaimer; from the tutorials menu ("from"="view_tutorial") it just closes.
 */
public class IntroductionActivity extends BaseActivity {

    private Activity activity;
    ViewPager viewPager;
    CirclePageIndicator indicator;
    /**
     * Overwritten in getIntentData, where getStringExtra gives null if the extra is missing.
     * isFromTutorialMenu therefore tests for empty before comparing.
     */
    String from = "";
    /**
     * Filled in initComponents before the adapter is set. The adapter and the Next button both
     * index into it.
     */
    int[] slideLayouts;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_introduction);
        activity = this;
        // Must run before initToolBar, which uses from to show or hide the back arrow.
        getIntentData();
        initToolBar();
        initComponents();
        initClicks();
    }

    private void getIntentData() {
        from = getIntent().getStringExtra("from");
    }

    private boolean isFromTutorialMenu() {
        // Empty is tested first, so equalsIgnoreCase runs only on a non-empty value. The match
        // ignores case, so "VIEW_TUTORIAL" also counts.
        return !Utils.isValidationEmpty(from) && from.equalsIgnoreCase("view_tutorial");
    }

    private void initToolBar() {
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            // Back is offered only when the tutorial was opened from the menu.
            ivBack.setVisibility(isFromTutorialMenu() ? View.VISIBLE : View.GONE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        TextView tvHeader = findViewById(R.id.tvHeader);
        if (tvHeader != null) {
            tvHeader.setText(activity.getString(R.string.view_tutorials));
        }
    }

    private void initComponents() {
        // The first slide shows the Aadhaar card instead of the passport for users in India.
        String currentCountry = Preferences.getStringName("CurrentCountry");
        // A stored country is used when present; otherwise Utils.getCurrentCountry supplies one.
        if (Utils.isValidationEmpty(currentCountry)) {
            currentCountry = Utils.getCurrentCountry(activity);
        }
        int firstSlide = (!Utils.isValidationEmpty(currentCountry) && currentCountry.equalsIgnoreCase(Constants.India))
                ? R.layout.slide1_india_aadhaar_card : R.layout.slide1;
        // Six pages in all, and only the first depends on the country.
        slideLayouts = new int[]{firstSlide, R.layout.slide2, R.layout.slide3, R.layout.slide4, R.layout.slide5, R.layout.slide6};

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SlidePagerAdapter());
        indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
    }

    private void initClicks() {
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = viewPager.getCurrentItem();
                // With six slides, Next on pages 0 to 4 moves one page on, and Next on page 5
                // (length minus one) finishes the tutorial.
                if (current < slideLayouts.length - 1) {
                    viewPager.setCurrentItem(current + 1);
                } else {
                    finishTutorial();
                }
            }
        });
        // Skip finishes straight away from any page, the same way as Next on the last page.
        findViewById(R.id.btnSkipBegin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTutorial();
            }
        });
    }

    private void finishTutorial() {
        // On the first run the disclaimer starts and this screen finishes, so back from the
        // disclaimer does not reopen the tutorial.
        if (isFromTutorialMenu()) {
            onBackPressed();
        } else {
            startActivity(new Intent(activity, DisclaimerrFirstActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Inflates each page on demand from slideLayouts and removes it when the pager drops it. The
     * page view itself serves as the key object.
     */
    private class SlidePagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, because PagerAdapter
            // expects instantiateItem to add the page to the container itself.
            View view = LayoutInflater.from(activity).inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are matched by identity, since instantiateItem returns the view itself as its
            // key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
