/*
 * Collects event fields in a builder and posts them to the "appActiveLog" endpoint through
 * ApiClient. Callers start with builder(), set the action and any of p1 to p10 or custom keys,
 * call build() and then point(). build() does not check that an action was set. The built pointer
 * shares the builder's Params object rather than a copy. A separate static helper forms lid
 * strings from a page id, a random UUID and a position.
 */
package com.melrotor.renlebex.app.analysis;

import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.log.LL;

import java.util.UUID;

import org.json.JSONObject;

public class RenleBexPointer {

    /**
     * Format for getLidByUUID with three dot-separated parts, e.g. page "home" and position 3 give
     * "home.<uuid>.3".
     */
    private static final String LID = "%s.%s.%s";

    /**
     * Set once by the constructor from the builder; point() sends nothing when it is null.
     */
    Params<String, Object> params;

    private RenleBexPointer(Params<String, Object> params) {
        this.params = params;
    }

    public static PointBuilder builder() {
        return new PointBuilder();
    }

    /**
     * 上报点
     */
    public void point() {
        if (params == null) {
            return;
        }
        LL.info("Pointer param:" + params);
        // The response body is ignored on success and a failure only logs its message, so point()
        // gives callers no result or error.
        ApiClient.getInstance().post("appActiveLog", params, new HttpCallBack<ApiResult<JSONObject>>() {
            @Override
            public void onHttpSuccess(ApiResult<JSONObject> data) {
            }

            @Override
            public void onHttpFail(int errorCode, String message) {
                LL.info(message);
            }
        });
    }


    public static class PointBuilder {

        Params<String, Object> params = new Params<>();

        //必有属性
        public PointBuilder addAction(String actionName) {
            // Only the action is checked: a null name throws instead of being skipped like the
            // optional fields.
            if (actionName == null) {
                throw new IllegalArgumentException("actionName 不能为空");
            }
            params.put("action", actionName);
            return this;
        }

        public PointBuilder addP1(Object o) {
            // A null value is skipped, leaving any value set earlier for this key in place; p2 to
            // p10 follow the same rule.
            if (o == null) {
                return this;
            }
            params.put("p1", o);
            return this;
        }

        public PointBuilder addP2(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p2", o);
            return this;
        }

        public PointBuilder addP3(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p3", o);
            return this;
        }

        public PointBuilder addP4(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p4", o);
            return this;
        }

        public PointBuilder addP5(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p5", o);
            return this;
        }

        public PointBuilder addP6(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p6", o);
            return this;
        }

        public PointBuilder addP7(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p7", o);
            return this;
        }

        public PointBuilder addP8(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p8", o);
            return this;
        }

        public PointBuilder addP9(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p9", o);
            return this;
        }

        public PointBuilder addP10(Object o) {
            if (o == null) {
                return this;
            }
            params.put("p10", o);
            return this;
        }

        /**
         * A null value is skipped; pkey itself is not checked and goes into the same params as the
         * named setters, e.g. "p3".
         */
        public PointBuilder addPn(String pkey, Object pvalue) {
            if (pvalue == null) {
                return this;
            }
            params.put(pkey, pvalue);
            return this;
        }


        /**
         * Passes the builder's params object without copying, so using this builder after build()
         * also touches the built pointer.
         */
        public RenleBexPointer build() {
            return new RenleBexPointer(params);
        }
    }

    /**
     * 使用UUID生成lid
     *
     * @param pageId   页面ID
     * @param position 位置
     */
    public static final String getLidByUUID(String pageId, int position) {
        // Each call draws a fresh random UUID, so two lids for the same page and position differ;
        // position 5 is written as "5".
        return String.format(LID, pageId, UUID.randomUUID().toString(), position);
    }
}
