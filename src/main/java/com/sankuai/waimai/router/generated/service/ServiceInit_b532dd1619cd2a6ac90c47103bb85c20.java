package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_3bed8dbed63e40609f2131358f7019d8;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_b532dd1619cd2a6ac90c47103bb85c20 {
  public static void init() {
    // Registers the generated UriAnnotationInit class as an IUriAnnotationInit implementation,
    // keyed by its fully qualified class name.
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_3bed8dbed63e40609f2131358f7019d8", UriAnnotationInit_3bed8dbed63e40609f2131358f7019d8.class, false);
  }
}
