/*
 * Stand-in for the Google Mobile Ads banner, which is not served here: a plain view that a layout
 * can hold. No ad service is reachable, so loadAd requests nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
