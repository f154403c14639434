// Stand-in for WMRouter (not served): a route table that registers its routes with the handler.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}
