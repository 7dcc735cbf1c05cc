/*
 * Puts each binder delivered on connection into a blocking queue, so another thread can wait on
 * the queue for it instead of polling. Disconnection does nothing, and this class never changes
 * the bound flag.
 */
package com.melrara.theme;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class BinderQueueConnection implements ServiceConnection {
    boolean bound = false;
    final LinkedBlockingQueue<IBinder> binderQueue;

    BinderQueueConnection() {
        this.binderQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            this.binderQueue.put(binder);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
