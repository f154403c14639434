/*
 * Registers HomeRcmdCardCompanyItemBinder with the router's ServiceLoader as a KZViewBinder
 * implementation under the key "/kz/company_binder" when init() is called.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.HomeRcmdCardCompanyItemBinder;
import com.melrotor.renlebex.view.adapter.KZViewBinder;

public class ServiceInit_fa375f15ca46b9f1c845d95cc01b308c {
  public static void init() {
    ServiceLoader.put(KZViewBinder.class, "/kz/company_binder", HomeRcmdCardCompanyItemBinder.class, false);
  }
}
