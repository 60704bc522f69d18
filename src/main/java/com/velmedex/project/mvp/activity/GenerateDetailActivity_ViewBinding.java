/*
 * Connects a GenerateDetailActivity to its inflated views. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes clicks on the back icon and on the
 * generate_bc and generate_fx text views to the activity's onViewClicked. The view2131165419,
 * view2131165273 and view2131165275 fields keep those three clickable views so unbind can detach
 * their listeners later. unbind may run once per binding; it clears the activity's fields and
 * listeners and drops the target.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class GenerateDetailActivity_ViewBinding implements Unbinder {
    private GenerateDetailActivity target;

    private View view2131165419;
    private View view2131165273;
    private View view2131165275;

    @UiThread
    public GenerateDetailActivity_ViewBinding(GenerateDetailActivity target) {
        // With only an activity given, the window's decor view is the root searched for every id,
        // so the activity's content layout must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerateDetailActivity_ViewBinding(final GenerateDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method from this description, when the id
        // is absent. A layout missing any of these ids therefore stops binding here rather than
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        view2131165419 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.generateCodeIv = Utils.findRequiredViewAsType(source, R.id.generate_code_iv, "field 'generateCodeIv'", ImageView.class);
        target.generateText = Utils.findRequiredViewAsType(source, R.id.generate_text, "field 'generateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.generate_bc, "field 'generateBc' and method 'onViewClicked'");
        target.generateBc = Utils.castView(view, R.id.generate_bc, "field 'generateBc'", TextView.class);
        view2131165273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.generate_fx, "field 'generateFx' and method 'onViewClicked'");
        target.generateFx = Utils.castView(view, R.id.generate_fx, "field 'generateFx'", TextView.class);
        view2131165275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateDetailActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.generateCodeIv = null;
        target.generateText = null;
        target.generateBc = null;
        target.generateFx = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity after unbinding.
        view2131165419.setOnClickListener(null);
        view2131165419 = null;
        view2131165273.setOnClickListener(null);
        view2131165273 = null;
        view2131165275.setOnClickListener(null);
        view2131165275 = null;
    }
}
