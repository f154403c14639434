// Stand-in for the Geetest captcha SDK (host SDK, not served): the service region.
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA, NODE_NORTH_AMERICA
}
