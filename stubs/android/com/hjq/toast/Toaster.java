// Stand-in for the Toaster library (com.hjq.toast.Toaster, not served here): init keeps the
// Application, and show(...) puts the text up through android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable post = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post.run();
        } else {
            new Handler(Looper.getMainLooper()).post(post);
        }
    }

    public static void show(int id) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        show(application.getResources().getText(id));
    }
}
