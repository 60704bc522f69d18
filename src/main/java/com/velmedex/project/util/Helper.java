/*
 * Two static UI helpers. showToast uses the application context kept by BaseApplication, so any
 * screen can call it once BaseApplication.onCreate has run. hideSoftInput closes the keyboard
 * using the activity window's token.
 */
package com.velmedex.project.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velmedex.project.base.BaseApplication;

public class Helper {

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token belongs to the whole window, so this works whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
