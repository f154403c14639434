/*
 * Shows an upgrade prompt whose message comes from the upgrade info read when the fragment is
 * created. Confirming starts InstallApkService with that info's URL, and cancelling only dismisses
 * the dialog.
 */
package com.mitera.apm.upgrade.rollout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrotor.renlebex.app.R;

import app.apm.upgrade.UpgradeManager;

import model.UpgradeInfo;

public class CommandUpgradeDialog extends DialogFragment {

    /**
     * Read once, when the fragment is constructed. When it is null, the dialog is built without a
     * title, message or buttons.
     */
    private final UpgradeInfo upgradeInfo = UpgradeManager.getInstance().getUpgradeInfo();

    /**
     * Any exception while starting the service is swallowed. The finally block dismisses the
     * dialog in every case, and dismissAllowingStateLoss avoids failing when state was already
     * saved.
     */
    private void startDownload(android.content.DialogInterface dlg, int btn) {
        try {
            Intent intent = InstallApkService.createIntent(getContext(), upgradeInfo.url);
            getActivity().startService(intent);
            Toast.makeText(getActivity(), "正在下载，稍后自动提示安装…", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        } finally {
            dismissAllowingStateLoss();
        }
    }

    private void dismissDialog(android.content.DialogInterface dlg, int btn) {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (upgradeInfo != null) {
            builder.setTitle("升级提示").setMessage(upgradeInfo.description);
            builder.setPositiveButton(R.string.apm_confirm, this::startDownload);
            builder.setNegativeButton(R.string.apm_cancel, this::dismissDialog);
        }

        Dialog dialog = builder.create();
        // Taps outside the dialog don't close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
