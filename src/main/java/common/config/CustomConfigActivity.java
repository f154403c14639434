/*
 * Lets the user view and change the api, chat and web hosts that HostConfigManager uses. On
 * startup the current config is shown, and one of two modes is enabled depending on whether that
 * config is built-in: a spinner of preset configs, or three editable inputs. Picking a spinner
 * item stores it in selectedConfig, which the save dialog later applies; in custom mode the save
 * dialog builds a new HostConfig from the inputs instead. The two checkboxes are kept opposite
 * each other, and at confirm time they decide which mode save uses.
 */
package common.config;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置uri.
 */
public class CustomConfigActivity extends BaseActivity {
    //展示三个当前的配置环境
    TextView currentApiHostView, currentChatHostView, currentWebHostView;
    //展示自带配置的节点
    TextView buildinApiHostView, buildinChatHostView, buildinWebHostView;
    //展示自定义的环境配置
    EditText customApiHostInput, customChatHostInput, customWebHostInput;
    //用于切换是自带还是自定义的配置
    CheckBox buildinCheckBox, customCheckBox;
    //自带配置
    Spinner configSpinner;
    // 保存配置
    Button saveButton;
    //重置按钮
    Button resetButton;

    //现在被选中的本地配置
    HostConfig selectedConfig;

    /**
     * 独立出来一个activity，用于展示配置的uri.
     *
     * @param context
     */
    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context such as the
        // application context, which cannot otherwise start an activity.
        Intent intent = new Intent(context, CustomConfigActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_custom_config;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    private void bindViews() {
        currentApiHostView = findViewById(R.id.tv_current_api_host);
        currentChatHostView = findViewById(R.id.tv_current_chat_host);
        currentWebHostView = findViewById(R.id.tv_current_web_host);

        buildinApiHostView = findViewById(R.id.tv_buildin_api_host);
        buildinChatHostView = findViewById(R.id.tv_buildin_chat_host);
        buildinWebHostView = findViewById(R.id.tv_buildin_web_host);


        customApiHostInput = findViewById(R.id.et_custom_api_host);
        customChatHostInput = findViewById(R.id.et_custom_chat_host);
        customWebHostInput = findViewById(R.id.et_custom_web_host);


        buildinCheckBox = findViewById(R.id.cb_buildin);
        customCheckBox = findViewById(R.id.cb_custom);


        configSpinner = findViewById(R.id.spinner_buildin);



        saveButton = findViewById(R.id.bt_save);
        resetButton = findViewById(R.id.bt_reset);
    }


    @Override
    public void initView() {
        // Views must be looked up first, because every listener and setText call below
        // dereferences these fields.
        bindViews();
        // 设置点击事件。将当前配置设置。
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CustomConfigActivity.this);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The checkbox state when the user confirms, not at startup, picks the
                        // mode. selectedConfig is only filled in by the spinner's selection
                        // callback on this path, so null means that callback has not run.
                        if (buildinCheckBox.isChecked()) {
                            if (selectedConfig == null) {
                                Toast.makeText(CustomConfigActivity.this, "您未做任何修改", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // Applies the preset last chosen in the spinner, even when it is
                                // the config that is already current.
                                HostConfigManager.getInstance().applyConfig(selectedConfig);
                                finish();
                            }
                        } else {
                            // The inputs are trimmed, so whitespace-only entries count as empty
                            // and are rejected below.
                            String api = customApiHostInput.getText().toString().trim();
                            String chat = customChatHostInput.getText().toString().trim();
                            String web = customWebHostInput.getText().toString().trim();
                            if (!TextUtils.isEmpty(api) && !TextUtils.isEmpty(chat) && !TextUtils.isEmpty(web)) {
                                // The new config is kept in selectedConfig and then applied; only
                                // the three hosts come from the inputs, and the other constructor
                                // arguments are fixed values.
                                selectedConfig = new HostConfig(api, chat, false, "自定义", web);
                                HostConfigManager.getInstance().applyConfig(selectedConfig);
                                finish();
                            } else {
                                // On an empty field the dialog closes, but the activity stays open
                                // so the inputs can be corrected.
                                Toast.makeText(CustomConfigActivity.this, "自定义的uri不可以为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                //取消按钮，利用匿名内部类，不用在外部单独再写一个DialogInterface.OnclickListener
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                //设置一个title
                builder.setTitle("信息");
                //设置一个MESSAGE
                builder.setMessage("确定要更新域名配置么");
                //显示出该对话框
                builder.setCancelable(true);
                // Nothing changes until the positive button is pressed; cancelling or dismissing
                // the dialog leaves every setting as it was.
                builder.create().show();
            }
        });
        // 设置点击事件：将配置项设置到默认
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CustomConfigActivity.this);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the manager is reset here; the activity stays open, and the host
                        // texts already on screen are not re-read by this call.
                        HostConfigManager.getInstance().resetConfig();
                    }
                });
                //取消按钮，利用匿名内部类，不用在外部单独再写一个DialogInterface.OnclickListener
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                //设置一个title
                builder.setTitle("信息");
                //设置一个MESSAGE
                builder.setMessage("确定要重置域名配置么");
                //显示出该对话框
                builder.setCancelable(true);
                builder.create().show();
            }
        });
        //初始化三个地址都显示在这个页面
        HostConfig config = HostConfigManager.getInstance().getCurrentConfig();
        // These three views show the active config and are set only once, on startup.
        currentApiHostView.setText(config.getApiHost());
        currentChatHostView.setText(config.getChatHost());
        currentWebHostView.setText(config.getWebHost());
        // Whether the active config is built-in picks the starting mode. A built-in config is
        // passed to setupSpinner so that it is listed first and therefore preselected.
        if (config.isBuildin()) {
            showBuildinConfig();
            // 切换至自带域名展示的界面的时候，调用setupSpinner方法，加载配置项的列表，并显示
            setupSpinner(config);
        } else {
            showCustomConfig();
            // With null, setupSpinner falls back to the first preset flagged default, or failing
            // that to the first preset.
            setupSpinner(null);
            // This must run after setupSpinner, which fills all three inputs from the default
            // preset. All three are overwritten here with the stored custom values.
            fillCustomFields(config);
        }
        //buildinCheckBox点击事件
        buildinCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Both checkbox listeners are registered only after the starting mode is set above, so
            // those initial setChecked calls run no listener.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果buildin被选中，就显示设置界面的buildinconfig
                if (isChecked) {
                    // Unchecking either box switches to the other mode, so after initView the pair
                    // always has exactly one box checked.
                    showBuildinConfig();
                } else {
                    showCustomConfig();
                }
            }
        });
        //同样的操作，checkbox被选中时展示自定义配置
        customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showCustomConfig();
                } else {
                    showBuildinConfig();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Keeps the two checkboxes opposite. setChecked notifies a listener only on a real change, so
     * the chain of listeners stops after one round. Example: the user checks custom; the custom
     * listener calls showCustomConfig, which unchecks buildin; the buildin listener then calls
     * showCustomConfig again, where every setChecked call is now a no-op.
     */
    private void showBuildinConfig() {
        configSpinner.setEnabled(true);
        buildinCheckBox.setChecked(true);
        customCheckBox.setChecked(false);
        customApiHostInput.setEnabled(false);
        customChatHostInput.setEnabled(false);
        customWebHostInput.setEnabled(false);
    }

    //设置自带配置的下拉列表
    private void setupSpinner(HostConfig config) {
        //获取预设配置信息
        List<HostConfig> configs = HostConfigManager.getInstance().getConfigs();
        final int size = configs.size();
        //如果config为空，则取预设配置中第一个默认项
        if (config == null) {
            // A null config means the current one is custom, so the first preset flagged default
            // becomes the spinner's initial entry.
            for (int index = 0; index < size; index++) {
                if (configs.get(index).isDefault()) {
                    config = configs.get(index);
                    break;
                }
            }
            //如果默认预设是null,则config为预设配置的0号（第一个）
            if (config == null) {
                // This fallback assumes at least one preset exists; with an empty list, get(0)
                // throws.
                config = configs.get(0);
            }
        }
        //设置一个变量orderedConfigs，先存入当前配置，再按照遍历顺序存入其余配置
        final List<HostConfig> orderedConfigs = new ArrayList<>();
        // The chosen config goes to position 0, which the spinner selects initially, so it is
        // shown first without a setSelection call.
        orderedConfigs.add(config);
        for (int index = 0; index < size; index++) {
            // This compares references rather than using equals, so config is skipped here only
            // when the same instance is held in configs.
            if (config != configs.get(index)) {
                orderedConfigs.add(configs.get(index));
            }
        }
        //设置一个spinner的list，这个list只存放name，而不存放整个config
        List<String> spinnerDataList = new ArrayList<>();
        //遍历把config中的name放入spinnerDataList
        for (int index = 0; index < size; index++) {
            // Takes exactly size names in orderedConfigs order, so spinner position n maps to
            // orderedConfigs.get(n). Example: presets [A, B, C] with current B give orderedConfigs
            // [B, A, C]; picking position 1 selects A.
            spinnerDataList.add(orderedConfigs.get(index).getName());
        }

        //我们需要一个适配器将数据和spinner联系起来,第一个 android.R.layout.simple_spinner_item是spinner的样式 ，
        // 第二个参数是将要绑定到spinner上的数据
        ArrayAdapter<String> adapter = new ArrayAdapter(CustomConfigActivity.this, android.R.layout.simple_spinner_item, spinnerDataList);
        // 设置下拉列表的样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        configSpinner.setAdapter(adapter);
        //注册监听
        configSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // position can index orderedConfigs directly because the adapter's names were
                // built in the same order.
                selectedConfig = orderedConfigs.get(position);
                buildinApiHostView.setText(orderedConfigs.get(position).getApiHost());
                buildinChatHostView.setText(orderedConfigs.get(position).getChatHost());
                buildinWebHostView.setText(orderedConfigs.get(position).getWebHost());
                // Choosing a preset also overwrites the custom inputs, so switching to custom
                // starts from that preset; not while custom is shown, so the spinner's first
                // callback keeps the stored custom hosts.
                if (buildinCheckBox.isChecked()) {
                    fillCustomFields(selectedConfig);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // 设置默认值
        buildinApiHostView.setText(config.getApiHost());
        buildinChatHostView.setText(config.getChatHost());
        buildinWebHostView.setText(config.getWebHost());
        // Both the read-only preset texts and the custom inputs start from config; in custom mode,
        // initView overwrites the inputs afterwards.
        fillCustomFields(config);
    }

    private void fillCustomFields(HostConfig config) {
        // Overwrites whatever the user typed. It is called during initial setup, on a spinner pick
        // in built-in mode, and with the stored custom config on startup.
        customApiHostInput.setText(config.getApiHost());
        customChatHostInput.setText(config.getChatHost());
        customWebHostInput.setText(config.getWebHost());
    }

    private void showCustomConfig() {
        // While custom mode is shown, the spinner is disabled, so selectedConfig keeps its last
        // pick while the inputs are edited.
        configSpinner.setEnabled(false);
        buildinCheckBox.setChecked(false);
        customCheckBox.setChecked(true);
        customApiHostInput.setEnabled(true);
        customChatHostInput.setEnabled(true);
        customWebHostInput.setEnabled(true);
    }

}
