/*
 * Screen for choosing between a student and a worker identity. initView hides the back arrow, sets
 * the title and sends clicks on the two option rows and the next button to onClick. onClick flips
 * two booleans and repaints the matching icons and label colors. The two flags are the only state,
 * and they start with the student option selected.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;

public class SelectIdentityActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ivBack)
    ImageView       ivBack;
    @Bind(R.id.tvCancel)
    TextView        tvCancel;
    @Bind(R.id.tvTitle)
    TextView        tvTitle;
    @Bind(R.id.tvSave)
    TextView        tvSave;
    @Bind(R.id.tvSelectIdentityTextOne)
    TextView        tvSelectIdentityTextOne;
    @Bind(R.id.tvSelectIdentityTextTwo)
    TextView        tvSelectIdentityTextTwo;
    @Bind(R.id.llStudent)
    LinearLayout    llStudent;
    @Bind(R.id.llWorker)
    LinearLayout    llWorker;
    @Bind(R.id.tvNext)
    TextView        tvNext;
    @Bind(R.id.ivStudent)
    ImageView       ivStudent;
    @Bind(R.id.tvStudent)
    TextView        tvStudent;
    @Bind(R.id.ivWorker)
    ImageView       ivWorker;
    @Bind(R.id.tvWorker)
    TextView        tvWorker;
    //判断学生身份是否被选中
    private boolean studentSelected=true;

    //判断工作者身份是否被选中
    private boolean workerSelected=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void initView() {
        // The back arrow is hidden, so this screen shows no back control in its header.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(getResources().getText(R.string.select_identity));
        llStudent.setOnClickListener(this);
        llWorker.setOnClickListener(this);
        // All three listeners point at this activity, and onClick tells the views apart by id.
        tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onClick(View v) {
        // Trace from the starting state, with the student selected. Tapping the worker row sets
        // worker to true and student to false. Tapping the student row then sets student back to
        // true and clears worker. Tapping a row that is already selected only deselects it, so
        // both flags can end up false.
        switch (v.getId()){
            case R.id.ivBack:{
                BackNavigator backNavigator=new BackNavigator(this);
                backNavigator.back();
            }break;
            case R.id.llStudent:{
                // Deselecting the student only switches the student icon to its unselected image
                // and the label to color_999999. The worker side is left as it was.
                studentSelected=!studentSelected;
                if (studentSelected){
                    ivStudent.setImageResource(R.mipmap.college_student);
                    ivWorker.setImageResource(R.mipmap.workpeople_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_333333));
                    tvWorker.setTextColor(getResources().getColor(R.color.color_999999));
                    // Selecting the student forces the worker flag off, so after this branch at
                    // most one flag is true.
                    workerSelected=false;

                }else {
                    ivStudent.setImageResource(R.mipmap.college_student_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_999999));

                }
            }break;
            case R.id.llWorker:{
                // Mirrors the student branch. Selecting the worker clears the student flag and
                // greys the student row, while deselecting only greys the worker row.
                workerSelected=!workerSelected;
                if (workerSelected){

                    ivWorker.setImageResource(R.mipmap.workpeople);
                    ivStudent.setImageResource(R.mipmap.college_student_unselected);
                    tvStudent.setTextColor(getResources().getColor(R.color.color_999999));
                    tvWorker.setTextColor(getResources().getColor(R.color.color_333333));
                    studentSelected=false;
                }else {
                    ivWorker.setImageResource(R.mipmap.workpeople_unselected);
                    tvWorker.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }break;
        }
    }
}
