/*
 * Drives a title-bar binding: the presenter registers itself as the binding's handler and serves
 * click listeners for back, close, share, right, help and more. Each getter returns the stored
 * listener, or a default one when none is stored. The default back and close listeners call the
 * hosting Activity's onBackPressed. The default share listener builds a ShareParamsPresenter from
 * shareFlag and entityId, and the remaining defaults do nothing. The text setters write straight
 * into the binding's views and return this for chaining.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melrotor.renlebex.app.databinding.ViewTitleDataBindingBinding;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.binding.TitleBarActions;
import com.melrotor.renlebex.app.network.parmas.Params;

public class ViewTitlePresenter extends BaseBindingPresenter<ViewTitleDataBindingBinding> {
    private TitleBarActions.OnTitleItemClickListener backClickListener;
    private TitleBarActions.OnTitleItemClickListener closeClickListener;
    private TitleBarActions.OnTitleItemClickListener shareClickListener;
    private TitleBarActions.OnTitleItemClickListener rightClickListener;
    private TitleBarActions.OnTitleItemClickListener helpClickListener;
    private TitleBarActions.OnTitleItemClickListener moreClickListener;
    private ShareParamsPresenter.ShareTypeListener shareTypeListener;
    private CharSequence titleText = "";
    private Object shareFlag;
    private Object entityId;
    private String rightLabel = "取消";

    /**
     * Goes through setData so that the handler is assigned on the binding.
     */
    public ViewTitlePresenter(ViewTitleDataBindingBinding viewTitleDataBindingBinding) {
        this.setData(viewTitleDataBindingBinding);
    }

    public TitleBarActions.OnTitleItemClickListener getBackClickListener() {
        // When no listener is stored, every call returns a new default instance.
        return this.backClickListener != null ? this.backClickListener : new TitleBarActions.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int viewId) {
                ViewTitlePresenter.this.goBack();
            }
        };
    }

    public TitleBarActions.OnTitleItemClickListener getCloseClickListener() {
        return this.closeClickListener != null ? this.closeClickListener : new TitleBarActions.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int viewId) {
                ViewTitlePresenter.this.goBack();
            }
        };
    }

    public TitleBarActions.OnTitleItemClickListener getShareClickListener() {
        if (this.shareClickListener != null) {
            return this.shareClickListener;
        } else {
            return new TitleBarActions.OnTitleItemClickListener() {
                @Override
                public void onTitleItemClick(int viewId) {
                    // Sharing happens only when a binding is present and its root view's context
                    // is a BaseBindingActivity; otherwise the click does nothing.
                    if (ViewTitlePresenter.this.data != null) {
                        Context context = ViewTitlePresenter.this.data.getRoot().getContext();
                        if (context instanceof BaseBindingActivity) {
                            ShareParamsPresenter shareParamsPresenter = new ShareParamsPresenter() {
                                @Override
                                public Params<String, Object> createParams() {
                                    Params<String, Object> params = new Params<>();
                                    // shareFlag and entityId are read when the parameters are
                                    // created, not when the listener is made.
                                    params.put("shareFlag", ViewTitlePresenter.this.shareFlag);
                                    params.put("entityId", ViewTitlePresenter.this.entityId);
                                    return params;
                                }
                            };
                            // The share-type listener is optional and is attached only when one
                            // was set.
                            if (ViewTitlePresenter.this.shareTypeListener != null) {
                                shareParamsPresenter.setOnShareTypeSelctListener(ViewTitlePresenter.this.shareTypeListener);
                            }

                            shareParamsPresenter.share((AppCompatActivity)ViewTitlePresenter.this.data.getRoot().getContext());
                        }

                    }
                }
            };
        }
    }

    public TitleBarActions.OnTitleItemClickListener getRightClickListener() {
        return this.rightClickListener != null ? this.rightClickListener : new TitleBarActions.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int viewId) {
            }
        };
    }

    public TitleBarActions.OnTitleItemClickListener getHelpClickListener() {
        return this.helpClickListener != null ? this.helpClickListener : new TitleBarActions.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int viewId) {
            }
        };
    }

    public TitleBarActions.OnTitleItemClickListener getMoreClickListener() {
        return this.moreClickListener != null ? this.moreClickListener : new TitleBarActions.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int viewId) {
            }
        };
    }

    /**
     * Besides storing the listener, this attaches a click handler directly to tvRightText that
     * forwards the view id. The listener must therefore be non-null, or a click on the text
     * throws.
     */
    public void setRightClickListener(final TitleBarActions.OnTitleItemClickListener listener) {
        this.rightClickListener = listener;
        ((ViewTitleDataBindingBinding)this.data).tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleItemClick(v.getId());
            }
        });
    }

    /**
     * Returns the fixed default label, which nothing shown here changes.
     */
    public String getRightLabel() {
        return this.rightLabel;
    }

    /**
     * Needs data to be set, and does nothing unless the root view's context is an Activity.
     */
    private void goBack() {
        Context context = this.data.getRoot().getContext();
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }

    }

    @Override
    public void setData(ViewTitleDataBindingBinding viewTitleDataBindingBinding) {
        // The handler is assigned before the base class stores the binding, so the binding already
        // points at this presenter.
        viewTitleDataBindingBinding.setHandler(this);
        super.setData(viewTitleDataBindingBinding);
    }

    public ViewTitlePresenter setTitle(CharSequence title) {
        // Kept in titleText as well as written to the view.
        titleText = title;
        ((ViewTitleDataBindingBinding)this.data).tvTitle.setText(title);
        return this;
    }

    /**
     * Also makes the right text visible, because setting text alone would not show it.
     */
    public ViewTitlePresenter setRightText(String text) {
        ((ViewTitleDataBindingBinding)this.data).tvRightText.setText(text);
        ((ViewTitleDataBindingBinding)this.data).tvRightText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * id is a color resource id resolved through Resources.getColor; when context is null the
     * color is skipped without error.
     */
    public ViewTitlePresenter setRightTextColor(int id) {
        if (this.context != null) {
            ((ViewTitleDataBindingBinding)this.data).tvRightText.setTextColor(this.context.getResources().getColor(id));
        }

        return this;
    }

    /**
     * Read only by the default share listener, and it is read at click time, so setting it takes
     * effect on the next share click.
     */
    public void setShareTypeSelectListener(ShareParamsPresenter.ShareTypeListener listener) {
        this.shareTypeListener = listener;
    }
}
