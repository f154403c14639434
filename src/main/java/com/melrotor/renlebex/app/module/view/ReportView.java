package com.melrotor.renlebex.app.module.view;

/** The report screen, told when the report went through. */
public interface ReportView {
    void navigateToSuccess();
}
