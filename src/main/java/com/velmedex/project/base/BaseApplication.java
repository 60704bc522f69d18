/*
 * Holds process-wide state that onCreate sets once: the Application itself, which Helper.showToast
 * reads, and a greenDAO session on the writable "result.db" database, whose tables
 * DaoMaster.OpenHelper creates when the file is first opened. Both statics stay null until
 * onCreate runs.
 */
package com.velmedex.project.base;

import android.app.Application;
import android.content.Context;

import com.velmedex.project.db.DaoMaster;
import com.velmedex.project.db.DaoSession;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Opens the database session that the forms save through and keeps the app context for toasts.
 */
public class BaseApplication extends Application {

    public static DaoSession daoSession;
    private static Context context;
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A single session serves the whole process, so every screen sees the same identity scope.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "result.db").getWritableDb()).newSession();
    }

    public static Context getContext() {
        return context;
    }

    public static SimpleDateFormat getFormatter() {
        return formatter;
    }
}
