/*
 * Opens an asset from another installed package through that package's context. packageName and
 * assetName must be set before openStream is called, and the opened stream is also kept in the
 * inherited field. A missing package or asset returns null.
 */
package com.melrara.theme;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;

public final class PackageAssetSource extends StreamSource {
    String packageName = null;
    String assetName = null;

    public PackageAssetSource() {
    }

    @Override
    public final InputStream openStream(Context context) {
        try {
            // Only the assets are read and no code is loaded.
            this.stream = context.createPackageContext(this.packageName, Context.CONTEXT_IGNORE_SECURITY).getAssets().open(this.assetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return this.stream;
    }
}
