/*
 * Connects a GenerateEmailActivity to its layout. Each required view is found by id and written
 * into the activity's fields. The back icon and the top-right text both forward clicks to
 * onViewClicked, which tells them apart by id. The two View fields hold those clickable views only
 * so unbind can remove their listeners; unbind clears everything once and fails if called again.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class GenerateEmailActivity_ViewBinding implements Unbinder {
    private GenerateEmailActivity target;

    private View view2131165419;
    private View view2131165420;

    @UiThread
    public GenerateEmailActivity_ViewBinding(GenerateEmailActivity target) {
        // Using the decor view as root means the activity's content view must already be set, or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerateEmailActivity_ViewBinding(final GenerateEmailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        view2131165419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        // top_right_tv is found with findRequiredView and then cast because the same view is both
        // stored in topRightTv and given a click listener.
        view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
        target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view2131165420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three inputs get no listeners; their text is read when the save click arrives.
        target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
        target.emailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'emailTitle'", EditText.class);
        target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateEmailActivity target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.emailId = null;
        target.emailTitle = null;
        target.emailText = null;

        view2131165419.setOnClickListener(null);
        view2131165419 = null;
        view2131165420.setOnClickListener(null);
        view2131165420 = null;
    }
}
