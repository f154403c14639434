/*
 * Gives typed access to the views of the company_basic_layout_v3 layout, so callers can use them
 * without their own id lookups. Callers get an instance from inflate, which inflates the layout
 * and may add it to a parent, or from bind, which takes a root that is already inflated; both
 * paths end in bind. bind looks up 24 child views by id in a fixed order and passes them all to
 * the private constructor, so every public field is set once and is never null. If any lookup
 * fails, no instance is built and a NullPointerException names the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and can only be built through bind, so every instance has passed all of the
 * id checks.
 */
public final class CompanyBasicLayoutV3Binding implements ViewBinding {
   /**
    * Root of the inflated layout; it is exposed only through getRoot, which narrows the
    * ViewBinding return type to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Child views found by id below the root, each named after its id; the references are fixed for
    * the life of the binding, so a freshly inflated layout needs a new binding.
    */
   @NonNull
   public final ConstraintLayout clBaseDetail;

   /**
    * Divider fields are typed as plain View, the widest type, so any view class under these ids
    * satisfies the lookup.
    */
   @NonNull
   public final View divider4;

   @NonNull
   public final View divider5;

   @NonNull
   public final View dividerBetweenManagerAndProduct;

   @NonNull
   public final View dividerWelfareAndAddress;

   @NonNull
   public final ImageView ivPhone;

   /**
    * Typed as the project's CListView, so the layout must declare that class under this id or bind
    * fails with ClassCastException.
    */
   @NonNull
   public final CListView lvProducts;

   @NonNull
   public final View phoneDivider;

   /**
    * The binding only finds these RecyclerViews; the caller must give them a layout manager and an
    * adapter before they show any items.
    */
   @NonNull
   public final RecyclerView rclDeparts;

   @NonNull
   public final RecyclerView rcvManageTeams;

   /**
    * This class never sets the text of these TextViews; it only hands out the references.
    */
   @NonNull
   public final TextView tvCompanyAddress;

   @NonNull
   public final TextView tvCompanyDesc1;

   @NonNull
   public final TextView tvCompanyProduct;

   @NonNull
   public final TextView tvCompanyWelfare;

   @NonNull
   public final TextView tvDetailInformation;

   @NonNull
   public final TextView tvFinancing;

   @NonNull
   public final TextView tvFinancingName;

   @NonNull
   public final TextView tvFoundTime;

   @NonNull
   public final TextView tvFoundTimeName;

   @NonNull
   public final TextView tvMainDepartment;

   @NonNull
   public final TextView tvManagerTeams;

   @NonNull
   public final TextView tvRegisteredCapital;

   @NonNull
   public final TextView tvRegisteredCapitalName;

   @NonNull
   public final View vDividerMainDepartment;

   /**
    * Only bind calls this, after all lookups have succeeded, so every argument is non-null and is
    * simply stored.
    */
   private CompanyBasicLayoutV3Binding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clBaseDetail, @NonNull View divider4, @NonNull View divider5,
       @NonNull View dividerBetweenManagerAndProduct, @NonNull View dividerWelfareAndAddress,
       @NonNull ImageView ivPhone, @NonNull CListView lvProducts, @NonNull View phoneDivider,
       @NonNull RecyclerView rclDeparts, @NonNull RecyclerView rcvManageTeams,
       @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyDesc1,
       @NonNull TextView tvCompanyProduct, @NonNull TextView tvCompanyWelfare,
       @NonNull TextView tvDetailInformation, @NonNull TextView tvFinancing,
       @NonNull TextView tvFinancingName, @NonNull TextView tvFoundTime,
       @NonNull TextView tvFoundTimeName, @NonNull TextView tvMainDepartment,
       @NonNull TextView tvManagerTeams, @NonNull TextView tvRegisteredCapital,
       @NonNull TextView tvRegisteredCapitalName, @NonNull View vDividerMainDepartment) {
     this.rootView = rootView;
     this.clBaseDetail = clBaseDetail;
     this.divider4 = divider4;
     this.divider5 = divider5;
     this.dividerBetweenManagerAndProduct = dividerBetweenManagerAndProduct;
     this.dividerWelfareAndAddress = dividerWelfareAndAddress;
     this.ivPhone = ivPhone;
     this.lvProducts = lvProducts;
     this.phoneDivider = phoneDivider;
     this.rclDeparts = rclDeparts;
     this.rcvManageTeams = rcvManageTeams;
     this.tvCompanyAddress = tvCompanyAddress;
     this.tvCompanyDesc1 = tvCompanyDesc1;
     this.tvCompanyProduct = tvCompanyProduct;
     this.tvCompanyWelfare = tvCompanyWelfare;
     this.tvDetailInformation = tvDetailInformation;
     this.tvFinancing = tvFinancing;
     this.tvFinancingName = tvFinancingName;
     this.tvFoundTime = tvFoundTime;
     this.tvFoundTimeName = tvFoundTimeName;
     this.tvMainDepartment = tvMainDepartment;
     this.tvManagerTeams = tvManagerTeams;
     this.tvRegisteredCapital = tvRegisteredCapital;
     this.tvRegisteredCapitalName = tvRegisteredCapitalName;
     this.vDividerMainDepartment = vDividerMainDepartment;
   }

   /**
    * Returns the view that bind received, cast to ConstraintLayout; with the one-argument inflate
    * that root has no parent until the caller attaches it.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent and without attaching, so the root gets no layout params from a
    * container.
    */
   @NonNull
   public static CompanyBasicLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null, because parent.addView is then called
    * on it directly.
    */
   @NonNull
   public static CompanyBasicLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false is always passed for attachToRoot, because with true LayoutInflater returns the
     // parent rather than the inflated view, and bind needs the layout's own root. Passing parent
     // still lets the inflater build layout params that suit that container.
     View root = inflater.inflate(R.layout.company_basic_layout_v3, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after the add, so with attachToParent true a missing view throws while the root
     // is already inside parent.
     return bind(root);
   }

   /**
    * Accepts any root inflated from this layout; that root must be a ConstraintLayout because it
    * is cast at the end. ViewBindings.findChildViewById searches the root's children for each id
    * and returns null when nothing matches.
    */
   @NonNull
   public static CompanyBasicLayoutV3Binding bind(@NonNull View rootView) {
     // Resolve each required child view; the first missing one is reported by its id.
     int id;
     // The labeled block gives all failure paths one exit: success returns from deep inside the
     // nesting, while any null falls out to break missingId with id still holding the failed
     // lookup.
     missingId: {
       // id is set before each lookup, so it always names the view being sought. For example, if
       // divider4 and divider5 exist but dividerBetweenManagerAndProduct does not, id ends as
       // R.id.dividerBetweenManagerAndProduct and no later lookup runs.
       id = R.id.clBaseDetail;
       // findChildViewById is generic, so the declared local type acts as an unchecked cast: a
       // view of another class under this id fails here with ClassCastException, not with a null.
       ConstraintLayout clBaseDetail = ViewBindings.findChildViewById(rootView, R.id.clBaseDetail);
       if (clBaseDetail != null) {
         id = R.id.divider4;
         View divider4 = ViewBindings.findChildViewById(rootView, R.id.divider4);
         if (divider4 != null) {
           id = R.id.divider5;
           View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);
           if (divider5 != null) {
             id = R.id.dividerBetweenManagerAndProduct;
             View dividerBetweenManagerAndProduct = ViewBindings.findChildViewById(rootView, R.id.dividerBetweenManagerAndProduct);
             if (dividerBetweenManagerAndProduct != null) {
               id = R.id.dividerWelfareAndAddress;
               View dividerWelfareAndAddress = ViewBindings.findChildViewById(rootView, R.id.dividerWelfareAndAddress);
               if (dividerWelfareAndAddress != null) {
                 id = R.id.ivPhone;
                 ImageView ivPhone = ViewBindings.findChildViewById(rootView, R.id.ivPhone);
                 if (ivPhone != null) {
                   id = R.id.lvProducts;
                   CListView lvProducts = ViewBindings.findChildViewById(rootView, R.id.lvProducts);
                   if (lvProducts != null) {
                     id = R.id.phoneDivider;
                     View phoneDivider = ViewBindings.findChildViewById(rootView, R.id.phoneDivider);
                     if (phoneDivider != null) {
                       id = R.id.rclDeparts;
                       RecyclerView rclDeparts = ViewBindings.findChildViewById(rootView, R.id.rclDeparts);
                       if (rclDeparts != null) {
                         id = R.id.rcvManageTeams;
                         RecyclerView rcvManageTeams = ViewBindings.findChildViewById(rootView, R.id.rcvManageTeams);
                         if (rcvManageTeams != null) {
                           id = R.id.tvCompanyAddress;
                           TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, R.id.tvCompanyAddress);
                           if (tvCompanyAddress != null) {
                             id = R.id.tvCompanyDesc1;
                             TextView tvCompanyDesc1 = ViewBindings.findChildViewById(rootView, R.id.tvCompanyDesc1);
                             if (tvCompanyDesc1 != null) {
                               id = R.id.tvCompanyProduct;
                               TextView tvCompanyProduct = ViewBindings.findChildViewById(rootView, R.id.tvCompanyProduct);
                               if (tvCompanyProduct != null) {
                                 id = R.id.tvCompanyWelfare;
                                 TextView tvCompanyWelfare = ViewBindings.findChildViewById(rootView, R.id.tvCompanyWelfare);
                                 if (tvCompanyWelfare != null) {
                                   id = R.id.tvDetailInformation;
                                   TextView tvDetailInformation = ViewBindings.findChildViewById(rootView, R.id.tvDetailInformation);
                                   if (tvDetailInformation != null) {
                                     id = R.id.tvFinancing;
                                     TextView tvFinancing = ViewBindings.findChildViewById(rootView, R.id.tvFinancing);
                                     if (tvFinancing != null) {
                                       id = R.id.tvFinancingName;
                                       TextView tvFinancingName = ViewBindings.findChildViewById(rootView, R.id.tvFinancingName);
                                       if (tvFinancingName != null) {
                                         id = R.id.tvFoundTime;
                                         TextView tvFoundTime = ViewBindings.findChildViewById(rootView, R.id.tvFoundTime);
                                         if (tvFoundTime != null) {
                                           id = R.id.tvFoundTimeName;
                                           TextView tvFoundTimeName = ViewBindings.findChildViewById(rootView, R.id.tvFoundTimeName);
                                           if (tvFoundTimeName != null) {
                                             id = R.id.tvMainDepartment;
                                             TextView tvMainDepartment = ViewBindings.findChildViewById(rootView, R.id.tvMainDepartment);
                                             if (tvMainDepartment != null) {
                                               id = R.id.tvManagerTeams;
                                               TextView tvManagerTeams = ViewBindings.findChildViewById(rootView, R.id.tvManagerTeams);
                                               if (tvManagerTeams != null) {
                                                 id = R.id.tvRegisteredCapital;
                                                 TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, R.id.tvRegisteredCapital);
                                                 if (tvRegisteredCapital != null) {
                                                   id = R.id.tvRegisteredCapitalName;
                                                   TextView tvRegisteredCapitalName = ViewBindings.findChildViewById(rootView, R.id.tvRegisteredCapitalName);
                                                   if (tvRegisteredCapitalName != null) {
                                                     id = R.id.vDividerMainDepartment;
                                                     View vDividerMainDepartment = ViewBindings.findChildViewById(rootView, R.id.vDividerMainDepartment);
                                                     if (vDividerMainDepartment != null) {
                                                       // Reached only when all 24 lookups returned
                                                       // non-null.
                                                       return new CompanyBasicLayoutV3Binding((ConstraintLayout) rootView,
                                                           clBaseDetail, divider4, divider5,
                                                           dividerBetweenManagerAndProduct, dividerWelfareAndAddress, ivPhone,
                                                           lvProducts, phoneDivider, rclDeparts, rcvManageTeams, tvCompanyAddress,
                                                           tvCompanyDesc1, tvCompanyProduct, tvCompanyWelfare, tvDetailInformation,
                                                           tvFinancing, tvFinancingName, tvFoundTime, tvFoundTimeName,
                                                           tvMainDepartment, tvManagerTeams, tvRegisteredCapital,
                                                           tvRegisteredCapitalName, vDividerMainDepartment);
                                                     }
                                                   }
                                                 }
                                               }
                                             }
                                           }
                                         }
                                       }
                                     }
                                   }
                                 }
                               }
                             }
                           }
                         }
                       }
                     }
                   }
                 }
               }
             }
           }
         }
       }
       // Jumps past the block to build the error from the id of the failed lookup.
       break missingId;
     }
     // getResourceName turns the numeric id into text of the form package:type/entry, for example
     // <package>:id/ivPhone when ivPhone is missing.
     String missingId = rootView.getResources().getResourceName(id);
     // The local missingId string reuses the label's name; Java allows this because labels and
     // variables are in separate namespaces.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
