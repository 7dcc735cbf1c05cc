/*
 * Builds a text banner of the item's title; each click calls the listener with clicked true.
 */
package com.dolphin.ads.mediation.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the mediation ad SDK: a plain banner view that reports its clicks. */
public class MediationAdViewUtil {
    public interface IClickListener {
        void OnClick(Context context, View view, MediationAdItem item, boolean clicked);
    }

    public static View createBannerView(final Context context, final MediationAdItem item, final IClickListener listener) {
        TextView banner = new TextView(context);
        banner.setText(item.getTitle());
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight(150);
        banner.setBackgroundColor(Color.rgb(255, 224, 130));
        banner.setTextColor(Color.BLACK);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClick(context, view, item, true);
            }
        });
        return banner;
    }
}
