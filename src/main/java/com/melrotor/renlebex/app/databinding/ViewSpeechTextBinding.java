/*
 * Typed holder for the speech text layout: a RelativeLayout root holding an EditText, a
 * LinearLayout, a nested RelativeLayout, a SpeechWaveView, three TextViews and a plain View.
 * inflate builds the tree from the layout resource, optionally attaches it, and passes the root to
 * bind. bind looks up the eight children by id one after another, each step nested in the last,
 * and throws at the first one not found. Only when all eight are present does it build the
 * binding, so every public field is non-null on a returned instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.SpeechWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSpeechTextBinding implements ViewBinding {
    public final EditText etSpeechText;
    public final LinearLayout llDoubleBtn;
    public final RelativeLayout rlUpEdit;
    private final RelativeLayout rootView;
    public final SpeechWaveView rwvWave;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTime;
    public final View vHorizontal;

    /**
     * The parameter order matches the lookup order in bind, with the root first.
     */
    private ViewSpeechTextBinding(RelativeLayout relativeLayout, EditText editText, LinearLayout linearLayout, RelativeLayout relativeLayout2, SpeechWaveView speechWaveView, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = relativeLayout;
        this.etSpeechText = editText;
        this.llDoubleBtn = linearLayout;
        this.rlUpEdit = relativeLayout2;
        this.rwvWave = speechWaveView;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvTime = textView3;
        this.vHorizontal = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewSpeechTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null or addView throws. Passing viewGroup with attach
     * false lets it supply layout params for the inflated root.
     */
    public static ViewSpeechTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is fixed to false so the returned view is the layout root, which bind then casts
        // and searches.
        View inflate = layoutInflater.inflate(R.layout.view_speech_text, viewGroup, false);
        if (attachToParent) {
            // Added by hand only when asked, after inflation, so the view is attached once.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSpeechTextBinding bind(View view) {
        // i is reassigned before each of the eight lookups, so the exception always names the
        // lookup that failed; e.g. if etSpeechText, llDoubleBtn and rlUpEdit are found but rwvWave
        // is not, i holds R.id.rwvWave and the four later lookups never run.
        int i = R.id.etSpeechText;
        EditText view2 = ViewBindings.findChildViewById(view, R.id.etSpeechText);
        if (view2 != null) {
            i = R.id.llDoubleBtn;
            LinearLayout view3 = ViewBindings.findChildViewById(view, R.id.llDoubleBtn);
            if (view3 != null) {
                i = R.id.rlUpEdit;
                RelativeLayout view4 = ViewBindings.findChildViewById(view, R.id.rlUpEdit);
                if (view4 != null) {
                    i = R.id.rwvWave;
                    SpeechWaveView view5 = ViewBindings.findChildViewById(view, R.id.rwvWave);
                    if (view5 != null) {
                        i = R.id.tvCancel;
                        TextView view6 = ViewBindings.findChildViewById(view, R.id.tvCancel);
                        if (view6 != null) {
                            i = R.id.tvConfirm;
                            TextView view7 = ViewBindings.findChildViewById(view, R.id.tvConfirm);
                            if (view7 != null) {
                                i = R.id.tvTime;
                                TextView view8 = ViewBindings.findChildViewById(view, R.id.tvTime);
                                if (view8 != null) {
                                    i = R.id.vHorizontal;
                                    // vHorizontal is kept as a plain View, so any view type at
                                    // that id is accepted.
                                    View findViewById = ViewBindings.findChildViewById(view, R.id.vHorizontal);
                                    if (findViewById != null) {
                                        // The cast requires a RelativeLayout root; another root
                                        // type throws ClassCastException even after all lookups
                                        // have passed.
                                        return new ViewSpeechTextBinding((RelativeLayout) view, view2, view3, view4, view5, view6, view7, view8, findViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
