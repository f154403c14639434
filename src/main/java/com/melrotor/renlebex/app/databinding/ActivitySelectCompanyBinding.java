/*
 * Binds activity_select_company, a LinearLayout root with an EditText, a ListView and two
 * TextViews, and exposes the root twice: through getRoot and as activitySelectCompany. bind must
 * find all four children or it throws, naming the missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout activitySelectCompany;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final TextView tvCompnay1;

  @NonNull
  public final TextView tvCompnay2;

  private ActivitySelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectCompany, @NonNull EditText etInput,
      @NonNull ListView lvResult, @NonNull TextView tvCompnay1, @NonNull TextView tvCompnay2) {
    this.rootView = rootView;
    this.activitySelectCompany = activitySelectCompany;
    this.etInput = etInput;
    this.lvResult = lvResult;
    this.tvCompnay1 = tvCompnay1;
    this.tvCompnay2 = tvCompnay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root is attached afterwards only when asked,
    // and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException. id is still unassigned at this point, which compiles because every
      // break below follows an assignment to id.
      LinearLayout activitySelectCompany = (LinearLayout) rootView;

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.tv_compnay1;
      TextView tvCompnay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnay1 == null) {
        break missingId;
      }

      id = R.id.tv_compnay2;
      TextView tvCompnay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnay2 == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in activitySelectCompany.
      return new ActivitySelectCompanyBinding((LinearLayout) rootView, activitySelectCompany, etInput,
          lvResult, tvCompnay1, tvCompnay2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
