/*
 * Runs the theme preview screen. onCreate sets up a translucent fullscreen window, finds the
 * header and the recommended-theme grid, registers a local broadcast receiver and a download
 * listener, and starts a background data load. onResume re-requests the remote switch
 * configuration and checks whether any of three launcher packages is installed, then sets the
 * bottom button to apply or install. The install path opens a store listing or downloads an APK,
 * using server URLs when the launcher check returned code 100 and static fallbacks otherwise. One
 * Handler drives pager auto-scroll and ad hiding, and onDestroy clears it, the receiver and the
 * downloads.
 */
package com.melrara.theme;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.AnalyticsAgent;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.request.AdBeanInfo;
import com.dolphin.ads.mediation.request.AdRequestFactory;
import com.melrara.adapter.ThemeRecommendAdapter;
import com.melrara.app.AppContextHolder;
import com.melrara.bean.CheckLauncherBean;
import com.melrara.bean.CheckLauncherBean.DataBean.ResultBean.CheckInstallBean;
import com.melrara.bean.CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean;
import com.melrara.config.ConfigManager;
import com.melrara.config.SwitchConfigCallback;
import com.melrara.util.DeviceUtils;
import com.melrara.helper.QuitDialog;
import com.melrara.net.ApiClient;
import com.melrara.stat.StatHelper;
import com.melrara.util.AppInfo;
import com.melrara.util.Encoder;
import com.melrara.util.FirstStartUtils;
import com.melrara.util.StatusBarHelper;

import downloader.file.core.FileDownloader;
import downloader.file.core.listener.OnDownloadStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

public class ThemePreviewActivity extends FragmentActivity {

    final static String TAG = ThemePreviewActivity.class.getSimpleName();

    /**
     * Controls back-button behavior: values 1 and 2 move the task to the background instead of
     * showing a quit prompt.
     */
    int mode;
    MediationAdItem adItem;
    public int statusBarHeight;
    long lastClickTime;
    /**
     * Launcher check result; when it is null or its code is not 100, installLauncher uses the
     * static marketUrl and apkUrl instead.
     */
    CheckLauncherBean checkLauncherData;
    /**
     * Set to true in onResume when any of the three launcher packages is found.
     */
    boolean installed;
    /**
     * Created empty in onCreate and handed to the recommendation adapter in setupPreview.
     */
    List<ThemeRecommendBean> recommendThemes;
    ThemeRecommendAdapter recommendAdapter;
    private ThemeInfoReceiver themeDetailReceiver;
    /**
     * True only on KitKat or later with a nonzero status bar height; then theme_layout gets the
     * status bar height added to its bottom margin.
     */
    private boolean hasStatusBarPadding;
    /**
     * Page the preview pager opens on in setupPreview.
     */
    int startPage = 0;
    /**
     * Time of the last accepted back press, used to drop presses less than 1000 ms apart.
     */
    private long lastBackPressTime;
    private TextView recommendTitleText;
    private LayoutInflater layoutInflater;
    /**
     * Lets the quit-banner branch run once; after the first accepted back press in the default
     * mode, later presses go straight to the quit dialog.
     */
    private boolean showQuitBanner = true;
    private OnDownloadStatusListener downloadStatusListener;

    /**
     * Fallback store link, used when there is no usable check result and Google Play is installed.
     */
    static String marketUrl = "market://details?id=com.phone.launcher.lite&referrer=channel_id%3Dthemes%26utm_source%3Dthemes%26utm_medium%3DthemePkg%26utm_campaign%3Ddiy";
    /**
     * Fallback direct APK link, used when there is no usable check result and Google Play is
     * absent.
     */
    static String apkUrl = "https://d.files.example/apk/ulauncher/10011/135/5b922842e4b0cac79c9b3107/ULauncherLite-release_1536305218327.apk";
    String[] pictureUrls;

    private TextView privacyPolicyText;
    ViewPager viewPager;
    List<View> pageViews; // 将要分页显示的View装入数组中
    HeaderGridView recommendGrid;
    View headerView;
    CustomProgressBar loadingProgressBar;
    RelativeLayout themeLayout;
    MaterialLayout rippleLayout;
    LinearLayout loadingLayout;
    RelativeLayout fragmentLayout;
    LinearLayout bottomLayout;
    LinearLayout shadowLayout;
    LinearLayout middleLayout;
    LinearLayout bottomIconLayout;
    Button launchButton;
    TextView statusDescText;
    ProgressBar downloadProgress;

    /**
     * Auto-scroll and ad-hiding tasks share this Handler, so onDestroy can cancel both with
     * removeCallbacksAndMessages(null).
     */
    Handler handler = new ActivityHandler(this);
    Runnable hideAdTask = new HideAdTask(this);
    private Runnable autoScrollTask = new AutoScrollTask(this);


    /**
     * Builds a one-ad request and hands it to AdRequestFactory with an AdLoadListener carrying
     * layoutMode: 1 from requestAd, 2 from the back-press quit banner.
     */
    private void loadAd(final int layoutMode) {
        AdBeanInfo adInfo = new AdBeanInfo();
        adInfo.mAdId = "YOUR_AD_ID";
        adInfo.mAdsNumber = 1;
        adInfo.powerSdkId = "YOUR_POWER_SDK_ID";
        adInfo.mYouAppiId = "YOUR_YOUAPPI_ID";
        new AdRequestFactory(new AdLoadListener(this, layoutMode), this , adInfo);
    }

    /**
     * @param storeUrl    链接商店的地址
     *
     */
    private void openStoreUrl(String storeUrl) {
        // The explicit class name sends the VIEW intent straight to the Play Store app, so callers
        // check isGooglePlayInstalled first; NEW_TASK starts it in its own task.
        Intent intent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(storeUrl));
        intent.setClassName("com.android.vending",
                "com.android.vending.AssetBrowserActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Cancels first so at most one auto-scroll callback is pending, then posts it to run after
     * 2000 ms.
     */
    final void scheduleAutoScroll() {
        cancelAutoScroll();
        handler.postDelayed(autoScrollTask, 2000);
    }

    /**
     * Each download gets its own DownloadCallback; the status listener registered in onCreate is a
     * separate, activity-wide listener.
     */
    final void downloadApk(String url) {
        FileDownloader.start(url, new DownloadCallback(this));
    }

    final void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    static void requestAd(ThemePreviewActivity activity) {
        activity.loadAd(1);
    }

    /**
     * Builds the preview pager, attaches the header above the recommendation grid, sizes the
     * preview frame from the screen height and finally sets the grid's adapter; it needs
     * headerView, recommendGrid and the header's child layouts already found in onCreate.
     */
    static void setupPreview(ThemePreviewActivity activity) {
        activity.viewPager = (ViewPager) activity.headerView.findViewById(R.id.view_pager);
        // A limit of 3 covers every page (two, or three with the notice page), so none are
        // destroyed while swiping.
        activity.viewPager.setOffscreenPageLimit(3);
        activity.pictureUrls = DeviceUtils.getPictureUrls(activity);
        List<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View firstPage = inflater.inflate(R.layout.preview_slide_page, null);
        ((AppIconView) firstPage.findViewById(R.id.preview_imageview).findViewById(R.id.layout_app_icon))
                .setIcons(IconData.icons, 2, "firstScreen");
        View secondPage = inflater.inflate(R.layout.preview_slide_page2, null);
        ((AppIconView) secondPage.findViewById(R.id.preview_imageview).findViewById(R.id.layout_app_icon))
                .setIcons(IconData.icons, 4, "secondScreen");
        View noticePage = inflater.inflate(R.layout.preview_notice_page1, null);
        list.add(firstPage);
        list.add(secondPage);
        // The notice page is added only when Google Play is installed, so the pager has two or
        // three pages.
        if (DeviceUtils.isGooglePlayInstalled(activity)) {
            list.add(noticePage);
        }
        activity.pageViews = list;
        activity.viewPager.setAdapter(new CustomPagerAdapter(activity.pageViews));
        activity.viewPager.setCurrentItem(activity.startPage);
        activity.viewPager.setOnPageChangeListener(new PageChangeListener(activity));
        activity.viewPager.setOnTouchListener(new PreviewTouchListener(activity));
        activity.scheduleAutoScroll();

        // 把预览头部加到推荐主题列表上
        HeaderGridView grid = activity.recommendGrid;
        View header = activity.headerView;
        ListAdapter adapter = grid.getAdapter();
        // A header may be added before any adapter or once the adapter is already the header-aware
        // wrapper; a plain adapter already set makes this throw.
        if (adapter != null && !(adapter instanceof HeaderViewGridAdapter)) {
            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
        }
        ViewHolder headerInfo = new ViewHolder();
        // The header sits in a HeaderContainerLayout bound to the grid, and its holder is marked
        // not selectable.
        FrameLayout container = new HeaderContainerLayout(grid, grid.getContext());
        container.addView(header);
        headerInfo.view = header;
        headerInfo.container = container;
        headerInfo.tag = null;
        headerInfo.selectable = false;
        grid.headerViewInfos.add(headerInfo);
        // With no adapter yet there is nothing to notify; the grid's adapter is set at the end of
        // this method.
        if (adapter != null) {
            ((HeaderViewGridAdapter) adapter).dataSetObservable.notifyChanged();
        }

        // Preview height is screen height minus 220 dp, width is height/1.932, and the middle and
        // shadow layouts get a top margin of height/14.2; e.g. a 1920 px screen where 220 dp is
        // 660 px gives 1260 px high, 652 px wide and an 88 px margin.
        int previewHeight = DeviceUtils.getScreenHeight(activity) - UiUtils.dpToPx(220);
        RelativeLayout.LayoutParams fragmentParams = (RelativeLayout.LayoutParams) activity.fragmentLayout.getLayoutParams();
        fragmentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        fragmentParams.width = (int) (previewHeight / 1.932);
        fragmentParams.height = previewHeight;
        activity.fragmentLayout.setLayoutParams(fragmentParams);
        int topMargin = (int) (previewHeight / 14.2);
        RelativeLayout.LayoutParams middleParams = (RelativeLayout.LayoutParams) activity.middleLayout.getLayoutParams();
        middleParams.setMargins(0, topMargin, 0, 0);
        activity.middleLayout.setLayoutParams(middleParams);
        RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) activity.shadowLayout.getLayoutParams();
        shadowParams.setMargins(0, topMargin, 0, 0);
        activity.shadowLayout.setLayoutParams(shadowParams);
        // The adapter is set last, after the header is in headerViewInfos, and it shares the
        // recommendThemes list.
        activity.recommendAdapter = new ThemeRecommendAdapter(activity, activity.recommendThemes);
        activity.recommendGrid.setAdapter(activity.recommendAdapter);
    }

    /**
     * Server URLs are used only when check data exists and its code is 100; otherwise the static
     * links are used. Both paths record the same two click events, then open the store link if
     * Google Play is installed or start a direct download.
     */
    static void installLauncher(ThemePreviewActivity activity) {
        if (activity.checkLauncherData != null && activity.checkLauncherData.getData().getCode() == 100) {
            CheckInstallBean checkInstall = activity.checkLauncherData.getData()
                    .getResult().getCheckInstall();
            StatHelper.recordClick("homepage_new", "click_apply_btn_not_installed_back", activity.getPackageName());
            StatHelper.recordClick("install_btn", "click_install_btn", activity.getPackageName());
            if (DeviceUtils.isGooglePlayInstalled(activity)) {
                activity.openStoreUrl(checkInstall.getInstallUrl());
            } else {
                activity.downloadApk(checkInstall.getDownloadUrl());
            }
        } else {
            StatHelper.recordClick("homepage_new", "click_apply_btn_not_installed_back", activity.getPackageName());
            StatHelper.recordClick("install_btn", "click_install_btn", activity.getPackageName());
            if (DeviceUtils.isGooglePlayInstalled(activity)) {
                activity.openStoreUrl(marketUrl);
            } else {
                activity.downloadApk(apkUrl);
            }
        }
    }

    void handleLauncherNotInstalled() {
        installLauncher(this);
    }

    @Override
    public void onBackPressed() {
        // Presses within 1000 ms of the last accepted one are dropped and do not update the
        // timestamp.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            // ignore
        } else {
            lastBackPressTime = System.currentTimeMillis();

            if (this.mode == 1 || this.mode == 2) {
                moveTaskToBack(false);
            } else {
                // In the default mode the first accepted press shows the quit banner ad when the
                // remote quit_banner switch is on, otherwise the quit dialog; later presses show
                // only the quit dialog.
                if (showQuitBanner) {
                    if (ConfigManager.getInstance().getBoolean("quit_banner")) {
                        loadAd(2);
                    } else {
                        QuitDialog.show(this);
                    }
                    showQuitBanner = false;
                } else {
                    QuitDialog.show(this);
                }
            }
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏title

        final Window window = getWindow();

        // Translucent status and navigation bars plus fullscreen let the layout draw behind the
        // system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Computed before setContentView so the theme_layout margin below can use it.
        hasStatusBarPadding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DeviceUtils.getStatusBarHeight(this) > 0;

        this.statusBarHeight = DeviceUtils.getStatusBarHeight(this);

        // On KitKat and later the tint view is enabled and its background removed, leaving the
        // status bar area transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);

            statusBarHelper.statusBarTintEnabled = true;
            if (statusBarHelper.statusBarAvailable) {
                statusBarHelper.statusBarView.setVisibility(View.VISIBLE);
            }
            if (statusBarHelper.statusBarAvailable) {
                statusBarHelper.statusBarView.setBackgroundResource(0);
            }
        }

        setContentView(R.layout.theme_preview_activity);

        // Adds the status bar height to theme_layout's bottom margin and keeps its other margins.
        if (hasStatusBarPadding) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(R.id.theme_layout).getLayoutParams();

            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
                    params.bottomMargin + statusBarHeight);
            findViewById(R.id.theme_layout).setLayoutParams(params);

        }

        // Listens for the theme detail callback action through LocalBroadcastManager; onDestroy
        // unregisters it.
        themeDetailReceiver = new ThemeInfoReceiver(this);

        IntentFilter themeDetailFilter = new IntentFilter();
        themeDetailFilter.addAction("cyou.cma.clauncher.theme.detail.callback");

        LocalBroadcastManager.getInstance(this).registerReceiver(themeDetailReceiver, themeDetailFilter);

        rippleLayout = (MaterialLayout) findViewById(R.id.ripple_layout);

        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        themeLayout = (RelativeLayout) findViewById(R.id.theme_layout);

        // 推荐主题相关
        recommendGrid = (HeaderGridView) findViewById(R.id.recommendThemeGridView);
        // The header is inflated without a parent and placed in the grid later by setupPreview, so
        // its child layouts are looked up in headerView, not the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.theme_preview_header_layout, null);
        fragmentLayout = (RelativeLayout) headerView.findViewById(R.id.fragment_layout);
        middleLayout = (LinearLayout) headerView.findViewById(R.id.middle_layout);
        bottomIconLayout = (LinearLayout) headerView.findViewById(R.id.bottom_icon_layout);
        shadowLayout = (LinearLayout) headerView.findViewById(R.id.shadow_layout);
        recommendTitleText = (TextView) headerView.findViewById(R.id.recommendTitleTv);

        // The preview frame and bottom bar start hidden; onResume shows the bottom bar when no
        // launcher is installed.
        fragmentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        statusDescText = (TextView) findViewById(R.id.launcher_status_desc);
        launchButton = (Button) findViewById(R.id.launch_btn);
        downloadProgress = (ProgressBar) findViewById(R.id.downloadProgressBar);
        privacyPolicyText = (TextView) findViewById(R.id.privacy_policy);
        privacyPolicyText.setText(Html.fromHtml("<u>Privacy Policy</u>"));

        launchButton.setOnClickListener(new ApplyThemeClickListener(this));

        this.downloadStatusListener = new DownloadStatusListener(this);

        layoutInflater = this.getLayoutInflater();
        // The custom progress layout is inflated into loadingLayout and set indeterminate while
        // data loads.
        layoutInflater.inflate(R.layout.custom_progressbar_layout, loadingLayout);
        loadingProgressBar = (CustomProgressBar) loadingLayout.findViewById(R.id.apps_customize_progressbar_lauyout);
        loadingProgressBar.setIndeterminate(true);
        loadingProgressBar.setProgress(30);

        this.recommendThemes = new ArrayList<>();

        try {
            // Data loading runs on its own thread; the try covers only creating and starting that
            // thread.
            new Thread(new LoadDataTask(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onDestroy unregisters this same listener instance.
        FileDownloader.registerDownloadStatusListener(downloadStatusListener);
	}

    @Override
    protected void onDestroy() {
        try {
            if (themeDetailReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(themeDetailReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removing all callbacks and messages keeps pending auto-scroll and ad-hide tasks from
        // running after destruction.
        this.handler.removeCallbacksAndMessages(null);
        FileDownloader.stopAll();
        FileDownloader.unregisterDownloadStatusListener(this.downloadStatusListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsAgent.onPause(this);
        StatHelper.endSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);

        FirstStartUtils.record("is_first_start");
        StatHelper.startSession(this);

        // Each resume re-requests the remote switch configuration; SwitchConfigCallback takes the
        // result and holds the ConfigManager.
        ConfigManager configManager = ConfigManager.getInstance();
        SwitchConfigCallback switchConfigCallback = new SwitchConfigCallback(configManager);
        Map<String, String> params = new HashMap<>();
        // The device id is sent encoded by Encoder.encode; the channel is sent as "ofw" when it
        // equals "10011" and unchanged otherwise.
        params.put("did", Encoder.encode(AppInfo.getDeviceId(AppContextHolder.appContext)));
        params.put("lc", Locale.getDefault().toString());
        params.put("pn", "com.melrara.theme");
        params.put("appvc", AppInfo.getVersionCode(AppContextHolder.appContext));
        params.put("appvn", AppInfo.getVersionName(AppContextHolder.appContext));
        params.put("os", "android");
        params.put("chn", TextUtils.equals(AppInfo.getChannel(AppContextHolder.appContext), "10011") ? "ofw"
                : AppInfo.getChannel(AppContextHolder.appContext));
        params.put("avn", String.valueOf(Build.VERSION.SDK_INT));
        ApiClient.getInstance().apiService.getSwitchConfig(params).enqueue(switchConfigCallback);

        // If any of the three launcher packages is present, the button applies the theme;
        // otherwise it offers installation, shows a download message and makes the bottom bar
        // visible.
        boolean liteInstalled = DeviceUtils.isPackageInstalled(this, "com.phone.launcher.lite");
        boolean androidInstalled = DeviceUtils.isPackageInstalled(this, "com.phone.launcher.android");
        boolean appLauncherInstalled = DeviceUtils.isPackageInstalled(this, "iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");

        if (liteInstalled || androidInstalled || appLauncherInstalled) {
            installed = true;
            statusDescText.setVisibility(View.GONE);
            launchButton.setText(R.string.bottom_btn_text_apply);
        } else {
            statusDescText.setVisibility(View.VISIBLE);
            String launcherName = "U Launcher Lite";
            String statusDesc = String.format(getString(R.string.dialog_download_text),
                    launcherName);
            statusDescText.setText(statusDesc);
            launchButton.setText(R.string.bottom_btn_text_install);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // 设置隐私政策点击事件
        privacyPolicyText.setOnClickListener(new PrivacyClickListener(this));

        // Restarts pager auto-scroll on every resume; scheduleAutoScroll drops any pending run
        // first.
        scheduleAutoScroll();
        ConfigManager.load(new ConfigLoadListener(this));
    }

    /**
     * Opens this app's store page. With Google Play present the intent goes directly to the Play
     * Store activity; otherwise the same https link goes to any app that handles it. Starting from
     * the application context needs NEW_TASK.
     */
    public void toRate(View view) {
        String packageName = getPackageName();
        StatHelper.recordClick("homepage_new", "click_rate", packageName);
        StatHelper.recordClick("homepage", "click_rate_btn", packageName);
        Context context = getApplicationContext();
        if (DeviceUtils.isGooglePlayInstalled(context)) {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Pages a fixed list of already-inflated Views; each View is its own key object, so
     * isViewFromObject is an identity check.
     */
    static class CustomPagerAdapter extends PagerAdapter {

        private List<View> pages;

        CustomPagerAdapter(List<View> pages) {
            super();
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the View from the container; the list keeps it, so the same page can be
            // added again later.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
