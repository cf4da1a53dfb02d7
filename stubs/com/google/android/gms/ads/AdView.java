// Stand-in for the ad SDK's banner view (the ad service is not rebuilt here): a plain view that
// takes an ad request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads an ad: the request is kept, and no ad is shown.
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
