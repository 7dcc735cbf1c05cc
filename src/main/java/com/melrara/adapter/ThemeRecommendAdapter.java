package com.melrara.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrara.bean.CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean;
import com.melrara.theme.UiUtils;
import com.melrara.util.DeviceUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The recommended themes: picture and name; a click opens the theme in the store, or by its URL
 * when there is no store.
 */
public class ThemeRecommendAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ThemeRecommendBean> themes;

    public ThemeRecommendAdapter(Activity activity, List<ThemeRecommendBean> themes) {
        this.activity = activity;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public ThemeRecommendBean getItem(int position) {
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ThemeRecommendBean theme = getItem(position);
        // Compared by reference: a recycled view that shows another theme is not rebound but
        // replaced by a new view, which also starts a new picture download.
        if (convertView != null && convertView.getTag() == theme) {
            return convertView; // already shows this theme, its picture loaded once
        }
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(8, 8, 8, 8);
        // The tag ties the view to its bean for the reuse check above.
        item.setTag(theme);
        ImageView picture = new ImageView(activity);
        picture.setAdjustViewBounds(true);
        TextView name = new TextView(activity);
        name.setText(theme.getName());
        name.setTextColor(Color.WHITE);
        // The picture's height is fixed at 160 dp, converted to pixels, and its width matches the
        // item, so the row has its size before the bitmap arrives.
        item.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(160)));
        item.addView(name);
        loadPicture(picture, theme.getPicUrl());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With Google Play installed, the store page for the package opens; otherwise the
                // bean's url is parsed and used.
                Uri uri = DeviceUtils.isGooglePlayInstalled(activity)
                        ? Uri.parse("market://details?id=" + theme.getPackageName()) : Uri.parse(theme.getUrl());
                UiUtils.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        return item;
    }

    /**
     * Starts a new thread on every call to open and decode the URL, then posts the bitmap so
     * setImageBitmap runs on the thread that owns the view. Any exception, from a malformed URL to
     * a failed read, only logs the URL and leaves the view as it was; a stream that is not an
     * image decodes to null, and that null is set as it is.
     */
    private static void loadPicture(final ImageView view, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.w("ThemeRecommend", "picture not loaded: " + url);
                }
            }
        }).start();
    }
}
