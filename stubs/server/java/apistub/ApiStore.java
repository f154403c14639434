// Part of the API server stand-in: the data behind it and the API methods it answers.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the seed's collections in memory and answers each API method by the operation the seed's
 * "methods" table gives it: object, list (filters, keyword search, pages, "pluck": one field of each item, "pageAs": the page under a name, "mine": the user's own, "countAs": the match count under a name, "about": fields of the item the request names, "with"/"build": each item shaped as detail shapes it, "startAt": the items from the one the request names on, "leftOut": on the last page, how many items its "except" leaves out, e.g. folded ones),
 * lists (several list answers under their keys in one object), detail (by id; "with": related rows, their groups and figures, see "related"; "build": the answer's shape, "$path" values, "${path}" in texts and {"$each", "$as"} lists; "none": the answer when none is found; "else": another detail spec then), add (stores what the app posts; with "wrap", answers it as a one-item page; with "itemAs", as the stored item; "edits": the param naming the user's item it takes the place of; with "build", as that template filled from the stored item, e.g. a payment order; "collect": a field made of a posted list's items; "about": fields of a related item; "stamp": today's date), set (changes a stored item), interact (a like: the user's row, and the liked item's state and count; "countAs": the count also under that name), batch (batch-run: several methods in one request), sms and login (a
 * random code, then a ticket; "captcha": the sms only for a solved captcha), captcha (a captcha's init: a one-time challenge), me (the logged-in user; "extra": fixed fields beside it), pick (one item of a collection at random), wallet (balance summed from the user's
 * records), password (changes the user's password), del (removes the user's items by ids), update (the user's own fields), verify and reset (a forgotten password: the code for a token, the token for a new password), tally (counts of the user's items, e.g. right answers), next (the item after the named one), vote (one more for an option of a stored item's vote, and for its "total"; "cases" picks a spec by a param's value, "*" for any other value given). Writes live until the server stops.
 */
public class ApiStore {
    private static final String[] PAGE = {"pageIndex", "pageNum", "page"};
    private static final String[] SIZE = {"count", "pageSize", "size"};

    private final JsonObject objects;
    private final JsonObject collections;
    private final JsonObject methods;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Set<String> challenges = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    public ApiStore(File seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        objects = root.getAsJsonObject("objects");
        collections = root.getAsJsonObject("collections");
        methods = root.getAsJsonObject("methods");
        // Each part of the app may add its data and methods in seed.d/*.json beside the seed.
        File[] parts = new File(seed.getParentFile(), "seed.d").listFiles((dir, name) -> name.endsWith(".json"));
        // A collection named "name+" adds its items to the collection "name" once every part is read; a method named
        // "name+" adds its keys to the method "name" (e.g. "cases" for a param's values).
        List<Map.Entry<String, JsonElement>> appended = new ArrayList<>();
        if (parts != null) {
            Arrays.sort(parts);
            for (File part : parts) {
                JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String table : new String[]{"objects", "collections", "methods"}) {
                    JsonObject into = root.getAsJsonObject(table);
                    if (more.has(table)) {
                        for (Map.Entry<String, JsonElement> e : more.getAsJsonObject(table).entrySet()) {
                            if (!table.equals("objects") && e.getKey().endsWith("+")) {
                                appended.add(e);
                                continue;
                            }
                            into.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : appended) {
            String name = e.getKey().substring(0, e.getKey().length() - 1);
            if (e.getValue().isJsonObject()) {
                e.getValue().getAsJsonObject().entrySet().forEach(k -> methods.getAsJsonObject(name).add(k.getKey(), k.getValue()));
                continue;
            }
            if (!root.getAsJsonObject("collections").has(name)) {
                root.getAsJsonObject("collections").add(name, new JsonArray());
            }
            root.getAsJsonObject("collections").getAsJsonArray(name).addAll(e.getValue().getAsJsonArray());
        }
    }

    static JsonObject ok(JsonElement resp) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("desc", "");
        r.add("resp", resp);
        return r;
    }

    static JsonObject fail(int code, String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("desc", desc);
        return r;
    }

    /** The signing secret of the user a ticket belongs to, or null. */
    public synchronized String secretOf(String ticket) {
        JsonObject user = ticket == null ? null : sessions.get(ticket);
        return user == null ? null : text(user, "userSecretKey");
    }

    /** A copy of what a collection holds now (seed items and what the app wrote). */
    public synchronized JsonArray collection(String name) {
        return items(name).deepCopy();
    }

    /** How many times a method was asked for. */
    public synchronized int callsOf(String method) {
        return calls.getOrDefault(method, 0);
    }

    /** Replaces a seed object (what an "object" method answers), e.g. a test's own answer. */
    public synchronized void putObject(String name, JsonObject value) {
        objects.add(name, value);
    }

    /** The last SMS code made for an account (what the server printed). */
    public synchronized String smsCodeOf(String account) {
        return smsCodes.get(account);
    }

    public synchronized JsonObject call(String method, JsonObject params, String ticket) {
        calls.merge(String.valueOf(method), 1, Integer::sum);
        JsonObject spec = method == null ? null : methods.getAsJsonObject(method);
        if (spec == null) {
            return fail(2, "unknown method " + method);
        }
        if (spec.has("cases")) {
            // one method answering by a param's value ("by": the param, then a spec per value), e.g. a vote posted as a group message
            JsonObject cases = spec.getAsJsonObject("cases");
            String value = text(params, text(cases, "by"));
            if (value != null && cases.has(value)) {
                spec = cases.getAsJsonObject(value);
            } else if (!isBlank(value) && !"0".equals(value) && cases.has("*")) {
                // "*": any other value given, e.g. a chart asked for one salary rather than for the company
                spec = cases.getAsJsonObject("*");
            }
        }
        JsonObject user = ticket == null ? null : sessions.get(ticket);
        if (spec.has("login") && spec.get("login").getAsBoolean() && user == null) {
            return fail(136, "请先登录");
        }
        switch (text(spec, "op")) {
            case "object":
                return ok(objects.get(text(spec, "name")).deepCopy());
            case "list":
                return ok(wrap(spec, list(spec, params, user)));
            case "batch": {
                // batch-run: each command of batchBiz (method -> its params) answered under its method's name in batchResp
                JsonObject answers = new JsonObject();
                for (Map.Entry<String, JsonElement> c : JsonParser.parseString(text(params, "batchBiz")).getAsJsonObject().entrySet()) {
                    JsonObject answer = call(c.getKey(), c.getValue().getAsJsonObject(), ticket);
                    if (answer.has("resp")) {
                        answers.add(c.getKey(), answer.get("resp"));
                    }
                }
                return ok(wrap("batchResp", answers));
            }
            case "detail":
                return detail(spec, params);
            case "add":
                return add(spec, params, user);
            case "set":
                return set(spec, params);
            case "lists": {
                // several searches in one answer: each key of "parts" is a list spec, answered as its page's items
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> part : spec.getAsJsonObject("parts").entrySet()) {
                    out.add(part.getKey(), list(part.getValue().getAsJsonObject(), params, user).get("list"));
                }
                return ok(out);
            }
            case "vote":
                return vote(spec, params);
            case "tally":
                return ok(tally(spec, params, user));
            case "next":
                return next(spec, params);
            case "interact":
                return user == null ? fail(136, "请先登录") : interact(spec, params, user);
            case "del":
                return del(spec, params, user);
            case "update":
                // The logged-in user's own fields ("set": field -> param), e.g. a profile edit.
                if (user == null) {
                    return fail(136, "请先登录");
                }
                // As for "add": a code the server sent before, when the method names its param.
                if (spec.has("code") && !smsCodes.values().remove(text(params, text(spec, "code")))) {
                    return fail(102, "验证码不匹配或已过期");
                }
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("set").entrySet()) {
                    if (params.has(f.getValue().getAsString())) {
                        user.add(f.getKey(), params.get(f.getValue().getAsString()));
                    }
                }
                return ok(new JsonObject());
            case "sms":
                return sms(spec, params);
            case "captcha": {
                // A captcha's init: a new one-time challenge beside the app's captcha id ("gt"), as the captcha service gives them
                String challenge = UUID.randomUUID().toString().replace("-", "");
                challenges.add(challenge);
                JsonObject init = new JsonObject();
                init.addProperty("challenge", challenge);
                init.addProperty("gt", text(spec, "gt"));
                init.addProperty("newCaptcha", true);
                init.addProperty("status", 1);
                return ok(wrap(spec, init));
            }
            case "login":
                return login(params);
            case "me":
                if (user == null) {
                    // A method may give guests a fixed empty answer instead of asking them to log in.
                    return spec.has("guest") ? ok(spec.get("guest").deepCopy()) : fail(136, "请先登录");
                }
                JsonElement me = wrap(spec, withoutPassword(user));
                if (spec.has("extra") && me.isJsonObject()) {
                    // fixed fields beside the user, e.g. the page backgrounds the user may pick from
                    spec.getAsJsonObject("extra").entrySet().forEach(x -> me.getAsJsonObject().add(x.getKey(), x.getValue().deepCopy()));
                }
                return ok(me);
            case "pick": {
                // one item of "from" at random, e.g. a suggested nickname
                JsonArray all = items(text(spec, "from"));
                return ok(all.isEmpty() ? new JsonObject() : all.get(random.nextInt(all.size())).deepCopy());
            }
            case "wallet":
                return user == null ? fail(136, "请先登录") : ok(wallet(spec, user));
            case "password":
                // The logged-in user's password changes only when the old one matches.
                if (user == null) {
                    return fail(136, "请先登录");
                }
                if (!String.valueOf(text(user, "password")).equals(text(params, text(spec, "old")))) {
                    return fail(104, "原密码错误");
                }
                user.add("password", params.get(text(spec, "new")));
                return ok(withoutPassword(user));
            case "verify": {
                // A forgotten password: the SMS code is swapped for a one-time token that "reset" takes.
                String account = text(params, "account");
                if (account == null || !String.valueOf(smsCodes.get(account)).equals(text(params, "code"))) {
                    return fail(102, "验证码不匹配或已过期");
                }
                smsCodes.remove(account);
                String token = UUID.randomUUID().toString().replace("-", "");
                resetTokens.put(token, account);
                return ok(wrap("token", new JsonPrimitive(token)));
            }
            case "reset": {
                // Sets the password of the account the token was given for.
                String account = resetTokens.remove(String.valueOf(text(params, "token")));
                for (JsonElement e : items("users")) {
                    if (account != null && (account.equals(text(e.getAsJsonObject(), "mobile")) || account.equals(text(e.getAsJsonObject(), "email")))) {
                        e.getAsJsonObject().add("password", params.get("password"));
                        return ok(withoutPassword(e.getAsJsonObject()));
                    }
                }
                return fail(102, "验证码不匹配或已过期");
            }
            default:
                return fail(2, "unknown op " + text(spec, "op"));
        }
    }

    /** The answer as it is, or inside an object under the method's "wrap" key (a dotted key nests it, e.g. "data.rankVO"). */
    private static JsonElement wrap(JsonObject spec, JsonElement answer) {
        if (!spec.has("wrap")) {
            return answer;
        }
        String[] keys = text(spec, "wrap").split("\\.");
        JsonElement out = answer;
        for (int i = keys.length - 1; i >= 0; i--) {
            out = wrap(keys[i], out);
        }
        return out;
    }

    private JsonArray items(String name) {
        if (!collections.has(name)) {
            collections.add(name, new JsonArray());
        }
        return collections.getAsJsonArray(name);
    }

    /**
     * Filters (match: param -> field, where: field -> value, keyword over fields), then one page:
     * {list, hasNext, lastIndex, totalCount, lastId} plus the spec's "extra" fields.
     */
    private JsonObject list(JsonObject spec, JsonObject params, JsonObject user) {
        List<JsonElement> found = new ArrayList<>();
        String keyword = spec.has("keyword") ? text(params, spec.has("keywordParam") ? text(spec, "keywordParam") : "query") : null;
        for (JsonElement e : items(text(spec, "from"))) {
            boolean mine = !spec.has("mine") || (user != null && e.isJsonObject()
                    && text(user, "userId").equals(text(e.getAsJsonObject(), "userId")));
            if (mine && matches(spec, params, e, user) && newer(spec, params, e) && (isBlank(keyword) || contains(e, spec.getAsJsonArray("keyword"), keyword))) {
                found.add(e);
            }
        }
        if (spec.has("startAt")) {
            // the items from the one the request names on (the param and the item's field share the name), e.g. the reviews from the one opened
            String named = text(params, text(spec, "startAt"));
            for (int i = 0; i < found.size(); i++) {
                if (named != null && found.get(i).isJsonObject() && named.equals(text(found.get(i).getAsJsonObject(), text(spec, "startAt")))) {
                    found = found.subList(i, found.size());
                    break;
                }
            }
        }
        // "paged": false for a list whose pageIndex names a place in the app, not a page
        int page = spec.has("paged") && !spec.get("paged").getAsBoolean() ? 1 : Math.max(1, number(params, PAGE, 1));
        int size = Math.min(50, Math.max(1, number(params, SIZE, 10)));
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray pageItems = new JsonArray();
        for (JsonElement item : found.subList(from, to)) {
            // "pluck": the page as one field of each item, e.g. a list of ids
            // "with" and "build" shape each item as "detail" does, e.g. a stored review as a company's review list reads it
            pageItems.add(spec.has("pluck") ? item.getAsJsonObject().get(text(spec, "pluck")).deepCopy()
                    : item.isJsonObject() && (spec.has("with") || spec.has("build")) ? shaped(spec, item.getAsJsonObject()) : item.deepCopy());
        }
        if (spec.has("firstAs")) {
            // a search answered with its best match under one key, e.g. {companySalaryVO: {...}}
            JsonObject first = new JsonObject();
            if (!found.isEmpty()) {
                first.add(text(spec, "firstAs"), found.get(0).deepCopy());
            }
            return first;
        }
        JsonObject out = spec.has("extra") ? spec.getAsJsonObject("extra").deepCopy() : new JsonObject();
        out.add(spec.has("listKey") ? text(spec, "listKey") : "list", pageItems);
        out.addProperty("hasNext", to < found.size());
        out.addProperty("lastIndex", page);
        out.addProperty("totalCount", found.size());
        if (spec.has("pageAs")) {
            // the page number also under the name the app reads it by
            out.addProperty(text(spec, "pageAs"), page);
        }
        if (spec.has("countAs")) {
            // the count also under the name the app reads it by, e.g. a group's memberCount
            out.addProperty(text(spec, "countAs"), found.size());
        }
        if (spec.has("leftOut") && to == found.size()) {
            // on the last page, how many of the items the other filters match "except" leaves out ("countAs") and whether any ("anyAs"), e.g. a company's folded interviews
            JsonObject all = spec.deepCopy();
            all.remove("except");
            long left = items(text(spec, "from")).asList().stream().filter(e -> matches(all, params, e) && !matches(spec, params, e)).count();
            out.addProperty(text(spec.getAsJsonObject("leftOut"), "countAs"), left);
            out.addProperty(text(spec.getAsJsonObject("leftOut"), "anyAs"), left > 0);
        }
        if (to > from && spec.has("id") && found.get(to - 1).isJsonObject()) {
            out.add("lastId", found.get(to - 1).getAsJsonObject().get(ids(spec).get(0)));
        }
        if (spec.has("about")) {
            // fields of the item the request names (found as "detail" finds it with "param" and "targets"), e.g. the rated company's id and name beside its ratings
            JsonObject about = spec.getAsJsonObject("about");
            JsonObject named = find(about, params);
            copyFields(named, about, out);
        }
        return out;
    }

    /** match: param -> field; a comma-joined param matches any of its codes; blank or 0 means all; where: field -> value; except: field -> value left out; unless: left out once stored in another collection ("mine": by the logged-in user). */
    private boolean matches(JsonObject spec, JsonObject params, JsonElement e) {
        return matches(spec, params, e, null);
    }

    private boolean matches(JsonObject spec, JsonObject params, JsonElement e, JsonObject user) {
        JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        if (spec.has("match")) {
            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                String wanted = text(params, m.getKey());
                if (!isBlank(wanted) && !"0".equals(wanted)
                        && !Arrays.asList(wanted.split(",")).contains(text(item, m.getValue().getAsString()))) {
                    return false;
                }
            }
        }
        if (spec.has("where")) {
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                if (!w.getValue().getAsString().equals(text(item, w.getKey()))) {
                    return false;
                }
            }
        }
        if (spec.has("except")) {
            // field -> value: the items holding it are left out, e.g. another kind of draft in the same list
            for (Map.Entry<String, JsonElement> x : spec.getAsJsonObject("except").entrySet()) {
                if (x.getValue().getAsString().equals(text(item, x.getKey()))) {
                    return false;
                }
            }
        }
        if (spec.has("unless")) {
            // {in, fields}: an item is left out once a row stored in "in" holds its values of "fields", e.g. a closed banner;
            // with "mine" only once the row is the logged-in user's, e.g. a group the user joined
            JsonObject unless = spec.getAsJsonObject("unless");
            boolean mine = unless.has("mine") && unless.get("mine").getAsBoolean();
            return mine && user == null || !stored(text(unless, "in"), unless.getAsJsonArray("fields"), item, mine ? user : null);
        }
        return true;
    }

    /** Whether a row of the collection holds the source's values of the fields (and, with a user, is the user's). */
    private boolean stored(String collection, JsonArray fields, JsonObject source, JsonObject user) {
        for (JsonElement e : items(collection)) {
            boolean same = user == null || text(user, "userId").equals(text(e.getAsJsonObject(), "userId"));
            for (JsonElement f : fields) {
                same = same && String.valueOf(text(source, f.getAsString())).equals(text(e.getAsJsonObject(), f.getAsString()));
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    /** "after": {param: field}: only the items whose number field is above the param's (blank or 0 means all), e.g. messages newer than the last one seen. */
    private static boolean newer(JsonObject spec, JsonObject params, JsonElement e) {
        if (!spec.has("after") || !e.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> a : spec.getAsJsonObject("after").entrySet()) {
            String since = text(params, a.getKey());
            String value = text(e.getAsJsonObject(), a.getValue().getAsString());
            if (!isBlank(since) && value != null && Long.parseLong(value) <= Long.parseLong(since)) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonElement e, JsonArray fields, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        if (!e.isJsonObject()) {
            return e.getAsString().toLowerCase(Locale.ROOT).contains(k);
        }
        for (JsonElement f : fields) {
            String v = text(e.getAsJsonObject(), f.getAsString());
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The id fields of a spec ("id": a name or a list of names); each is also the param's name. */
    private static List<String> ids(JsonObject spec) {
        List<String> names = new ArrayList<>();
        if (spec.get("id").isJsonArray()) {
            spec.getAsJsonArray("id").forEach(n -> names.add(n.getAsString()));
        } else {
            names.add(text(spec, "id"));
        }
        return names;
    }

    /**
     * The item whose id field equals the first id param the app sent (blank and 0 are not ids).
     * With "param" the id comes from that param and is looked for in each of "targets"
     * ({from, id}) in turn, e.g. originId naming a company or a user.
     */
    private JsonObject find(JsonObject spec, JsonObject params) {
        if (spec.has("param")) {
            String id = text(params, text(spec, "param"));
            for (JsonElement t : spec.getAsJsonArray("targets")) {
                for (JsonElement e : items(text(t.getAsJsonObject(), "from"))) {
                    if (id != null && id.equals(text(e.getAsJsonObject(), text(t.getAsJsonObject(), "id")))) {
                        return e.getAsJsonObject();
                    }
                }
            }
            return null;
        }
        for (String field : ids(spec)) {
            String id = text(params, field);
            if (isBlank(id) || "0".equals(id)) {
                continue;
            }
            for (JsonElement e : items(text(spec, "from"))) {
                if (id.equals(text(e.getAsJsonObject(), field)) && matches(spec, params, e)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
        return null;
    }

    /** The item whose id field equals the id param; "with" attaches related items by the same id. */
    private JsonObject detail(JsonObject spec, JsonObject params) {
        JsonObject item = find(spec, params);
        if (item == null && spec.has("else")) {
            // "else": the detail spec that answers when this one finds nothing, e.g. a ranked company outside the company list
            return detail(spec.getAsJsonObject("else"), params);
        }
        if (item == null) {
            // "none": the answer when nothing is left to give, e.g. no unanswered question
            return spec.has("none") ? ok(spec.get("none").deepCopy()) : fail(44, "资源不存在");
        }
        JsonObject out = shaped(spec, item);
        return ok(spec.has("wrap") ? wrap(text(spec, "wrap"), out) : out);
    }

    /** A copy of the item with the rows that "with" attaches under their keys, in the "build" shape when the spec has one. */
    private JsonObject shaped(JsonObject spec, JsonObject item) {
        JsonObject out = item.deepCopy();
        if (spec.has("with")) {
            for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("with").entrySet()) {
                out.add(w.getKey(), related(w.getValue().getAsJsonObject(), item));
            }
        }
        if (spec.has("build")) {
            // the answer in the shape the app reads, a template whose "$path" strings take the item's values, e.g. a stored review as its editor reads it
            out = fill(spec.get("build"), out).getAsJsonObject();
        }
        return out;
    }

    /**
     * The rows of "from" that "with" attaches to an item: those sharing the "by" field with it ("by" may map the item's
     * fields to the rows' fields or paths, e.g. {"companyId": "ownerCompanyId"}), without the item itself ("except": its id field), the
     * first "limit"; "group" gives one row per value of a field: its first, with "count" and "share" (percent of the rows).
     * "of" adds the figures of a number field (count, avg, min, max, mid, to "digits" decimals (1), and "bars": the spread as a bar chart's
     * salaryStatItems in bars.count steps labelled in bars.unit and bars.suffix, with their "yaxis"), "than" compares
     * the average with the rows of "from" sharing its "by" field ("compare": 1 above, 0 level, -1 below; "below": the
     * percent of them below it). Each row is shaped by "build"; answered as the rows, the first ("first"), their number
     * ("count"), whether there is one ("any"), one field of each ("pluck"), or, with "of" and no "group", the first row
     * with the figures (null when there is none).
     */
    private JsonElement related(JsonObject rel, JsonObject item) {
        JsonObject by = rel.has("by") && rel.get("by").isJsonObject() ? rel.getAsJsonObject("by") : new JsonObject();
        if (rel.has("by") && !rel.get("by").isJsonObject()) {
            by.add(text(rel, "by"), rel.get("by"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : items(text(rel, "from"))) {
            boolean same = !(rel.has("except") && String.valueOf(text(item, text(rel, "except"))).equals(text(e.getAsJsonObject(), text(rel, "except"))));
            for (Map.Entry<String, JsonElement> b : by.entrySet()) {
                same = same && text(item, b.getKey()) != null
                        && text(item, b.getKey()).equals(text(wrap("v", at(e.getAsJsonObject(), b.getValue().getAsString())), "v"));
            }
            if (same) {
                rows.add(e.getAsJsonObject());
            }
        }
        List<JsonObject> shown = new ArrayList<>();
        if (rel.has("group")) {
            Map<String, List<JsonObject>> groups = new java.util.LinkedHashMap<>();
            rows.stream().filter(r -> text(r, text(rel, "group")) != null)
                    .forEach(r -> groups.computeIfAbsent(text(r, text(rel, "group")), g -> new ArrayList<>()).add(r));
            for (List<JsonObject> group : groups.values()) {
                JsonObject row = rel.has("of") ? figures(rel, group, item) : group.get(0).deepCopy();
                row.addProperty("count", group.size());
                row.add("share", rounded(100.0 * group.size() / rows.size(), 1));
                shown.add(row);
            }
        } else if (rel.has("of") && !rows.isEmpty()) {
            shown.add(figures(rel, rows, item));
        } else if (!rel.has("of")) {
            rows.forEach(r -> shown.add(r.deepCopy()));
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : shown.subList(0, rel.has("limit") ? Math.min(shown.size(), rel.get("limit").getAsInt()) : shown.size())) {
            JsonElement built = rel.has("build") ? fill(rel.get("build"), row) : row;
            out.add(rel.has("pluck") ? built.getAsJsonObject().get(text(rel, "pluck")) : built);
        }
        if (rel.has("count") || rel.has("any")) {
            return rel.has("count") ? new JsonPrimitive(out.size()) : new JsonPrimitive(!out.isEmpty());
        }
        return rel.has("first") || (rel.has("of") && !rel.has("group")) ? (out.isEmpty() ? com.google.gson.JsonNull.INSTANCE : out.get(0)) : out;
    }

    /** The first of the rows with the figures of their "of" field (see "related"). */
    private JsonObject figures(JsonObject rel, List<JsonObject> rows, JsonObject item) {
        JsonObject out = rows.get(0).deepCopy();
        List<Double> values = numbers(rows, text(rel, "of"));
        int digits = rel.has("digits") ? rel.get("digits").getAsInt() : 1;
        out.addProperty("count", rows.size());
        if (values.isEmpty()) {
            return out;
        }
        int n = values.size();
        double min = values.get(0);
        double max = values.get(n - 1);
        double avg = values.stream().mapToDouble(Double::doubleValue).sum() / n;
        double mid = n % 2 == 1 ? values.get(n / 2) : (values.get(n / 2 - 1) + values.get(n / 2)) / 2;
        out.add("avg", rounded(avg, digits));
        out.add("min", rounded(min, digits));
        out.add("max", rounded(max, digits));
        out.add("mid", rounded(mid, digits));
        if (rel.has("bars")) {
            JsonObject bars = rel.getAsJsonObject("bars");
            int steps = min == max ? 1 : bars.get("count").getAsInt();
            double width = (max - min) / steps;
            double unit = bars.has("unit") ? bars.get("unit").getAsDouble() : 1;
            String suffix = bars.has("suffix") ? text(bars, "suffix") : "";
            int[] counts = new int[steps];
            values.forEach(v -> counts[width == 0 ? 0 : Math.min(steps - 1, (int) ((v - min) / width))]++);
            int midBar = width == 0 ? 0 : Math.min(steps - 1, (int) ((mid - min) / width));
            JsonArray items = new JsonArray();
            int top = 0;
            for (int i = 0; i < steps; i++) {
                JsonObject bar = new JsonObject();
                String from = rounded((min + i * width) / unit, 1).toString();
                bar.addProperty("name", (width == 0 ? from : from + "-" + rounded((min + (i + 1) * width) / unit, 1)) + suffix);
                bar.add("count", rounded(100.0 * counts[i] / n, 1));
                bar.addProperty("countV2", counts[i]);
                bar.addProperty("yaxisPercent", 0);
                bar.addProperty("hasMiddle", i == midBar);
                bar.addProperty("location", i != midBar ? 0 : width == 0 ? 50 : Math.round((mid - min - i * width) / width * 100));
                bar.addProperty("mid", 0);
                items.add(bar);
                top = Math.max(top, counts[i]);
            }
            int step = Math.max(1, (top + 1) / 2);
            out.add("bars", items);
            out.add("yaxis", JsonParser.parseString("[0," + step + "," + 2 * step + "]"));
        }
        if (rel.has("than")) {
            String field = text(rel.getAsJsonObject("than"), "by");
            List<JsonObject> peers = new ArrayList<>();
            items(text(rel, "from")).forEach(e -> {
                if (text(item, field) != null && text(item, field).equals(text(e.getAsJsonObject(), field))) {
                    peers.add(e.getAsJsonObject());
                }
            });
            List<Double> theirs = numbers(peers, text(rel, "of"));
            if (!theirs.isEmpty()) {
                double their = theirs.stream().mapToDouble(Double::doubleValue).sum() / theirs.size();
                out.addProperty("compare", Math.abs(avg - their) < 0.5 ? 0 : avg > their ? 1 : -1);
                out.addProperty("below", rounded(100.0 * theirs.stream().filter(v -> v < avg).count() / theirs.size(), 1) + "%");
            }
        }
        return out;
    }

    /** The number values of a field in the rows, in ascending order (rows without one are left out). */
    private static List<Double> numbers(List<JsonObject> rows, String field) {
        List<Double> values = new ArrayList<>();
        for (JsonObject r : rows) {
            try {
                values.add(Double.parseDouble(String.valueOf(text(r, field))));
            } catch (NumberFormatException ignored) {
                // a row without the value (e.g. an interview posted without its difficulty) counts, but has no figure
            }
        }
        values.sort(null);
        return values;
    }

    /** A number to so many decimals, as a whole number when it is one (12500, 3.5). */
    private static JsonPrimitive rounded(double value, int digits) {
        double scale = Math.pow(10, digits);
        double r = Math.round(value * scale) / scale;
        return r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r);
    }

    /**
     * Stores the posted params as a new item (newest first) with its ids, author and time; the
     * answer carries the ids and, with "countAs", how many items the collection now holds.
     */
    private JsonObject add(JsonObject spec, JsonObject params, JsonObject user) {
        // A method may need a code the server sent before ("code": the param that carries it).
        if (spec.has("code") && !smsCodes.values().remove(text(params, text(spec, "code")))) {
            return fail(102, "验证码不匹配或已过期");
        }
        if (spec.has("limit")) {
            // a value above "above" is refused with "code" unless the "confirm" param is 1, e.g. a salary out of range
            JsonObject limit = spec.getAsJsonObject("limit");
            String value = text(params, text(limit, "field"));
            if (!"1".equals(text(params, text(limit, "confirm"))) && value != null
                    && Double.parseDouble(value) > limit.get("above").getAsDouble()) {
                return fail(limit.get("code").getAsInt(), text(limit, "desc"));
            }
        }
        if (spec.has("once") && user != null) {
            // the user adds an item with the same "fields" params only once, then gets "code"/"desc", e.g. one support a day
            JsonObject once = spec.getAsJsonObject("once");
            if (stored(text(spec, "to"), once.getAsJsonArray("fields"), params, user)) {
                return fail(once.get("code").getAsInt(), text(once, "desc"));
            }
        }
        JsonObject edited = null;
        if (spec.has("edits") && !isBlank(text(params, text(spec, "edits")))) {
            // "edits": the param naming (by the first id field) the user's stored item this add stands for; the new item
            // keeps its ids, so "replace" by them takes the old one out, e.g. an edited post
            for (JsonElement e : items(text(spec, "to"))) {
                if (text(params, text(spec, "edits")).equals(text(e.getAsJsonObject(), ids(spec).get(0)))
                        && user != null && text(user, "userId").equals(text(e.getAsJsonObject(), "userId"))) {
                    edited = e.getAsJsonObject();
                }
            }
            if (edited == null) {
                return fail(44, "资源不存在");
            }
        }
        JsonObject item = params.deepCopy();
        long id = nextId++;
        JsonObject resp = new JsonObject();
        for (String field : ids(spec)) {
            item.add(field, edited != null ? edited.get(field) : field.startsWith("enc") ? new JsonPrimitive(String.valueOf(id)) : new JsonPrimitive(id));
            resp.add(field, item.get(field));
        }
        item.addProperty("createTime", System.currentTimeMillis());
        if (user != null) {
            item.add("userId", user.get("userId"));
            item.add("nickName", user.get("nickName"));
            if (spec.has("userAs")) {
                // the author also as one object under that key, e.g. a chat message's sender
                JsonObject author = new JsonObject();
                author.add("userId", user.get("userId"));
                author.add("nickName", user.get("nickName"));
                item.add(text(spec, "userAs"), author);
            }
        }
        if (spec.has("copy")) {
            // field -> param: the posted value also under the name the app reads it by
            for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("copy").entrySet()) {
                item.add(c.getKey(), at(params, c.getValue().getAsString()));
            }
        }
        if (spec.has("about")) {
            // fields of a related item found by the stored item's own fields (as "detail" finds it), e.g. the topic a post
            // names by its id, or only by its name after an edit
            copyFields(find(spec.getAsJsonObject("about"), item), spec.getAsJsonObject("about"), item);
        }
        if (spec.has("stamp")) {
            item.addProperty(text(spec, "stamp"), java.time.LocalDate.now().toString());
        }
        if (spec.has("collect")) {
            // field -> {from, where, build}: the items of the posted list "from" that hold the "where" values, each shaped by
            // the "build" template, stored under that field, e.g. a review's videos from its content items
            for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("collect").entrySet()) {
                JsonObject collect = c.getValue().getAsJsonObject();
                JsonElement from = params.get(text(collect, "from"));
                from = from != null && from.isJsonPrimitive() ? JsonParser.parseString(from.getAsString()) : from;
                JsonArray found = new JsonArray();
                for (JsonElement e : from != null && from.isJsonArray() ? from.getAsJsonArray() : new JsonArray()) {
                    if (e.isJsonObject() && matches(collect, params, e)) {
                        found.add(fill(collect.get("build"), e.getAsJsonObject()));
                    }
                }
                item.add(c.getKey(), found);
            }
        }
        JsonArray to = items(text(spec, "to"));
        replace(spec, to, item);
        // "append": oldest first, as a conversation reads
        to.asList().add(spec.has("append") ? to.size() : 0, item);
        if (spec.has("alsoTo")) {
            // a row for another list too, e.g. "my posts": {"to", "fields" (fixed values), "as" (the item under that key), "copy" (field -> param)};
            // or several such rows (an array). Without "as" the row holds only its fields, copies and "build" (field -> a JSON
            // template whose "$path" strings take the stored item's value there); "in" {from, by, path} puts it into the list at
            // that path inside the item of "from" whose "by" field matches, e.g. a company's salary summary. With "drop" the row only
            // removes the earlier rows it would replace and is not added, e.g. a user leaving a group.
            JsonArray alsoTo = spec.get("alsoTo").isJsonArray() ? spec.getAsJsonArray("alsoTo") : new JsonArray();
            if (alsoTo.isEmpty()) {
                alsoTo.add(spec.get("alsoTo"));
            }
            for (JsonElement a : alsoTo) {
                JsonObject also = a.getAsJsonObject();
                JsonObject row = also.has("fields") ? also.getAsJsonObject("fields").deepCopy() : new JsonObject();
                JsonObject copy = also.has("as") ? item.deepCopy() : row;
                if (also.has("copy")) {
                    for (Map.Entry<String, JsonElement> c : also.getAsJsonObject("copy").entrySet()) {
                        copy.add(c.getKey(), at(item, c.getValue().getAsString()));
                    }
                }
                if (also.has("build")) {
                    for (Map.Entry<String, JsonElement> b : also.getAsJsonObject("build").entrySet()) {
                        copy.add(b.getKey(), fill(b.getValue(), item));
                    }
                }
                if (also.has("about")) {
                    // fields of a related item, found as "detail" finds it ("param": the stored item's field), e.g. a company's name on a draft row
                    copyFields(find(also.getAsJsonObject("about"), item), also.getAsJsonObject("about"), copy);
                }
                if (also.has("stamp")) {
                    copy.addProperty(text(also, "stamp"), java.time.LocalDate.now().toString());
                }
                if (also.has("as")) {
                    row.add("userId", item.get("userId"));
                    row.add(text(also, "as"), copy);
                }
                JsonArray into = also.has("in") ? inside(also.getAsJsonObject("in"), item) : items(text(also, "to"));
                if (into != null) {
                    replace(also, into, row);
                    if (!also.has("drop")) {
                        into.asList().add(0, row);
                    }
                }
            }
        }
        if (spec.has("build")) {
            // the answer in the shape the app reads, a template filled from the stored item, e.g. a payment order
            return ok(fill(spec.get("build"), item));
        }
        if (spec.has("itemAs")) {
            resp.add(text(spec, "itemAs"), item.deepCopy());
        }
        if (spec.has("countAs")) {
            resp.addProperty(text(spec, "countAs"), to.size());
        }
        if (spec.has("wrap")) {
            // the stored item as a one-item page under the "wrap" key, the form a list answers in
            JsonArray one = new JsonArray();
            one.add(item.deepCopy());
            resp.add(spec.has("listKey") ? text(spec, "listKey") : "list", one);
            resp.addProperty("totalCount", to.size());
            return ok(wrap(spec, resp));
        }
        return ok(resp);
    }

    /** "replace": the fields whose values an earlier row must share to give way to the new one, e.g. a user's draft for a company. */
    private static void replace(JsonObject spec, JsonArray rows, JsonObject row) {
        if (spec.has("replace")) {
            rows.asList().removeIf(e -> e.isJsonObject() && spec.getAsJsonArray("replace").asList().stream()
                    .allMatch(f -> java.util.Objects.equals(text(row, f.getAsString()), text(e.getAsJsonObject(), f.getAsString()))));
        }
    }

    /** Finds the item by its id param and sets fields from params ("set": field -> param, "stamp": today's date). */
    private JsonObject set(JsonObject spec, JsonObject params) {
        JsonObject item = find(spec, params);
        if (item == null) {
            return fail(44, "资源不存在");
        }
        for (Map.Entry<String, JsonElement> s : spec.getAsJsonObject("set").entrySet()) {
            if (params.has(s.getValue().getAsString())) {
                item.add(s.getKey(), params.get(s.getValue().getAsString()));
            }
        }
        if (spec.has("stamp")) {
            item.addProperty(text(spec, "stamp"), java.time.LocalDate.now().toString());
        }
        return ok(new JsonObject());
    }

    /**
     * A vote on a stored item (found as "detail" finds it): in its "vote" object the option of the "options" list (in the
     * vote object, else beside it in the item) whose "optionId" is the "choice" param counts one more and is marked voted,
     * as is the vote, whose "total" field (when given) counts one more voter; answered under "itemAs".
     * The stand-in keeps one voted state per item, not one per user.
     */
    private JsonObject vote(JsonObject spec, JsonObject params) {
        JsonObject item = find(spec, params);
        if (item == null) {
            return fail(44, "资源不存在");
        }
        JsonObject vote = item.getAsJsonObject(text(spec, "vote"));
        String choice = text(params, text(spec, "choice"));
        String options = text(spec, "options");
        for (JsonElement e : (vote.has(options) ? vote : item).getAsJsonArray(options)) {
            JsonObject option = e.getAsJsonObject();
            if (choice != null && choice.equals(text(option, text(spec, "optionId")))) {
                option.addProperty("count", option.get("count").getAsInt() + 1);
                option.addProperty("hasVoted", 1);
                vote.addProperty("hasVoted", 1);
                if (spec.has("total")) {
                    vote.addProperty(text(spec, "total"), vote.get(text(spec, "total")).getAsInt() + 1);
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.add(text(spec, "itemAs"), item.deepCopy());
        return ok(resp);
    }

    /**
     * A like of the user on an item: "flag" 1 stores the row {userId, originId, sourceType, type} in "to", 0 removes it.
     * In each item of "targets" ({from, id, path}) whose id field is the "param", the object at "path" takes the new
     * state (hasInteract, type: the posted one, 1 for a plain like, 0 when taken back) and its count goes up or down;
     * one state per item, as for "vote". Answered under "itemAs": that object, or, with no such item, the user's
     * state and the number of stored rows for the item.
     */
    private JsonObject interact(JsonObject spec, JsonObject params, JsonObject user) {
        String id = text(params, text(spec, "param"));
        String source = String.valueOf(text(params, "sourceType"));
        boolean on = "1".equals(text(params, "flag"));
        int type = on ? Math.max(1, number(params, new String[]{"type"}, 0)) : 0;
        JsonArray rows = items(text(spec, "to"));
        boolean had = rows.asList().removeIf(e -> String.valueOf(id).equals(text(e.getAsJsonObject(), "originId"))
                && source.equals(text(e.getAsJsonObject(), "sourceType")) && text(user, "userId").equals(text(e.getAsJsonObject(), "userId")));
        if (on) {
            JsonObject row = new JsonObject();
            row.add("userId", user.get("userId"));
            row.addProperty("originId", id);
            row.addProperty("sourceType", source);
            row.addProperty("type", type);
            rows.add(row);
        }
        JsonObject state = null;
        for (JsonElement t : spec.getAsJsonArray("targets")) {
            JsonObject target = t.getAsJsonObject();
            for (JsonElement e : items(text(target, "from"))) {
                boolean liked = id != null && id.equals(text(e.getAsJsonObject(), text(target, "id")));
                JsonElement vo = liked ? at(e.getAsJsonObject(), text(target, "path")) : null;
                if (vo != null && vo.isJsonObject()) {
                    JsonObject o = vo.getAsJsonObject();
                    o.addProperty("count", (o.has("count") ? o.get("count").getAsInt() : 0) + (on ? 1 : 0) - (had ? 1 : 0));
                    if (spec.has("countAs")) {
                        // the count also under the name the app reads it by, e.g. a review's useFulCount
                        o.add(text(spec, "countAs"), o.get("count"));
                    }
                    o.addProperty("hasInteract", on);
                    o.addProperty("type", type);
                    state = state == null ? o : state;
                }
            }
        }
        if (state == null) {
            state = new JsonObject();
            state.addProperty("count", rows.asList().stream().filter(e -> String.valueOf(id).equals(text(e.getAsJsonObject(), "originId"))
                    && source.equals(text(e.getAsJsonObject(), "sourceType"))).count());
            state.addProperty("hasInteract", on);
            state.addProperty("type", type);
        }
        return ok(wrap(text(spec, "itemAs"), state.deepCopy()));
    }

    /**
     * Counts of the items "list" finds in "from" (the spec's match and mine): "counts" gives each count's name and
     * {where, any} ("any": 1 when there is one, else 0), e.g. a user's right answers of a lesson; with "about", fields of
     * the item the request names (as "list" adds them), under "about"'s "as" that item itself, and with its "recordTo"
     * a copy of it for the user kept there.
     */
    private JsonObject tally(JsonObject spec, JsonObject params, JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("counts").entrySet()) {
            JsonObject count = c.getValue().getAsJsonObject();
            JsonObject one = spec.deepCopy();
            one.remove("about");
            if (count.has("where")) {
                one.add("where", count.get("where"));
            }
            int n = list(one, params, user).get("totalCount").getAsInt();
            out.addProperty(c.getKey(), count.has("any") ? Math.min(1, n) : n);
        }
        if (spec.has("about")) {
            JsonObject about = spec.getAsJsonObject("about");
            JsonObject named = find(about, params);
            copyFields(named, about, out);
            if (named != null && about.has("as")) {
                out.add(text(about, "as"), named.deepCopy());
            }
            if (named != null && user != null && about.has("recordTo")) {
                // the user's row of that item in "recordTo", once, e.g. a lesson whose result the user got is done
                String id = ids(about).get(0);
                JsonArray records = items(text(about, "recordTo"));
                records.asList().removeIf(e -> String.valueOf(text(named, id)).equals(text(e.getAsJsonObject(), id))
                        && text(user, "userId").equals(text(e.getAsJsonObject(), "userId")));
                JsonObject record = named.deepCopy();
                record.add("userId", user.get("userId"));
                records.add(record);
            }
        }
        return out;
    }

    /**
     * The item after the one the request names (found as "detail" finds it) in "from"'s order, e.g. a course's next
     * lesson: its fields under new names ("fields": name -> field), under "wrap"; nothing when it is the last.
     */
    private JsonObject next(JsonObject spec, JsonObject params) {
        JsonArray all = items(text(spec, "from"));
        int at = all.asList().indexOf(find(spec, params));
        JsonObject out = new JsonObject();
        if (at >= 0 && at + 1 < all.size()) {
            JsonObject following = all.get(at + 1).getAsJsonObject();
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("fields").entrySet()) {
                fields.add(f.getKey(), following.get(f.getValue().getAsString()));
            }
            out.add(text(spec, "wrap"), fields);
        }
        return ok(out);
    }

    /**
     * Removes the user's items whose id field (or dotted path) is among the comma-joined ids of the "param" and that
     * match the spec's "where" ("from": one collection or several); "also" lists more such specs ({from, id, param,
     * where}) the same delete runs, e.g. a post's rows in several lists, by whichever id the app sent.
     */
    private JsonObject del(JsonObject spec, JsonObject params, JsonObject user) {
        JsonArray specs = new JsonArray();
        specs.add(spec);
        if (spec.has("also")) {
            specs.addAll(spec.getAsJsonArray("also"));
        }
        for (JsonElement d : specs) {
            JsonObject one = d.getAsJsonObject();
            List<String> gone = Arrays.asList(String.valueOf(text(params, text(one, "param"))).split(","));
            JsonArray froms = one.get("from").isJsonArray() ? one.getAsJsonArray("from") : new JsonArray();
            if (froms.isEmpty()) {
                froms.add(one.get("from"));
            }
            for (JsonElement from : froms) {
                items(from.getAsString()).asList().removeIf(e -> gone.contains(text(wrap("id", at(e.getAsJsonObject(), text(one, "id"))), "id"))
                        && matches(one, params, e) && (user == null || text(user, "userId").equals(text(e.getAsJsonObject(), "userId"))));
            }
        }
        return ok(new JsonObject());
    }

    /** The user's wallet: the balance is the sum of the amounts of their records in "from". */
    private JsonObject wallet(JsonObject spec, JsonObject user) {
        long balance = 0;
        for (JsonElement e : items(text(spec, "from"))) {
            if (text(user, "userId").equals(text(e.getAsJsonObject(), "userId"))) {
                balance += e.getAsJsonObject().get("amount").getAsLong();
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("balance", balance);
        JsonObject out = spec.has("extra") ? spec.getAsJsonObject("extra").deepCopy() : new JsonObject();
        if (user.has("wallet")) {
            // the user's own wallet fields, e.g. a bound WeChat
            for (Map.Entry<String, JsonElement> w : user.getAsJsonObject("wallet").entrySet()) {
                out.add(w.getKey(), w.getValue());
            }
        }
        out.add("userWc", account);
        out.add("phone", user.get("mobile"));
        out.add("regionCode", user.get("regionCode"));
        return out;
    }

    /** Makes a random code (six digits, or the method's "digits") for the account and prints it, as the SMS would carry it. */
    private JsonObject sms(JsonObject spec, JsonObject params) {
        String account = text(params, "account");
        if (isBlank(account)) {
            return fail(125, "手机号格式错误");
        }
        if (spec.has("captcha") && !solved(spec.getAsJsonObject("captcha"), params)) {
            return fail(142, "请先完成安全验证");
        }
        int digits = spec.has("digits") ? spec.get("digits").getAsInt() : 6;
        String code = String.format(Locale.ROOT, "%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        smsCodes.put(account, code);
        ApiServer.log("SMS code for " + account + ": " + code);
        return ok(new JsonObject());
    }

    /**
     * A solved captcha ("captcha": the params of its challenge and validate): the challenge is one the "captcha" op gave
     * (once), and the validate is the MD5 (hex) of it, as the captcha SDK's stand-in builds it for a solved captcha.
     */
    private boolean solved(JsonObject captcha, JsonObject params) {
        String challenge = text(params, text(captcha, "challenge"));
        if (challenge == null || !challenges.remove(challenge)) {
            return false;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, md5)).equals(text(params, text(captcha, "validate")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the code (or, for a password login, the known user's password), finds or registers the
     * user by mobile and opens a session (ticket, secret).
     */
    private JsonObject login(JsonObject params) {
        String account = text(params, "account");
        boolean byPassword = params.has("password");
        String code = account == null ? null : smsCodes.get(account);
        if (!byPassword && (code == null || !code.equals(text(params, "captcha")))) {
            return fail(102, "验证码不匹配或已过期");
        }
        if (!byPassword) {
            smsCodes.remove(account);
        }
        JsonObject user = null;
        for (JsonElement e : items("users")) {
            if (account != null && (account.equals(text(e.getAsJsonObject(), "mobile")) || account.equals(text(e.getAsJsonObject(), "email")))) {
                user = e.getAsJsonObject();
            }
        }
        boolean known = user != null;
        if (byPassword && (!known || !text(params, "password").equals(text(user, "password")))) {
            return fail(103, "账号或密码错误");
        }
        if (!known) {
            user = new JsonObject();
            long id = nextId++;
            user.addProperty("id", id);
            user.addProperty("userId", id);
            user.addProperty("mobile", account);
            user.addProperty("nickName", "用户" + account.substring(Math.max(0, account.length() - 4)));
            user.addProperty("regionCode", text(params, "regionCode"));
            items("users").add(user);
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("appTicket", ticket);
        user.addProperty("webTicket", ticket);
        user.addProperty("userSecretKey", Long.toHexString(random.nextLong()));
        // A seeded account marked "regist": false (made for the user, never registered in the app) is answered as new.
        user.addProperty("regist", known && !(user.has("regist") && !user.get("regist").getAsBoolean()));
        sessions.put(ticket, user);
        return ok(withoutPassword(user));
    }

    /** A user as the app gets it: the stored password stays on the server. */
    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** The "fields" of about (field names) that the named item has, copied into out. */
    private static void copyFields(JsonObject named, JsonObject about, JsonObject out) {
        for (JsonElement f : about.getAsJsonArray("fields")) {
            if (named != null && named.has(f.getAsString())) {
                out.add(f.getAsString(), named.get(f.getAsString()).deepCopy());
            }
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static int number(JsonObject params, String[] names, int fallback) {
        for (String n : names) {
            String v = text(params, n);
            if (!isBlank(v)) {
                try {
                    return (int) Double.parseDouble(v);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return fallback;
    }

    /** The list at "path" inside the item of "from" whose "by" field is the stored item's, or null; a plain key's list is made when missing (a user's first work experience). */
    private JsonArray inside(JsonObject in, JsonObject item) {
        String key = text(item, text(in, "by"));
        for (JsonElement e : items(text(in, "from"))) {
            if (key != null && e.isJsonObject() && key.equals(text(e.getAsJsonObject(), text(in, "by")))) {
                if (!text(in, "path").contains(".") && !e.getAsJsonObject().has(text(in, "path"))) {
                    e.getAsJsonObject().add(text(in, "path"), new JsonArray());
                }
                JsonElement list = at(e.getAsJsonObject(), text(in, "path"));
                return list != null && list.isJsonArray() ? list.getAsJsonArray() : null;
            }
        }
        return null;
    }

    /**
     * A copy of the template whose "$path" strings are replaced by the item's values there (null when missing); a longer
     * text takes the values of the "${path}" in it (e.g. "${count}人贡献"); {"$each": path, "$as": template} gives a list.
     */
    private static JsonElement fill(JsonElement template, JsonObject item) {
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString() && template.getAsString().contains("${")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{([^}]*)}").matcher(template.getAsString());
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                JsonElement value = at(item, m.group(1));
                m.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString()));
            }
            return new JsonPrimitive(m.appendTail(text).toString());
        }
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString() && template.getAsString().startsWith("$")) {
            JsonElement value = at(item, template.getAsString().substring(1));
            return value == null ? com.google.gson.JsonNull.INSTANCE : value.deepCopy();
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(fill(e, item));
            }
            return out;
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$each")) {
            // {"$each": path, "$as": template}: each item of the list at that path in the template, e.g. a post's parts as
            // its editor reads them
            JsonElement list = at(item, template.getAsJsonObject().get("$each").getAsString());
            JsonArray out = new JsonArray();
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(e -> out.add(fill(template.getAsJsonObject().get("$as"), e.getAsJsonObject())));
            }
            return out;
        }
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), fill(e.getValue(), item));
            }
            return out;
        }
        return template.deepCopy();
    }

    /** A param by name, or by a dotted path into it, e.g. "replySubList.0.content" (the first part's text). */
    private static JsonElement at(JsonObject params, String path) {
        if (params.has(path) || !path.contains(".")) {
            return params.get(path);
        }
        JsonElement e = params;
        for (String step : path.split("\\.")) {
            if (e != null && e.isJsonPrimitive()) {
                // a part the client sent as JSON text
                e = JsonParser.parseString(e.getAsString());
            }
            if (e != null && e.isJsonObject()) {
                e = e.getAsJsonObject().get(step);
            } else if (e != null && e.isJsonArray() && step.matches("\\d+") && Integer.parseInt(step) < e.getAsJsonArray().size()) {
                e = e.getAsJsonArray().get(Integer.parseInt(step));
            } else if (e != null && e.isJsonArray() && step.contains("=")) {
                // "field=value": the first item holding that value, e.g. "contentArray.type=4.sciName" (a post's topic part)
                String[] pair = step.split("=", 2);
                e = e.getAsJsonArray().asList().stream().filter(x -> x.isJsonObject()
                        && pair[1].equals(text(x.getAsJsonObject(), pair[0]))).findFirst().orElse(null);
            } else {
                return null;
            }
        }
        return e;
    }

    static String text(JsonObject o, String name) {
        if (o == null || name == null || !o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(name);
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return String.valueOf(p.getAsLong());
            }
            return p.getAsString();
        }
        return e.toString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
