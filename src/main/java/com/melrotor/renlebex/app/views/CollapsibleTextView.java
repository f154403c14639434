/*
 * Shows text capped at maxLines, read from attribute index 1 with a default of 3, inside a layout
 * taken from attribute index 0. The text's line count is measured at the first layout pass after
 * each setText or toggle click. Text that fits keeps the toggle hidden and is not clickable.
 * Longer text becomes clickable and, through a posted ExpandRunnable, is clipped to maxLines with
 * the toggle shown. Either click opens a SimpleDialog with the three strings stored by setText.
 */
package com.melrotor.renlebex.app.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.dialog.SimpleDialog;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    /**
     * False means the next onLayout must re-measure the line count; setText and the toggle click
     * both reset it.
     */
    private boolean laidOut = false;
    private int maxLines = 3;
    /**
     * 0 means the text fits, and 2 means it is clipped with the toggle shown; onLayout sets it
     * before posting ExpandRunnable.
     */
    private int collapseState;
    private int layoutRes;
    private TextView contentText;
    private TextView expandToggleText;
    private String expandToggleString = "查看全部";
    private String collapseToggleString = "查看全部";
    private Context context;
    private String dialogTitle;
    private String dialogContent;
    private String dialogFooter;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
        layoutRes = typedArray.getResourceId(0, R.layout.common_collapsible_text);
        maxLines = typedArray.getInt(1, 3);
        typedArray.recycle();

        expandToggleString = "查看全部";
        collapseToggleString = "查看全部";
        View view = inflate(context, layoutRes, this);
        view.setPadding(0, -1, 0, 0);
        contentText = view.findViewById(R.id.expandable_text);
        contentText.setEnabled(false);
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor's context is cast to Activity, so this view must be created with
                // an Activity context for the dialog to open.
                new SimpleDialog((Activity) context).showDialog(dialogTitle, dialogContent, dialogFooter);
            }
        });

        expandToggleText = view.findViewById(R.id.expand_toggle);
        expandToggleText.setOnClickListener(this);

        this.context = context;
    }


    /** The text, and what its dialog shows: header (a picture address), title and the whole text. */
    public void setText(String text, String header, String title) {
        contentText.setText(text);
        dialogTitle = header;
        dialogContent = title;
        dialogFooter = text;
        // Clears the flag so the next layout pass measures the new text.
        laidOut = false;
    }

    class ExpandRunnable implements Runnable {
        @Override
        public void run() {
            // onLayout sets state 2 before posting, so this branch runs: lines are capped at
            // maxLines and the toggle is shown with its label.
            if(collapseState == 2){
                contentText.setMaxLines(maxLines);
                expandToggleText.setVisibility(VISIBLE);
                expandToggleText.setText(collapseToggleString);
            } else if (collapseState == 1) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                expandToggleText.setVisibility(VISIBLE);
                expandToggleText.setText(expandToggleString);
                collapseState = 2;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Forces a re-measure on the next layout before opening the same dialog that the text
        // click opens.
        laidOut = false;
        new SimpleDialog((Activity)context).showDialog(dialogTitle, dialogContent, dialogFooter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Line count is only meaningful after layout, so measuring happens here, once per reset of
        // laidOut.
        if (!laidOut) {
            laidOut = true;
            int linesCount = contentText.getLineCount();
            // Text that fits keeps the toggle gone and gets one spare line; for example, with
            // maxLines 3 a three-line text is capped at 4.
            if (linesCount <= maxLines) {
                contentText.setEnabled(false);
                collapseState = 0;
                expandToggleText.setVisibility(GONE);
                contentText.setMaxLines(maxLines + 1);
            } else {
                contentText.setEnabled(true);
                collapseState = 2;
                // The line cap and toggle change are posted, so they run after this layout pass
                // rather than during it.
                this.post(new ExpandRunnable());
            }
        }
    }

}
