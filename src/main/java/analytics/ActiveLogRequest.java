/*
 * Collects key/value pairs for one activity-log event through a fluent builder and posts them
 * asynchronously to the "appActiveLog" endpoint of the shared ApiClient. Callers start with
 * builder() or newBuilder() and chain setters, each of which writes one entry into the builder's
 * Params map. They then either call build() and one of the request's send names, or call
 * send()/report() on the builder directly. The builder hands its map to the request by reference,
 * so both hold one Params object. Every setter drops a null value silently, except setAction,
 * which throws.
 */
package analytics;

import app.api.ApiClient;
import log.Logger;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import org.json.JSONObject;

public class ActiveLogRequest {
    /**
     * Entries to post. This is the same object the builder filled, not a copy, and send() posts
     * only when it is non-null.
     */
    Params<String, Object> params;

    /**
     * 创建Builder构建器
     */
    public static ActiveLogRequestBuilder builder() {
        // Each call returns a fresh builder with its own empty Params, so two events share entries
        // only if one builder is reused.
        return new ActiveLogRequestBuilder();
    }

    /**
     * Posts the current entries once per call. Nothing marks the request as sent, so calling it
     * twice posts the event twice.
     */
    public void send() {
        // A request made through the builder always has a map here, because the builder's
        // constructor creates one. This check only matters if the package-visible field is set to
        // null directly.
        if (params == null) {
            return;
        }
        // The map is logged through its string form before posting. Because success is not
        // handled, this is the only local trace of a send.
        Logger.log("Pointer param:" + params);
        // The call is asynchronous and nothing is reported back. Success is ignored and a failure
        // only logs its message; it is not reported as another event.
        ApiClient.getInstance().postAsync("appActiveLog", params, new ApiCallback<ApiResult<JSONObject>>() {
            // The response body is not read; a successful post needs no further work.
            @Override
            public void onHttpSuccess(ApiResult<JSONObject> result) {

            }

            // Only the message is logged; the numeric code is not part of the log line.
            @Override
            public void onHttpFail(int code, String message) {
                Logger.log(message);
            }

            @Override
            protected boolean reportFailure() {
                return false;
            }
        });
    }

    /**
     * Same as builder(); both return a new, empty builder.
     */
    public static ActiveLogRequestBuilder newBuilder() {
        return builder();
    }

    /**
     * The other names callers send the request by.
     */
    public void report() {
        // report, track, commit, post, submit and point each just call send(), so any of them
        // posts at once. The builder's no-argument track() and commit() do not send; on the
        // builder only send() and report() post.
        send();
    }

    public void track() {
        send();
    }

    public void commit() {
        send();
    }

    public void post() {
        send();
    }

    public void submit() {
        send();
    }

    public void point() {
        send();
    }

    /**
     * 避免在对象之外创建新对象
     */
    private ActiveLogRequest(Params<String, Object> params) {
        // Private, so instances come only from ActiveLogRequestBuilder.build(). The map is stored
        // as given.
        this.params = params;
    }

    /**
     * builder 构建器
     */
    public static class ActiveLogRequestBuilder {
        /**
         * Gathers entries across every chained call. build() hands this same object to the
         * request.
         */
        Params<String, Object> params;

        public ActiveLogRequestBuilder() {
            // Starting with an empty map is what keeps send()'s null check from firing for built
            // requests.
            params = new Params<>();
        }

        /**
         * 参数
         *
         * @param actionName 操作事件（必填）
         */
        public ActiveLogRequestBuilder setAction(String actionName) {
          // This is the only setter that rejects null. An event without a name is an error here,
          // while every other setter treats null as "leave the key out". The action aliases
          // further down go through putParam, so they skip null instead of throwing.
          if (actionName == null) {
            throw new IllegalArgumentException("actionName 不能为空");
          }
          // Stored under the key "action". The alias methods action(), event(), eventName() and
          // others write the same key.
          params.put("action", actionName);
          return this;
        }

        /**
         * 参数
         *
         * @param param1 参数
         */
        public ActiveLogRequestBuilder setParam1(Object param1) {
          // A null value means the slot is not sent at all, so optional values can be passed
          // straight through without checks. The same rule holds for p2 to p10.
          if (param1 == null) {
            return this;
          }
          // "p1" is the same key that p(), param(Object), p1(), firstParam() and the other p1
          // aliases write.
          params.put("p1", param1);
          return this;
        }

        /**
         * 参数
         *
         * @param param10 参数
         */
        public ActiveLogRequestBuilder setParam10(Object param10) {
          if (param10 == null) {
            return this;
          }
          // p10 has no short alias. It can be set only here or through putParam("p10", ...).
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
          // Only the value is checked; the key is passed to Params.put as given.
          if (value == null) {
            return this;
          }
            // Every one-line alias below goes through this method, so changing the null rule here
            // changes it for all of them. setAction and setParam1 to setParam10 keep their own
            // checks.
            params.put(key, value);
            return this;
        }

        // The names the callers use for the action, the numbered parameters p1 to p9 and named values.
        public ActiveLogRequestBuilder action(Object value) { return putParam("action", value); }
        /**
         * Example: builder().event("click").a2(5).send() posts action="click" and p2=5. A null
         * value would leave "action" out rather than throw as setAction does.
         */
        public ActiveLogRequestBuilder event(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder track(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder setEvent(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder addAction(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder withAction(Object value) { return putParam("action", value); }
        /**
         * eventName, setEventName, eventId, eventKey, atn, named, point, analysisPos and key all
         * store their value as the action, not under their own names. point(Object) here sets the
         * action, while the request's point() sends.
         */
        public ActiveLogRequestBuilder eventName(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder setEventName(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder eventId(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder eventKey(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder atn(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder named(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder point(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder analysisPos(Object value) { return putParam("action", value); }
        public ActiveLogRequestBuilder key(Object value) { return putParam("action", value); }
        /**
         * p() and the one-argument param() both fill p1. The two-argument param(key, value)
         * further down writes a caller-chosen key instead.
         */
        public ActiveLogRequestBuilder p(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder param(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder p1(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder param1(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder addP1(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder firstParam(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder addFirstParam(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder pointOne(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder intParam1(Object value) { return putParam("p1", value); }
        public ActiveLogRequestBuilder p2(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder param2(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder addP2(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder secondParam(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder addSecondParam(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder pointTwo(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder intParam2(Object value) { return putParam("p2", value); }
        /**
         * a2, a3 and a4 write p2, p3 and p4 respectively, not keys named a2 to a4.
         */
        public ActiveLogRequestBuilder a2(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder extraTwo(Object value) { return putParam("p2", value); }
        public ActiveLogRequestBuilder p3(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder param3(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder addP3(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder thirdParam(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder addThirdParam(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder pointThree(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder a3(Object value) { return putParam("p3", value); }
        public ActiveLogRequestBuilder p4(Object value) { return putParam("p4", value); }
        public ActiveLogRequestBuilder param4(Object value) { return putParam("p4", value); }
        public ActiveLogRequestBuilder addP4(Object value) { return putParam("p4", value); }
        public ActiveLogRequestBuilder fourthParam(Object value) { return putParam("p4", value); }
        public ActiveLogRequestBuilder a4(Object value) { return putParam("p4", value); }
        public ActiveLogRequestBuilder p5(Object value) { return putParam("p5", value); }
        public ActiveLogRequestBuilder addP5(Object value) { return putParam("p5", value); }
        /**
         * From p5 on there are fewer aliases: p9 has only p9() and setParam9, and p10 has only
         * setParam10.
         */
        public ActiveLogRequestBuilder p6(Object value) { return putParam("p6", value); }
        public ActiveLogRequestBuilder param6(Object value) { return putParam("p6", value); }
        public ActiveLogRequestBuilder addP6(Object value) { return putParam("p6", value); }
        public ActiveLogRequestBuilder p7(Object value) { return putParam("p7", value); }
        public ActiveLogRequestBuilder param7(Object value) { return putParam("p7", value); }
        public ActiveLogRequestBuilder addP7(Object value) { return putParam("p7", value); }
        public ActiveLogRequestBuilder p8(Object value) { return putParam("p8", value); }
        public ActiveLogRequestBuilder addP8(Object value) { return putParam("p8", value); }
        public ActiveLogRequestBuilder p9(Object value) { return putParam("p9", value); }
        /**
         * type(), setType() and withType() all write "type", and id(), setId() and withId() share
         * "id". The setX methods further down repeat the plain names with the same keys.
         */
        public ActiveLogRequestBuilder type(Object value) { return putParam("type", value); }
        public ActiveLogRequestBuilder position(Object value) { return putParam("position", value); }
        public ActiveLogRequestBuilder id(Object value) { return putParam("id", value); }
        public ActiveLogRequestBuilder companyId(Object value) { return putParam("companyId", value); }
        public ActiveLogRequestBuilder targetId(Object value) { return putParam("targetId", value); }
        public ActiveLogRequestBuilder userId(Object value) { return putParam("userId", value); }
        public ActiveLogRequestBuilder source(Object value) { return putParam("source", value); }
        public ActiveLogRequestBuilder extra(Object value) { return putParam("extra", value); }
        public ActiveLogRequestBuilder state(Object value) { return putParam("state", value); }
        public ActiveLogRequestBuilder index(Object value) { return putParam("index", value); }
        public ActiveLogRequestBuilder value(Object value) { return putParam("value", value); }
        public ActiveLogRequestBuilder page(Object value) { return putParam("page", value); }
        public ActiveLogRequestBuilder itemId(Object value) { return putParam("itemId", value); }
        public ActiveLogRequestBuilder encId(Object value) { return putParam("encId", value); }
        public ActiveLogRequestBuilder ugcId(Object value) { return putParam("ugcId", value); }
        public ActiveLogRequestBuilder requestId(Object value) { return putParam("requestId", value); }
        public ActiveLogRequestBuilder dynamicId(Object value) { return putParam("dynamicId", value); }
        public ActiveLogRequestBuilder level(Object value) { return putParam("level", value); }
        public ActiveLogRequestBuilder topicName(Object value) { return putParam("topicName", value); }
        public ActiveLogRequestBuilder rank(Object value) { return putParam("rank", value); }
        public ActiveLogRequestBuilder rcmdUgcId(Object value) { return putParam("rcmdUgcId", value); }
        public ActiveLogRequestBuilder extParams(Object value) { return putParam("extParams", value); }
        public ActiveLogRequestBuilder recSrc(Object value) { return putParam("recSrc", value); }
        public ActiveLogRequestBuilder lid(Object value) { return putParam("lid", value); }
        public ActiveLogRequestBuilder tabType(Object value) { return putParam("tabType", value); }
        public ActiveLogRequestBuilder likeCount(Object value) { return putParam("likeCount", value); }
        public ActiveLogRequestBuilder keyword(Object value) { return putParam("keyword", value); }
        public ActiveLogRequestBuilder belongId(Object value) { return putParam("belongId", value); }
        public ActiveLogRequestBuilder actionType(Object value) { return putParam("actionType", value); }
        public ActiveLogRequestBuilder pageType(Object value) { return putParam("pageType", value); }
        public ActiveLogRequestBuilder count(Object value) { return putParam("count", value); }
        public ActiveLogRequestBuilder status(Object value) { return putParam("status", value); }
        public ActiveLogRequestBuilder contentType(Object value) { return putParam("contentType", value); }
        public ActiveLogRequestBuilder subType(Object value) { return putParam("subType", value); }
        public ActiveLogRequestBuilder questionId(Object value) { return putParam("questionId", value); }
        public ActiveLogRequestBuilder ugcType(Object value) { return putParam("ugcType", value); }
        public ActiveLogRequestBuilder commentId(Object value) { return putParam("commentId", value); }
        public ActiveLogRequestBuilder bizId(Object value) { return putParam("bizId", value); }
        public ActiveLogRequestBuilder code(Object value) { return putParam("code", value); }
        public ActiveLogRequestBuilder objectId(Object value) { return putParam("objectId", value); }
        public ActiveLogRequestBuilder commentCount(Object value) { return putParam("commentCount", value); }
        public ActiveLogRequestBuilder pageId(Object value) { return putParam("pageId", value); }
        public ActiveLogRequestBuilder encodeId(Object value) { return putParam("encodeId", value); }
        public ActiveLogRequestBuilder fromType(Object value) { return putParam("fromType", value); }
        public ActiveLogRequestBuilder entrance(Object value) { return putParam("entrance", value); }
        public ActiveLogRequestBuilder topicId(Object value) { return putParam("topicId", value); }
        public ActiveLogRequestBuilder label(Object value) { return putParam("label", value); }
        public ActiveLogRequestBuilder bannerId(Object value) { return putParam("bannerId", value); }
        public ActiveLogRequestBuilder extraParam(Object value) { return putParam("extraParam", value); }
        public ActiveLogRequestBuilder detail(Object value) { return putParam("detail", value); }
        public ActiveLogRequestBuilder clickType(Object value) { return putParam("clickType", value); }
        public ActiveLogRequestBuilder rcmdType(Object value) { return putParam("rcmdType", value); }
        public ActiveLogRequestBuilder sourceType(Object value) { return putParam("sourceType", value); }
        public ActiveLogRequestBuilder duration(Object value) { return putParam("duration", value); }
        public ActiveLogRequestBuilder encInterviewId(Object value) { return putParam("encInterviewId", value); }
        public ActiveLogRequestBuilder companyParam(Object value) { return putParam("companyParam", value); }
        public ActiveLogRequestBuilder contentParam(Object value) { return putParam("contentParam", value); }
        public ActiveLogRequestBuilder module(Object value) { return putParam("module", value); }
        public ActiveLogRequestBuilder positionCode(Object value) { return putParam("positionCode", value); }
        public ActiveLogRequestBuilder entityId(Object value) { return putParam("entityId", value); }
        public ActiveLogRequestBuilder entityType(Object value) { return putParam("entityType", value); }
        public ActiveLogRequestBuilder flag(Object value) { return putParam("flag", value); }
        public ActiveLogRequestBuilder progress(Object value) { return putParam("progress", value); }
        public ActiveLogRequestBuilder firstName(Object value) { return putParam("firstName", value); }
        public ActiveLogRequestBuilder specialName(Object value) { return putParam("specialName", value); }
        public ActiveLogRequestBuilder desc(Object value) { return putParam("desc", value); }
        public ActiveLogRequestBuilder subPosition(Object value) { return putParam("subPosition", value); }
        public ActiveLogRequestBuilder itemName(Object value) { return putParam("itemName", value); }
        public ActiveLogRequestBuilder uid(Object value) { return putParam("uid", value); }
        public ActiveLogRequestBuilder tabIndex(Object value) { return putParam("tabIndex", value); }
        public ActiveLogRequestBuilder groupId(Object value) { return putParam("groupId", value); }
        public ActiveLogRequestBuilder salaryId(Object value) { return putParam("salaryId", value); }
        public ActiveLogRequestBuilder number(Object value) { return putParam("number", value); }
        public ActiveLogRequestBuilder guideId(Object value) { return putParam("guideId", value); }
        public ActiveLogRequestBuilder name(Object value) { return putParam("name", value); }
        public ActiveLogRequestBuilder tagCount(Object value) { return putParam("tagCount", value); }
        public ActiveLogRequestBuilder sourcePage(Object value) { return putParam("sourcePage", value); }
        public ActiveLogRequestBuilder category(Object value) { return putParam("category", value); }
        public ActiveLogRequestBuilder interviewId(Object value) { return putParam("interviewId", value); }
        public ActiveLogRequestBuilder encTopicId(Object value) { return putParam("encTopicId", value); }
        public ActiveLogRequestBuilder praiseCount(Object value) { return putParam("praiseCount", value); }
        public ActiveLogRequestBuilder genderFlag(Object value) { return putParam("genderFlag", value); }
        public ActiveLogRequestBuilder nickNameFlag(Object value) { return putParam("nickNameFlag", value); }
        public ActiveLogRequestBuilder sexValue(Object value) { return putParam("sexValue", value); }
        public ActiveLogRequestBuilder result(Object value) { return putParam("result", value); }
        public ActiveLogRequestBuilder pageIndex(Object value) { return putParam("pageIndex", value); }
        public ActiveLogRequestBuilder pageSize(Object value) { return putParam("pageSize", value); }
        public ActiveLogRequestBuilder targetUserId(Object value) { return putParam("targetUserId", value); }
        public ActiveLogRequestBuilder itemType(Object value) { return putParam("itemType", value); }
        public ActiveLogRequestBuilder mode(Object value) { return putParam("mode", value); }
        public ActiveLogRequestBuilder area(Object value) { return putParam("area", value); }
        public ActiveLogRequestBuilder industry(Object value) { return putParam("industry", value); }
        public ActiveLogRequestBuilder scale(Object value) { return putParam("scale", value); }
        public ActiveLogRequestBuilder multi(Object value) { return putParam("multi", value); }
        public ActiveLogRequestBuilder path(Object value) { return putParam("path", value); }
        public ActiveLogRequestBuilder hasResult(Object value) { return putParam("hasResult", value); }
        public ActiveLogRequestBuilder step(Object value) { return putParam("step", value); }
        public ActiveLogRequestBuilder tagId(Object value) { return putParam("tagId", value); }
        public ActiveLogRequestBuilder ugcIdDetail(Object value) { return putParam("ugcIdDetail", value); }
        public ActiveLogRequestBuilder content(Object value) { return putParam("content", value); }
        public ActiveLogRequestBuilder interviewDate(Object value) { return putParam("interviewDate", value); }
        public ActiveLogRequestBuilder targetCompanyId(Object value) { return putParam("targetCompanyId", value); }
        public ActiveLogRequestBuilder kzLid(Object value) { return putParam("kzLid", value); }
        public ActiveLogRequestBuilder interviewType(Object value) { return putParam("interviewType", value); }
        public ActiveLogRequestBuilder cardId(Object value) { return putParam("cardId", value); }
        public ActiveLogRequestBuilder errorCode(Object value) { return putParam("errorCode", value); }
        public ActiveLogRequestBuilder resultCount(Object value) { return putParam("resultCount", value); }
        public ActiveLogRequestBuilder matchCount(Object value) { return putParam("matchCount", value); }
        /**
         * Takes no argument and stores Boolean true under "localLog". A false value cannot be
         * passed through this method.
         */
        public ActiveLogRequestBuilder localLog() { return putParam("localLog", true); }
        public ActiveLogRequestBuilder tab(Object value) { return putParam("tab", value); }
        public ActiveLogRequestBuilder text(Object value) { return putParam("text", value); }
        public ActiveLogRequestBuilder title(Object value) { return putParam("title", value); }
        public ActiveLogRequestBuilder url(Object value) { return putParam("url", value); }
        public ActiveLogRequestBuilder setType(Object value) { return putParam("type", value); }
        public ActiveLogRequestBuilder setTargetId(Object value) { return putParam("targetId", value); }
        public ActiveLogRequestBuilder setCompanyId(Object value) { return putParam("companyId", value); }
        public ActiveLogRequestBuilder setPosition(Object value) { return putParam("position", value); }
        public ActiveLogRequestBuilder setResult(Object value) { return putParam("result", value); }
        public ActiveLogRequestBuilder setId(Object value) { return putParam("id", value); }
        public ActiveLogRequestBuilder setModule(Object value) { return putParam("module", value); }
        public ActiveLogRequestBuilder setPage(Object value) { return putParam("page", value); }
        /**
         * setTargetType writes "targetType", a key with no plain-named counterpart.
         */
        public ActiveLogRequestBuilder setTargetType(Object value) { return putParam("targetType", value); }
        public ActiveLogRequestBuilder setCode(Object value) { return putParam("code", value); }
        public ActiveLogRequestBuilder setSource(Object value) { return putParam("source", value); }
        public ActiveLogRequestBuilder setStatus(Object value) { return putParam("status", value); }
        public ActiveLogRequestBuilder setDuration(Object value) { return putParam("duration", value); }
        public ActiveLogRequestBuilder setIndex(Object value) { return putParam("index", value); }
        public ActiveLogRequestBuilder setUserId(Object value) { return putParam("userId", value); }
        public ActiveLogRequestBuilder setItemId(Object value) { return putParam("itemId", value); }
        public ActiveLogRequestBuilder setStep(Object value) { return putParam("step", value); }
        public ActiveLogRequestBuilder withId(Object value) { return putParam("id", value); }
        public ActiveLogRequestBuilder withType(Object value) { return putParam("type", value); }
        /**
         * param, put and addParam are interchangeable names for putParam with a caller-chosen key.
         */
        public ActiveLogRequestBuilder param(String key, Object value) { return putParam(key, value); }
        public ActiveLogRequestBuilder put(String key, Object value) { return putParam(key, value); }
        public ActiveLogRequestBuilder addParam(String key, Object value) { return putParam(key, value); }
        // Common parameters are added by the API client, so these only go on with the chain.
        public ActiveLogRequestBuilder withCommonParams() { return this; }
        public ActiveLogRequestBuilder withCommon() { return this; }
        public ActiveLogRequestBuilder addCommonParams() { return this; }
        public ActiveLogRequestBuilder commonParams() { return this; }
        public ActiveLogRequestBuilder common() { return this; }
        public ActiveLogRequestBuilder withDefaultParams() { return this; }
        /**
         * prepare(), params(), setSource(), track() and commit() with no arguments also change
         * nothing. The no-argument track() and commit() differ from track(Object), which sets the
         * action, and from the request's track() and commit(), which send. setSource() leaves
         * "source" untouched.
         */
        public ActiveLogRequestBuilder prepare() { return this; }
        public ActiveLogRequestBuilder params() { return this; }
        public ActiveLogRequestBuilder setSource() { return this; }
        public ActiveLogRequestBuilder track() { return this; }
        public ActiveLogRequestBuilder commit() { return this; }
        /**
         * Builds a new request around this builder's map and posts it. Calling send() or report()
         * again posts the same entries again, including any added in between.
         */
        public void send() { build().send(); }
        public void report() { build().send(); }


        /**
         * 创建日志请求
         */
        public ActiveLogRequest build() {
            // The request receives this builder's map itself. Entries added to the builder after
            // build() therefore also appear if the built request is sent later, and several
            // build() calls yield requests sharing one map.
            return new ActiveLogRequest(params);
        }
    }
}
