package com.melrotor.renlebex.view;

import com.mitera.view.library.AppContextHolder;

/** The application context for this view library: AppContextHolder under the library's name. */
public class ViewBase extends AppContextHolder {
}
