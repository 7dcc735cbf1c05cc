/*
 * Handles the theme preview's apply button: it debounces clicks, finds which supported launchers
 * are installed, and sends the theme to one of them. Candidates come from the activity's server
 * check result when its data code is 100, and from a built-in list of three launchers otherwise.
 * Each candidate is kept only if its package is installed. Two or more matches open
 * LauncherChooserDialog with a LauncherChoiceListener; otherwise the first match goes straight to
 * the static applyTheme. When the activity's installed flag is false, the activity's own handler
 * runs instead.
 */
package com.melrara.theme;

import android.content.Intent;
import android.view.View;

import com.melrara.bean.CheckLauncherBean.DataBean.ResultBean.CheckApplyBean;
import com.melrara.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class ApplyThemeClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    ApplyThemeClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignores clicks that come less than a second after the last accepted one. If a click was
        // accepted at 5000 ms, a click at 5600 ms (difference 600) does nothing, while one at 6000
        // ms passes.
        if(System.currentTimeMillis() - this.activity.lastClickTime >= 1000L) {
            this.activity.lastClickTime = System.currentTimeMillis();
            if(this.activity.installed) {
                // defaultLaunchers is filled only on the fallback path; installedLaunchers
                // gathers, in list order, the candidates whose package is on the device.
                ArrayList<CheckApplyBean> defaultLaunchers = new ArrayList<>();
                ArrayList<CheckApplyBean> installedLaunchers = new ArrayList<>();
                CheckApplyBean bean;
                // The server result is used only when it exists and its data code is 100; any
                // other code falls back to the built-in list.
                if(this.activity.checkLauncherData != null && this.activity.checkLauncherData.getData().getCode() == 100) {
                    Iterator<CheckApplyBean> iterator = this.activity.checkLauncherData.getData().getResult().getCheckApply().iterator();

                    while(iterator.hasNext()) {
                        bean = iterator.next();
                        if(DeviceUtils.isPackageInstalled(this.activity, bean.getPackageName())) {
                            installedLaunchers.add(bean);
                        }
                    }
                } else {
                    // Built-in launcher list used when the server check is unavailable
                    bean = new CheckApplyBean();
                    bean.setAppName("U Launcher Lite");
                    bean.setPackageName("com.phone.launcher.lite");
                    CheckApplyBean bean3d = new CheckApplyBean();
                    bean3d.setAppName("U Launcher 3D");
                    bean3d.setPackageName("com.phone.launcher.android");
                    CheckApplyBean beanPrime = new CheckApplyBean();
                    beanPrime.setAppName("ios Launcher Prime");
                    beanPrime.setPackageName("iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");
                    defaultLaunchers.add(bean);
                    defaultLaunchers.add(bean3d);
                    defaultLaunchers.add(beanPrime);
                    Iterator<CheckApplyBean> defaultIterator = defaultLaunchers.iterator();

                    while(defaultIterator.hasNext()) {
                        CheckApplyBean candidate = defaultIterator.next();
                        if(DeviceUtils.isPackageInstalled(this.activity, candidate.getPackageName())) {
                            installedLaunchers.add(candidate);
                        }
                    }
                }

                // With two or more installed candidates the user picks through the dialog, whose
                // listener is attached before show(); otherwise the first candidate is applied
                // without asking.
                if(installedLaunchers.size() > 1) {
                    LauncherChooserDialog dialog = new LauncherChooserDialog(this.activity, installedLaunchers);
                    dialog.listener = new LauncherChoiceListener(this.activity, dialog);
                    dialog.show();
                } else {
                    applyTheme(this.activity, installedLaunchers.get(0));
                }
            } else {
                // With the installed flag false no launcher lookup happens, and the activity
                // decides what to show.
                this.activity.handleLauncherNotInstalled();
            }

        }
    }

    /**
     * Sends the theme to the launcher as a sticky broadcast, starts the launcher and closes the
     * preview.
     */
    static void applyTheme(ThemePreviewActivity previewActivity, CheckApplyBean launcher) {
        Intent applyIntent = new Intent();
        // The extras tell the receiving launcher which package carries the theme, the fixed file
        // names to read from it, and the preview picture URLs.
        applyIntent.putExtra("package", previewActivity.getPackageName());
        applyIntent.putExtra("filename", "320.amr");
        applyIntent.putExtra("property", "customize_theme.properties");
        applyIntent.putExtra("preview", previewActivity.pictureUrls);
        // setPackage limits both the broadcast and the later launch intent to the chosen
        // launcher's package.
        applyIntent.setPackage(launcher.getPackageName());
        applyIntent.setAction("cyou.cma.clauncher.theme.apply.active");
        // The system keeps a sticky broadcast after delivery, so a receiver that the launcher
        // registers after it starts can still read it.
        previewActivity.sendStickyBroadcast(applyIntent);
        Intent launchIntent = new Intent("android.intent.action.MAIN");
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        launchIntent.setPackage(launcher.getPackageName());
        // NEW_TASK is needed for the launcher to start in its own task instead of on top of the
        // preview's task.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        previewActivity.startActivity(launchIntent);
        previewActivity.finish();
    }
}
