/*
 * Reaches the advertising-id service by binding to it and calling its binder directly with raw
 * parcels. fetchAdInfo checks that the service resolves and binds, waits for the binder, reads the
 * id and then the flag in two transactions, and unbinds whatever happens. Every failure, from a
 * missing service to a remote error, reaches the caller as an exception.
 */
package com.melrara.theme;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

/**
 * Reads the advertising id and its limit flag from the advertising-id service.
 */
final class AdvertisingIdHelper {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    static String adId;

    static NamedFlag fetchAdInfo(Context context) throws IOException, InterruptedException, RemoteException {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // Resolving first lets a device without the service fail with an IOException before any
        // bind is tried.
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            throw new IOException("no advertising id service");
        }
        BinderQueueConnection connection = new BinderQueueConnection();
        connection.bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!connection.bound) {
            throw new IOException("advertising id service not bound");
        }
        try {
            // Waits for the connection to supply the binder, which is why this method can throw
            // InterruptedException.
            IBinder binder = connection.binderQueue.take();
            String id = call(binder, 1, false).readString();
            return new NamedFlag(id, call(binder, 2, true).readInt() != 0);
        } finally {
            context.unbindService(connection);
        }
    }

    /**
     * Each request starts with the interface token, and the reply's exception header is read
     * before the caller reads the result. The request parcel is recycled, but the reply is
     * returned still open for reading.
     */
    private static Parcel call(IBinder binder, int code, boolean withFlag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (withFlag) {
            data.writeInt(1);
        }
        binder.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        return reply;
    }
}
