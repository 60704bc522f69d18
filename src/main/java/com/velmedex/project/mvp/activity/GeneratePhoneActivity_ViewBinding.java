/*
 * Binds views in GeneratePhoneActivity's layout to the activity's fields and click handler with
 * ButterKnife, and undoes that binding in unbind. The one-argument constructor searches the
 * window's decor view and hands off to the two-argument constructor. That constructor finds each
 * required view by id, casts it to its widget type and stores it on the target. The two clickable
 * views are also kept in fields so unbind can detach their listeners.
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

/**
 * Binds the phone form. The back icon and top_right_tv both call onViewClicked.
 */
public class GeneratePhoneActivity_ViewBinding implements Unbinder {
    private GeneratePhoneActivity target;

    private View view2131165419;
    private View view2131165420;

    @UiThread
    public GeneratePhoneActivity_ViewBinding(GeneratePhoneActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneratePhoneActivity_ViewBinding(final GeneratePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        view2131165419 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
        target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view2131165420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneratePhoneActivity target = this.target;
        // Clearing target first makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.callPhone = null;

        // Dropping the listeners stops these views holding the anonymous listeners, which
        // reference the activity.
        view2131165419.setOnClickListener(null);
        view2131165419 = null;
        view2131165420.setOnClickListener(null);
        view2131165420 = null;
    }
}
