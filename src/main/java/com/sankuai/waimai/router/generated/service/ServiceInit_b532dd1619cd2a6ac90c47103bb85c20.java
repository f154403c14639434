package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import app.route.RouteTable;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_b532dd1619cd2a6ac90c47103bb85c20 {
  public static void init() {
    // Registers the route table as an IUriAnnotationInit implementation, under the key of the
    // class it was generated as.
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_3bed8dbed63e40609f2131358f7019d8", RouteTable.class, false);
  }
}
