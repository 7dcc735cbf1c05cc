/*
 * Parcelable holder of six theme fields. writeToParcel writes the five strings and then the
 * download count, and CREATOR reads them back in the same order straight into the constructor. The
 * two orders must stay in step, because a parcel carries no field names.
 */
package com.melrara.theme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A theme's details, as sent with the theme-detail broadcast.
 */
public class ThemeModel implements Parcelable {
    String title;
    String author;
    String category;
    String date;
    String description;
    int downloads;

    public ThemeModel(String title, String author, String category, String date, String description, int downloads) {
        this.title = title;
        this.author = author;
        this.category = category;
        this.date = date;
        this.description = description;
        this.downloads = downloads;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(author);
        out.writeString(category);
        out.writeString(date);
        out.writeString(description);
        out.writeInt(downloads);
    }

    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            return new ThemeModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt());
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };
}
