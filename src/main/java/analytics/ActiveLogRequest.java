package analytics;

import app.api.ApiClient;
import log.Logger;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import org.json.JSONObject;

/**
 * Analytics event posted to the "appActiveLog" endpoint. The constructor is private, so instances
 * come only from the builder.
 */
public class ActiveLogRequest {
    Params<String, Object> params;

    /**
     * 创建Builder构建器
     */
    public static ActiveLogRequestBuilder builder() {
        return new ActiveLogRequestBuilder();
    }

    public void send() {
        // build() always passes a map, so this guard only matters if params was never set. A
        // request with no keys set is still posted.
        if (params == null) {
            return;
        }
        Logger.log("Pointer param:" + params);
        // The call is asynchronous and nothing is reported back. Success is ignored and a failure
        // only logs its message.
        ApiClient.getInstance().postAsync("appActiveLog", params, new ApiCallback<ApiResult<JSONObject>>() {
            @Override
            public void onHttpSuccess(ApiResult<JSONObject> result) {

            }

            @Override
            public void onHttpFail(int code, String message) {
                Logger.log(message);
            }
        });
    }

    /**
     * 避免在对象之外创建新对象
     */
    private ActiveLogRequest(Params<String, Object> params) {
        this.params = params;
    }

    /**
     * builder 构建器
     */
    public static class ActiveLogRequestBuilder {
        /**
         * build() passes this same map to the request, so setters called after build() also change
         * what that request sends.
         */
        Params<String, Object> params;

        public ActiveLogRequestBuilder() {
            params = new Params<>();
        }

        /**
         * 参数
         *
         * @param actionName 操作事件（必填）
         */
        public ActiveLogRequestBuilder setAction(String actionName) {
          // The action is the only setter that rejects null. Every other setter silently skips
          // null, and build() does not check that an action was set.
          if (actionName == null) {
            throw new IllegalArgumentException("actionName 不能为空");
          }
          params.put("action", actionName);
          return this;
        }

        /**
         * 参数
         *
         * @param param1 参数
         */
        public ActiveLogRequestBuilder setParam1(Object param1) {
          // A null value is skipped rather than removing the key, so an earlier value for "p1"
          // stays in place.
          if (param1 == null) {
            return this;
          }
          params.put("p1", param1);
          return this;
        }

        /**
         * 参数
         *
         * @param param10 参数
         */
        public ActiveLogRequestBuilder setParam10(Object param10) {
          // The numbered setters write the fixed keys "p1" to "p10" and can be called in any
          // order.
          if (param10 == null) {
            return this;
          }
          params.put("p10", param10);
          return this;
        }

        /**
         * 参数
         *
         * @param param2 参数
         */
        public ActiveLogRequestBuilder setParam2(Object param2) {
          if (param2 == null) {
            return this;
          }
          params.put("p2", param2);
          return this;
        }

        /**
         * 参数
         *
         * @param param3 参数
         */
        public ActiveLogRequestBuilder setParam3(Object param3) {
          if (param3 == null) {
            return this;
          }
          params.put("p3", param3);
          return this;
        }

        /**
         * 参数
         *
         * @param param4 参数
         */
        public ActiveLogRequestBuilder setParam4(Object param4) {
          if (param4 == null) {
            return this;
          }
          params.put("p4", param4);
          return this;
        }

        /**
         * 参数
         *
         * @param param5 参数
         */
        public ActiveLogRequestBuilder setParam5(Object param5) {
          if (param5 == null) {
            return this;
          }
          params.put("p5", param5);
          return this;
        }

        /**
         * 参数
         *
         * @param param6 参数
         */
        public ActiveLogRequestBuilder setParam6(Object param6) {
          if (param6 == null) {
            return this;
          }
            params.put("p6", param6);
            return this;
        }

        /**
         * 参数
         *
         * @param param7 参数
         */
        public ActiveLogRequestBuilder setParam7(Object param7) {
          if (param7 == null) {
            return this;
          }
            params.put("p7", param7);
            return this;
        }

        /**
         * 参数
         *
         * @param param8 参数
         */
        public ActiveLogRequestBuilder setParam8(Object param8) {
          if (param8 == null) {
            return this;
          }
            params.put("p8", param8);
            return this;
        }

        /**
         * 参数
         *
         * @param param9 参数
         */
        public ActiveLogRequestBuilder setParam9(Object param9) {
          if (param9 == null) {
            return this;
          }
            params.put("p9", param9);
            return this;
        }

        /**
         * 自定义参数
         *
         * @param key   键
         * @param value 值
         */
        public ActiveLogRequestBuilder putParam(String key, Object value) {
          // The key is not checked, so it can be "action" or one of the "pN" keys. In that case
          // call order decides which value is sent.
          if (value == null) {
            return this;
          }
            params.put(key, value);
            return this;
        }

        /**
         * The action under the names callers use for it.
         */
        public ActiveLogRequestBuilder action(String actionName) {
            return setAction(actionName);
        }

        public ActiveLogRequestBuilder event(String actionName) {
            return setAction(actionName);
        }

        public ActiveLogRequestBuilder value(Object value) {
            return putParam("value", value);
        }

        /**
         * 创建日志请求
         */
        public ActiveLogRequest build() {
            // No validation happens here. A builder without an action still builds a request.
            return new ActiveLogRequest(params);
        }
    }
}
