package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the tag dialogs of one flow: the company they post for and the dialogs that
 * close when a step of the flow is published.
 */
public class UgcTagManager {
    public static long companyId;

    private static final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onChanged();
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Tells every registered dialog once; the list is emptied so closed dialogs are not kept.
     */
    public static void notifyListeners() {
        List<Listener> registered = new ArrayList<>(listeners);
        listeners.clear();
        for (Listener listener : registered) {
            listener.onChanged();
        }
    }

    /**
     * Closes the interview tag dialogs still shown on this manager.
     */
    public static void dismissFlow(FragmentManager fm) {
        if (fm == null) {
            return;
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof InterviewDateDialog || fragment instanceof InterviewPositionDialog
                    || fragment instanceof InterviewedAppraiseTagDialog) {
                ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        listeners.clear();
    }
}
