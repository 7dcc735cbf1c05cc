/*
 * Builds a list of launcher names in the same order as launchers, so a clicked position indexes
 * the matching bean. The list view is only attached and given the listener in onCreate, so
 * listener must be set before the dialog is first shown; setting it afterwards does not reach the
 * list.
 */
package com.melrara.theme;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melrara.bean.CheckLauncherBean.DataBean.ResultBean.CheckApplyBean;

import java.util.ArrayList;
import java.util.List;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * Lists the installed launchers by name; listener hears the choice.
 */
final class LauncherChooserDialog extends Dialog {
    final List<CheckApplyBean> launchers;
    final ListView listView;
    LauncherChoiceListener listener;

    LauncherChooserDialog(ThemePreviewActivity activity, List<CheckApplyBean> launchers) {
        super(activity);
        this.launchers = launchers;
        List<String> names = new ArrayList<>();
        for (CheckApplyBean launcher : launchers) {
            names.add(launcher.getAppName());
        }
        listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        setTitle(R.string.choose_launcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(listView);
        listView.setOnItemClickListener(listener);
    }
}
