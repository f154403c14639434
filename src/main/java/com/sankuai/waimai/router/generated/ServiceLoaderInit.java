package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.generated.service.ServiceInit_b532dd1619cd2a6ac90c47103bb85c20;

/**
 * The service registry the router loads on first use: the route table. The company card binder's
 * registration (ServiceInit_fa375f15ca46b9f1c845d95cc01b308c) joins here when its binder is built.
 */
public class ServiceLoaderInit {
    public static void init() {
        ServiceInit_b532dd1619cd2a6ac90c47103bb85c20.init();
    }
}
