/*
 * Backs an answer-writing screen: it keeps an ordered list of editor items (text and images),
 * counts the typed characters, lets the user pick a company in a dialog or dictate text by voice,
 * and posts the finished answer. setQuestionId and setItems must be called before init, because
 * init inserts into the item list and the company request reads questionId. The submit listener
 * reads wordCount as last computed by checkWordCount, so the view needs to call checkWordCount as
 * text changes. Each setter for a bound property calls notifyPropertyChanged so bound views
 * refresh.
 */
package com.melrotor.renlebex.app.infomodule.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.infomodule.model.reply.ReplySubItem;
import com.melrotor.renlebex.app.infomodule.presenter.model.EditorItem;
import com.melrotor.renlebex.app.infomodule.view.ChooseCompanyDialog;
import com.melrotor.renlebex.app.infomodule.view.contract.AnswerView;
import com.melrotor.renlebex.app.kotlin.common.voice.VoiceInput;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks.ActionListener;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks.TouchListener;
import com.melrotor.renlebex.app.module.event.BusEvent;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.WorkCompanyInfoResult;
import com.melrotor.renlebex.app.views.SpeechTextView;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.L;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view is reached through the inherited data field; callbacks that may run after the screen
 * closes null-check it first.
 */
public class WriteAnswerPresenter extends BaseBindingPresenter<AnswerView> {

    /**
     * Shown character count as text; starts at "0" until checkWordCount runs.
     */
    private String wordCountText = "0";
    private long questionId;
    /**
     * Shared with the view through setItems; type 1 is a text item and type 2 is an image item.
     */
    private List<EditorItem> items;
    /**
     * Trimmed character count from the last checkWordCount call; the submit listener reads it.
     */
    private int wordCount;
    /**
     * Scratch buffer reused by checkWordCount and emptied at the end of each call.
     */
    private StringBuilder textBuilder;
    private boolean answerLinked;
    private boolean anonymous;
    /**
     * Default label, restored whenever the dialog returns a company id of zero or less.
     */
    private String companyName = "不选择公司";
    private VoiceInput voiceInput;
    /**
     * Zero or less means no company; submitAnswer sends negative values as 0.
     */
    private long companyId;
    private boolean recording;
    /**
     * True while a submit request is in flight; it blocks a second submit.
     */
    private boolean submitting;
    /**
     * Error code of the last failed submit; onEventMainThread checks it for 801.
     */
    private int lastErrorCode;
    private int companyNameColor = R.color.color_AAAAAA;
    private int wordCountColor = R.color.color_AAAAAA;
    /**
     * Filled by the company request and passed to the dialog; it stays null until that request
     * succeeds.
     */
    private ArrayList<WorkCompanyInfoResult.WorkCompanyInfoBean> workCompanyInfos;

    @Override
    protected void init() {
        // Seeds the editor with one empty text item that carries the hint, at the top.
        insertTextItem(0, "", context.getString(R.string.write_answer_hint));
        loadWorkCompanies();
        super.init();
    }

    private void loadWorkCompanies() {
        Params<String, Object> params = new Params<>();
        params.put("questionId", questionId);
        ApiClient.getInstance().request("user.work.company", params, new
                ApiCallback<ApiResult<WorkCompanyInfoResult>>() {
                    @Override
                    public void onHttpFail(int errorCode, String errorBody) {
                        L.i("call USER_WORK_COMPANY fail:" + errorBody);

                    }

                    @Override
                    public void onHttpSuccess(ApiResult<WorkCompanyInfoResult> record) {
                        // The flag and company list are only updated on a non-null result, so a
                        // failed call leaves them as they were.
                        if (record != null && record.resp != null) {
                            int answerLink = record.resp.getAnswerLinkCompany();
                            //1 问题关联过公司 0 do not
                            setAnswerLinked(answerLink == 1);

                            List<WorkCompanyInfoResult.WorkCompanyInfoBean> professionBeans = record.resp.getWorkCompanyInfos();
                            // The list is cast to ArrayList because the dialog factory takes that
                            // type.
                            workCompanyInfos = (ArrayList<WorkCompanyInfoResult.WorkCompanyInfoBean>) professionBeans;
                        }
                    }
                });
    }

    public void addImageItem(int pos, String localUrl, String remoteUrl) {
        // Drops a trailing empty text item before inserting. For example, [text "hi", text ""]
        // becomes [text "hi"], so a blank line is not left in front of the image.
        int len = items.size();
        if (len > 0) {
            int lastPos = len - 1;
            EditorItem last = items.get(lastPos);
            // drop a trailing empty text item (type 1) before inserting the image
            if (last.getType() == 1 && TextUtils.isEmpty(last.getItemText())) {
                items.remove(lastPos);
            }
        }
        EditorItem item = new EditorItem();
        // type 2: image item
        item.setType(2);
        item.setLocalUrl(localUrl);
        item.setRemoteUrl(remoteUrl);
        // pos indexes the list after any removal above.
        items.add(pos, item);
    }

    public void addTextItem(int pos, String text) {
        insertTextItem(pos, text, "");
    }

    public void insertTextItem(int pos, String text, String hint) {
        EditorItem item = new EditorItem();
        // type 1: text item
        item.setType(1);
        item.setItemText(text);
        item.setHintText(hint);
        // Marks the item as newly created so the view can treat it differently from existing text.
        item.setNewTextItem(true);
        items.add(pos, item);
    }

    public void removeItem(EditorItem item) {
        items.remove(item);
    }

    public TouchListener createVoiceTouchListener() {
        return new TouchListener() {
            @Override
            public boolean onTouch(int position, MotionEvent event) {
                // Press starts dictation and release or cancel stops it; the touch is consumed in
                // every case except the one below.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    EventTracker.getInstance().event("answer_voice").questionId(questionId).build().report();
                    // While an unfinished voice input exists, another press is ignored and returns
                    // false.
                    if (voiceInput != null && !voiceInput.isFinished()) {
                        return false;
                    }
                    setRecording(true);
                    // Each press makes a new VoiceInput; the old one is only replaced once it
                    // reports finished.
                    voiceInput = new VoiceInput(questionId);
                    voiceInput.start((Activity) context, new SpeechTextView.DoubleBtnClickListener() {
                        @Override
                        public void onConfirm(String text) {
                            // The view may be gone by the time dictation is confirmed.
                            if (data != null) {
                                data.appendVoiceText(text);
                            }
                            voiceInput.dismiss();
                            EventTracker.getInstance().event("answer_voice_confirm").questionId(questionId).build().report();
                        }

                        @Override
                        public void onCancel() {
                            voiceInput.dismiss();
                            EventTracker.getInstance().event("answer_voice_cancel").questionId(questionId).build().report();
                        }
                    });
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    setRecording(false);
                    if (voiceInput != null) {
                        voiceInput.stopRecording();
                    }
                }
                return true;
            }
        };
    }

    public ActionListener createCompanyClickListener() {
        return new ActionListener() {
            @Override
            public void onAction(int position) {
                EventTracker.getInstance().event("answer_company").questionId(questionId).build().report();
                ChooseCompanyDialog dialog = (ChooseCompanyDialog) ChooseCompanyDialog
                        .newInstance(companyId, workCompanyInfos)
                        .setDimAmount(0.3f)
                        .setOutCancel(false);
                dialog.setCancelable(true);
                dialog.setOnChooseChangedListener(new ChooseCompanyDialog.OnChooseChangedListener() {
                    @Override
                    public void onCompanyChosen(long compId, String compName) {
                        companyId = compId;
                        // A positive id shows the name prefixed with "#" in green; otherwise the
                        // grey default label comes back.
                        if (compId > 0) {
                            setCompanyNameColor(R.color.color_0AB76D);
                            setCompanyName("#" + compName);
                        } else {
                            setCompanyNameColor(R.color.color_AAAAAA);
                            setCompanyName("不选择公司");
                        }
                    }
                });
                // The cast assumes the context is a FragmentActivity, which the dialog needs for
                // its fragment manager.
                dialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        };
    }

    public ActionListener createBackClickListener() {
        return new ActionListener() {
            @Override
            public void onAction(int position) {
                // Leaving the screen is left to the view, which can prompt based on hasContent.
                data.finishEditing();
            }
        };
    }

    public ActionListener createSubmitClickListener() {
        return new ActionListener() {
            @Override
            public void onAction(int position) {
                // Ignores taps while a request is pending, so the answer is not posted twice.
                if (submitting) {
                    return;
                }
                final int max = 3000;
                // The limits are inclusive: 9 characters is rejected, 10 and 3000 pass, and 3001
                // is rejected.
                if (wordCount < 10) {
                    ToastUtil.show("请至少输入10个字");
                    return;
                } else if (wordCount > max) {
                    ToastUtil.show("最多输入" + max + "个字");
                    return;
                }
                ActionTracker.track(249, null, questionId, null);
                List<ReplySubItem> replySubs = new ArrayList<>();
                int len = items.size();
                for (int i = 0; i < len; i++) {
                    EditorItem item = items.get(i);
                    ReplySubItem sub = new ReplySubItem();
                    // Text items send trimmed text and image items send their remote URL. Rank is
                    // 1-based and follows list order, so [text, image] gives ranks 1 and 2.
                    if (item.getType() == 1) {
                        sub.setContent(item.getItemText().trim());
                    } else {
                        sub.setContent(item.getRemoteUrl());
                    }
                    sub.setType(item.getType());
                    sub.setRank(i + 1);
                    replySubs.add(sub);
                }
                submitAnswer(replySubs);
            }
        };
    }

    private void submitAnswer(List<ReplySubItem> subItems) {
        submitting = true;
        data.showDefaultProgressDialog();
        Params<String, Object> params = new Params<>();
        params.put("questionId", questionId);
        params.put("anonymityFlag", anonymous ? 1 : 0);
        params.put("replySubList", subItems);
        // Clamps a negative id to 0 and also writes the clamped value back to the field.
        companyId = companyId >= 0 ? companyId : 0;
        params.put("companyId", companyId);
        ApiClient.getInstance().request("question.reply.write.v2", params, new ApiCallback<ApiResult>() {
            @Override
            public void onHttpFail(int errorCode, String errorBody) {
                // The code is saved before the 801 check so that onEventMainThread can see it.
                lastErrorCode = errorCode;
                // On 801 both submitting and the progress dialog stay as they are; only a later
                // BusEvent completes the flow.
                if (errorCode == 801) {
                    return;
                }
                // Any other failure re-enables submit and removes the progress dialog.
                submitting = false;
                if (data != null) {
                    data.showToast("发布失败");
                    data.dismissProgressDialog();
                }
            }

            @Override
            public void onHttpSuccess(ApiResult record) {
                onSubmitSuccess();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent event) {
        // Any BusEvent finishes the submit while the last failure was 801, and lastErrorCode is
        // not reset here.
        if (lastErrorCode == 801) {
            onSubmitSuccess();
        }
    }

    private void onSubmitSuccess() {
        // Clears the flag before the null check, so it is reset even if the view is gone.
        submitting = false;
        if (data != null) {
            // Tells other subscribers that an answer for this question was published, before the
            // screen closes.
            EventBus.getDefault().post(new BaseEvent(questionId, BaseEvent.EVENT_WRITE_ANSWER_PUBLISH_SUCCESS));
            data.showToast("发布成功");
            data.dismissProgressDialog();
            data.finish();
        }
    }

    public boolean checkWordCount() {
        if (textBuilder == null) {
            textBuilder = new StringBuilder();
        }
        // Only text items count. For example, "  ab" and "cd " join to "  abcd ", which trims to
        // "abcd" and gives a count of 4. Trimming applies only to the ends of the joined text.
        for (EditorItem item : items) {
            if (item.getType() == 1) {
                textBuilder.append(item.getItemText());
            }
        }
        String chars = textBuilder.toString().trim();
        wordCount = chars.length();
        setWordCountText(wordCount + "");
        // Below 10 is grey, 10 to 3000 is green, and above 3000 is red.
        setWordCountColor(wordCount >= 10 ?
                (wordCount > 3000 ? R.color.color_f6524b : R.color.color_50d27d)
                : R.color.color_AAAAAA);
        // Empties the buffer so the next call does not count text twice.
        textBuilder.delete(0, textBuilder.length());
        // Returns the same 10 to 3000 range that the submit listener checks.
        return wordCount >= 10 && wordCount <= 3000;
    }

    public boolean hasContent() {
        boolean hasContent = false;
        for (EditorItem item : items) {
            // Text or a local image path counts as content; the first item with either ends the
            // loop.
            boolean txtNull = TextUtils.isEmpty(item.getItemText());
            boolean urlNull = TextUtils.isEmpty(item.getLocalUrl());
            hasContent = !txtNull || !urlNull;
            if (hasContent) {
                break;
            }
        }
        return hasContent;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        // The tracking event is sent with the new value before the field changes.
        EventTracker.getInstance().event("answer_name").questionId(questionId).value(anonymous ? 1 : 0).build().report();
        this.anonymous = anonymous;
        // Notifies bound views using this property's binding id.
        notifyPropertyChanged(56);
    }

    public String getWordCountText() {
        return wordCountText;
    }

    public void setWordCountText(String wordCountText) {
        this.wordCountText = wordCountText;
        notifyPropertyChanged(59);
    }

    public int getWordCountColor() {
        return wordCountColor;
    }

    public void setWordCountColor(int wordCountColor) {
        this.wordCountColor = wordCountColor;
        notifyPropertyChanged(2);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(36);
    }

    public int getCompanyNameColor() {
        return companyNameColor;
    }

    public void setCompanyNameColor(int companyNameColor) {
        this.companyNameColor = companyNameColor;
        notifyPropertyChanged(31);
    }

    public boolean isAnswerLinked() {
        return answerLinked;
    }

    public void setAnswerLinked(boolean answerLinked) {
        this.answerLinked = answerLinked;
        notifyPropertyChanged(27);
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        notifyPropertyChanged(74);
    }

    /**
     * Must be set before init, because the company request and tracking events read it.
     */
    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * The list is stored as given, not copied, so edits made here are seen by the caller and the
     * other way round.
     */
    public void setItems(List<EditorItem> items) {
        this.items = items;
    }
}
