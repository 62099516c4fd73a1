/*
 * Stand-in for the company's server: the workbench (platform apps, their icons, order and use,
 * the website drawer with folders, one-time login codes), clock-in (daka) and the address book
 * (department types, departments, ranks, people, search, person details, phone reveal, avatar).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Message;

final class OfficeApi {

    private OfficeApi() {
    }

    private static final String BOOK = "/oa-dict/leyiguan/organizationalStructure/addressBook/";

    static void register(StubServer server) {
        registerWorkbench(server);
        registerClockIn(server);
        registerAddressBook(server);
    }

    // ---- workbench ----

    private static void registerWorkbench(StubServer server) {
        server.route("/ibi-power/powerApplicationEndpoint/dict", req -> {
            String name = req.str("appName").trim();
            List<JsonObject> apps = orderedApps(server, req.userId);
            JsonArray answer = new JsonArray();
            for (JsonObject app : apps) {
                if (name.isEmpty() || StubServer.s(app, "name").contains(name)) {
                    answer.add(appOut(req, app));
                }
            }
            return answer;
        });

        // The "常用" grid: the apps this user opened most, most used first.
        server.route("/ibi-power/powerApplicationEndpoint/commonList", req -> {
            JsonObject uses = server.map("appUse").has(req.userId) ? server.map("appUse").getAsJsonObject(req.userId) : new JsonObject();
            List<JsonObject> used = new ArrayList<>();
            for (JsonObject app : orderedApps(server, req.userId)) {
                if (uses.has(StubServer.s(app, "id"))) {
                    used.add(app);
                }
            }
            used.sort(Comparator.comparingInt((JsonObject app) -> uses.get(StubServer.s(app, "id")).getAsInt()).reversed());
            JsonArray answer = new JsonArray();
            for (JsonObject app : used.subList(0, Math.min(8, used.size()))) {
                answer.add(appOut(req, app));
            }
            return answer;
        });

        server.route("/ibi-power/resource/batchGetByUniqueCode", req -> {
            JsonArray answer = new JsonArray();
            for (JsonElement code : req.list("uniqueCodes")) {
                JsonObject resource = StubServer.find(server.list("resources"), "uniqueCode", code.getAsString());
                if (resource != null) {
                    JsonObject icon = new JsonObject();
                    icon.addProperty("uniqueCode", code.getAsString());
                    icon.addProperty("fileUrl", absolute(req, StubServer.s(resource, "fileUrl")));
                    answer.add(icon);
                }
            }
            return answer;
        });

        server.route("/ibi-power/powerApplicationEndpoint/addAppLog", req -> {
            String appId = req.require("appId", "应用不存在");
            if (StubServer.find(server.list("apps"), "id", appId) == null) {
                throw new ApiError(500, "应用不存在");
            }
            JsonObject uses = server.map("appUse");
            if (!uses.has(req.userId)) {
                uses.add(req.userId, new JsonObject());
            }
            JsonObject mine = uses.getAsJsonObject(req.userId);
            mine.addProperty(appId, mine.has(appId) ? mine.get(appId).getAsInt() + 1 : 1);
            return null;
        });

        server.route("/ibi-power/powerApplication/saveAllRecord", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement record : req.list("list")) {
                records.add(record.getAsJsonObject());
            }
            records.sort(Comparator.comparingInt(record -> record.get("sort").getAsInt()));
            JsonArray order = new JsonArray();
            for (JsonObject record : records) {
                order.add(StubServer.s(record, "appId"));
            }
            server.map("appOrder").add(req.userId, order);
            return null;
        });

        server.route("/shop/api/ibi/website/list", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("zhongtai_title", StubServer.s(server.db, "zhongtaiTitle"));
            answer.addProperty("shop_title", StubServer.s(server.db, "shopTitle"));
            JsonArray groups = new JsonArray();
            int sort = 0;
            for (JsonElement element : websiteGroups(server, req.userId)) {
                JsonObject group = element.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("id", StubServer.s(group, "id"));
                out.addProperty("name", StubServer.s(group, "name"));
                out.addProperty("sort", String.valueOf(sort++));
                out.addProperty("icon", "");
                out.addProperty("headimgurl", "");
                JsonArray websites = new JsonArray();
                for (JsonElement item : group.getAsJsonArray("websites")) {
                    websites.add(websiteOut(req, item.getAsJsonObject(), StubServer.s(group, "id"), ""));
                }
                out.add("websites", websites);
                groups.add(out);
            }
            answer.add("shop_application_list", groups);
            return answer;
        });

        server.route("/shop/api/ibi/application/login_code", req -> {
            JsonObject site = findItem(websiteGroups(server, req.userId), req.str("user_apps_id"));
            if (site == null || !"1".equals(StubServer.s(site, "type"))) {
                throw new ApiError(500, "应用不存在");
            }
            String code = StubServer.digits(12);
            JsonObject entry = new JsonObject();
            entry.addProperty("work_id", req.userId);
            entry.addProperty("website_id", StubServer.s(site, "id"));
            server.map("loginCodes").add(code, entry);
            JsonObject answer = new JsonObject();
            answer.addProperty("login_code", code);
            return answer;
        });

        server.route("/shop/api/ibi/website/drag", req -> {
            JsonArray groups = websiteGroups(server, req.userId);
            for (JsonElement element : req.list("websites")) {
                JsonObject move = element.getAsJsonObject();
                JsonObject group = StubServer.find(groups, "id", StubServer.s(move, "group_id"));
                if (group == null) {
                    throw new ApiError(500, "分类不存在");
                }
                List<JsonObject> sites = new ArrayList<>();
                for (JsonElement site : move.getAsJsonArray("sites")) {
                    sites.add(site.getAsJsonObject());
                }
                sites.sort(Comparator.comparingInt(site -> site.get("sort").getAsInt()));
                JsonArray ordered = new JsonArray();
                for (JsonObject site : sites) {
                    JsonObject item = takeItem(groups, StubServer.s(site, "id"));
                    if (item != null) {
                        ordered.add(item);
                    }
                }
                ordered.addAll(group.getAsJsonArray("websites"));
                group.add("websites", ordered);
            }
            return null;
        });

        server.route("/shop/api/ibi/website/folder", req -> {
            JsonArray groups = websiteGroups(server, req.userId);
            JsonArray ids = req.list("website_ids");
            String action = req.str("action");
            JsonObject group = StubServer.find(groups, "id", req.str("user_website_category_id"));
            JsonObject answer = new JsonObject();
            if ("1".equals(action)) {
                if (group == null || ids.size() == 0) {
                    throw new ApiError(500, "请选择分类和网址");
                }
                JsonArray children = new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject item = takeItem(groups, id.getAsString());
                    if (item != null && "1".equals(StubServer.s(item, "type"))) {
                        children.add(item);
                    }
                }
                JsonObject folder = new JsonObject();
                folder.addProperty("id", server.newId());
                folder.addProperty("type", "2");
                folder.addProperty("website_name", req.str("name").trim().isEmpty() ? "文件夹" : req.str("name").trim());
                folder.add("children", children);
                JsonArray websites = group.getAsJsonArray("websites");
                int at = Math.max(0, Math.min(req.integer("sort", websites.size()), websites.size()));
                JsonArray placed = new JsonArray();
                for (int i = 0; i < websites.size(); i++) {
                    if (i == at) {
                        placed.add(folder);
                    }
                    placed.add(websites.get(i));
                }
                if (at == websites.size()) {
                    placed.add(folder);
                }
                group.add("websites", placed);
                answer.addProperty("folder_id", StubServer.s(folder, "id"));
                return answer;
            }
            JsonObject folder = findItem(groups, req.str("id"));
            if (folder == null || !"2".equals(StubServer.s(folder, "type"))) {
                throw new ApiError(500, "文件夹不存在");
            }
            if ("2".equals(action)) {
                for (JsonElement id : ids) {
                    if (!id.getAsString().equals(StubServer.s(folder, "id"))) {
                        JsonObject item = takeItem(groups, id.getAsString());
                        if (item != null) {
                            folder.getAsJsonArray("children").add(item);
                        }
                    }
                }
            } else if ("3".equals(action)) {
                if (group == null) {
                    throw new ApiError(500, "分类不存在");
                }
                for (JsonElement id : ids) {
                    JsonObject item = takeItem(groups, id.getAsString());
                    if (item != null) {
                        group.getAsJsonArray("websites").add(item);
                    }
                }
            } else {
                throw new ApiError(500, "未知操作");
            }
            answer.addProperty("folder_id", StubServer.s(folder, "id"));
            return answer;
        });

        server.route("/shop/api/ibi/website/editName", req -> {
            String name = req.require("name", "文件夹名称不能为空");
            JsonObject folder = findItem(websiteGroups(server, req.userId), req.str("id"));
            if (folder == null || !"2".equals(StubServer.s(folder, "type"))) {
                throw new ApiError(500, "文件夹不存在");
            }
            folder.addProperty("website_name", name);
            return null;
        });
    }

    private static JsonObject appOut(Req req, JsonObject app) {
        JsonObject out = app.deepCopy();
        out.addProperty("webUrl", absolute(req, StubServer.s(app, "webUrl")));
        return out;
    }

    /** The apps in this user's saved order, the rest after. */
    private static List<JsonObject> orderedApps(StubServer server, String userId) {
        Map<String, JsonObject> apps = new LinkedHashMap<>();
        for (JsonElement app : server.list("apps")) {
            apps.put(StubServer.s(app.getAsJsonObject(), "id"), app.getAsJsonObject());
        }
        List<JsonObject> ordered = new ArrayList<>();
        JsonObject orders = server.map("appOrder");
        if (orders.has(userId)) {
            for (JsonElement id : orders.getAsJsonArray(userId)) {
                JsonObject app = apps.remove(id.getAsString());
                if (app != null) {
                    ordered.add(app);
                }
            }
        }
        ordered.addAll(apps.values());
        return ordered;
    }

    /** This user's drawer, copied from the seed's on first use. */
    private static JsonArray websiteGroups(StubServer server, String userId) {
        JsonObject drawers = server.map("userWebsites");
        if (!drawers.has(userId)) {
            drawers.add(userId, server.list("websiteGroups").deepCopy());
        }
        return drawers.getAsJsonArray(userId);
    }

    private static JsonObject websiteOut(Req req, JsonObject item, String groupId, String folderId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", StubServer.s(item, "id"));
        out.addProperty("website_id", StubServer.s(item, "id"));
        out.addProperty("type", StubServer.s(item, "type"));
        out.addProperty("website_name", StubServer.s(item, "website_name"));
        out.addProperty("website_type", StubServer.s(item, "type"));
        out.addProperty("icon", absolute(req, StubServer.s(item, "icon")));
        out.addProperty("app_url", absolute(req, StubServer.s(item, "app_url")));
        out.addProperty("url", absolute(req, StubServer.s(item, "app_url")));
        out.addProperty("h5_url", absolute(req, StubServer.s(item, "app_url")));
        out.addProperty("user_website_category_id", groupId);
        out.addProperty("parent_id", folderId);
        JsonArray children = new JsonArray();
        if (item.has("children")) {
            for (JsonElement child : item.getAsJsonArray("children")) {
                children.add(websiteOut(req, child.getAsJsonObject(), groupId, StubServer.s(item, "id")));
            }
        }
        out.add("children", children);
        return out;
    }

    private static JsonObject findItem(JsonArray groups, String id) {
        for (JsonElement group : groups) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("websites")) {
                JsonObject item = element.getAsJsonObject();
                if (id.equals(StubServer.s(item, "id"))) {
                    return item;
                }
                if (item.has("children")) {
                    JsonObject child = StubServer.find(item.getAsJsonArray("children"), "id", id);
                    if (child != null) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /** Takes a website or folder out of wherever it stands; a folder left empty goes too. */
    private static JsonObject takeItem(JsonArray groups, String id) {
        for (JsonElement group : groups) {
            JsonArray websites = group.getAsJsonObject().getAsJsonArray("websites");
            for (int i = 0; i < websites.size(); i++) {
                JsonObject item = websites.get(i).getAsJsonObject();
                if (id.equals(StubServer.s(item, "id"))) {
                    websites.remove(i);
                    return item;
                }
                if (item.has("children")) {
                    JsonArray children = item.getAsJsonArray("children");
                    for (int j = 0; j < children.size(); j++) {
                        if (id.equals(StubServer.s(children.get(j).getAsJsonObject(), "id"))) {
                            JsonObject child = children.remove(j).getAsJsonObject();
                            if (children.size() == 0) {
                                websites.remove(i);
                            }
                            return child;
                        }
                    }
                }
            }
        }
        return null;
    }

    static String absolute(Req req, String url) {
        return url.startsWith("/") ? req.baseUrl() + url : url;
    }

    // ---- clock-in ----

    private static void registerClockIn(StubServer server) {
        server.route("/oa-dict/leyiguan/daka/getUserDakaPageInfo", req -> {
            JsonObject config = server.map("daka");
            JsonObject user = req.user;
            JsonObject page = new JsonObject();
            page.addProperty("attendanceDistanceLimitType", StubServer.s(config, "attendanceDistanceLimitType"));
            page.addProperty("department", departmentName(server, StubServer.s(user, "department")));
            page.addProperty("headImage", StubServer.s(user, "headImage"));
            page.addProperty("personId", req.userId);
            page.addProperty("personName", StubServer.s(user, "xingming"));
            page.addProperty("zhiwei", StubServer.s(user, "zhiwei"));
            page.add("dakaPositionList", config.has("positions") ? config.get("positions") : new JsonArray());
            JsonObject select = new JsonObject();
            select.addProperty("description", StubServer.s(config, "description"));
            select.addProperty("goOutOrTravelSpecificType", StubServer.s(config, "goOutOrTravelSpecificType"));
            select.add("todayDakaRecordList", todayRecords(server, req.userId));
            JsonObject answer = new JsonObject();
            answer.addProperty("secondTimestamp", System.currentTimeMillis() / 1000);
            answer.addProperty("selectType", StubServer.s(config, "selectType"));
            answer.add("dakaPageInfo", page);
            answer.add("selectPageInfo", select);
            return answer;
        });

        server.route("/oa-dict/leyiguan/daka/daka", req -> {
            JsonObject config = server.map("daka");
            String type = req.str("dakaType");
            if (!"0".equals(type) && !"1".equals(type)) {
                return dakaResult("0", "请选择打卡类型");
            }
            if (req.str("dakaImageBase64").isEmpty()) {
                return dakaResult("0", "请拍照后打卡");
            }
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(req.str("latitude"));
                longitude = Double.parseDouble(req.str("longitude"));
            } catch (NumberFormatException e) {
                return dakaResult("-2", "定位信息无效，请重新定位");
            }
            if ("1".equals(type) && !"0".equals(StubServer.s(config, "attendanceDistanceLimitType"))) {
                JsonObject nearest = null;
                double nearestDistance = Double.MAX_VALUE;
                for (JsonElement element : config.has("positions") ? config.getAsJsonArray("positions") : new JsonArray()) {
                    JsonObject position = element.getAsJsonObject();
                    if (!req.str("dakaPositionId").isEmpty() && !req.str("dakaPositionId").equals(StubServer.s(position, "dakaPositionId"))) {
                        continue;
                    }
                    double distance = metres(latitude, longitude, Double.parseDouble(StubServer.s(position, "latitude")), Double.parseDouble(StubServer.s(position, "longitude")));
                    if (distance < nearestDistance) {
                        nearest = position;
                        nearestDistance = distance;
                    }
                }
                if (nearest == null) {
                    return dakaResult("-2", "打卡地点已变更，请重新获取");
                }
                if (nearestDistance > Double.parseDouble(StubServer.s(nearest, "distanceLimit"))) {
                    return dakaResult("-2", "不在打卡范围内（距" + StubServer.s(nearest, "dakaPositionAddress") + Math.round(nearestDistance) + "米）");
                }
            }
            String time = req.str("dakaTime").isEmpty() ? StubServer.now() : req.str("dakaTime");
            String lateAfter = StubServer.s(config, "lateAfter");
            boolean confirmLate = "true".equals(req.str("confirmLate"));
            if (!lateAfter.isEmpty() && todayRecords(server, req.userId).size() == 0 && time.length() >= 16
                    && time.substring(11, 16).compareTo(lateAfter) > 0 && !confirmLate) {
                return dakaResult("-3", "您已迟到，是否确认打卡？");
            }
            JsonObject record = new JsonObject();
            record.addProperty("personId", req.userId);
            record.addProperty("cityAddress", req.str("cityAddress"));
            record.addProperty("dakaTime", time);
            record.addProperty("dakaType", type);
            record.addProperty("latitude", req.str("latitude"));
            record.addProperty("longitude", req.str("longitude"));
            record.addProperty("dakaPositionId", req.str("dakaPositionId"));
            record.addProperty("userAgent", req.str("userAgent"));
            record.addProperty("photoSize", req.str("dakaImageBase64").length());
            server.list("dakaRecords").add(record);
            return dakaResult("1", "打卡成功");
        });
    }

    private static JsonObject dakaResult(String code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", code);
        result.addProperty("msg", msg);
        return result;
    }

    private static JsonArray todayRecords(StubServer server, String userId) {
        String today = StubServer.now().substring(0, 10);
        JsonArray records = new JsonArray();
        for (JsonElement element : server.list("dakaRecords")) {
            JsonObject record = element.getAsJsonObject();
            if (userId.equals(StubServer.s(record, "personId")) && StubServer.s(record, "dakaTime").startsWith(today)) {
                JsonObject out = new JsonObject();
                out.addProperty("cityAddress", StubServer.s(record, "cityAddress"));
                out.addProperty("dakaTime", StubServer.s(record, "dakaTime"));
                out.addProperty("dakaType", StubServer.s(record, "dakaType"));
                records.add(out);
            }
        }
        return records;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- address book ----

    private static void registerAddressBook(StubServer server) {
        server.route(BOOK + "dabumenType", req -> server.list("departmentTypes"));

        server.route(BOOK + "dabumen", req -> departmentRows(server, req.require("dabumenTypeId", "请选择部门类型"), ""));

        server.route(BOOK + "department", req -> departmentRows(server, null, req.require("id", "请选择部门")));

        server.route(BOOK + "zhiji", req -> {
            String departmentId = req.require("id", "请选择部门");
            JsonArray answer = new JsonArray();
            for (JsonElement element : server.list("ranks")) {
                JsonObject rank = element.getAsJsonObject();
                int count = people(server, departmentId, StubServer.s(rank, "id")).size();
                if (count > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("showName", StubServer.s(rank, "name"));
                    row.addProperty("number", String.valueOf(count));
                    row.addProperty("index", StubServer.s(rank, "index"));
                    row.addProperty("zhiji", StubServer.s(rank, "id"));
                    row.addProperty("suozaibumen", departmentId);
                    row.addProperty("deptCascadeTypeIndex", 2);
                    row.addProperty("deptCascadeTypeName", "人员");
                    answer.add(row);
                }
            }
            return answer;
        });

        server.route(BOOK + "personList", req -> {
            String rank = req.str("zhiweiIndex");
            JsonArray answer = new JsonArray();
            for (JsonObject user : people(server, req.require("id", "请选择部门"), "null".equals(rank) ? "" : rank)) {
                answer.add(personRow(server, user));
            }
            return answer;
        });

        server.route(BOOK + "searchPersonList", req -> {
            String name = req.str("xingming").trim();
            int current = Math.max(1, req.integer("current", 1));
            int size = Math.max(1, req.integer("size", 15));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.list("users")) {
                if (StubServer.s(element.getAsJsonObject(), "xingming").contains(name)) {
                    found.add(element.getAsJsonObject());
                }
            }
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
                records.add(personRow(server, found.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("records", records);
            answer.addProperty("total", found.size());
            answer.addProperty("size", size);
            answer.addProperty("current", current);
            answer.addProperty("pages", (found.size() + size - 1) / size);
            return answer;
        });

        server.route(BOOK + "getUserInfo", req -> {
            JsonObject user = server.requireUser(req.str("bianhao"));
            JsonObject details = personRow(server, user);
            String mobile = StubServer.s(user, "mobile");
            details.addProperty("hiddenMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "");
            details.addProperty("zhiwei", StubServer.s(user, "zhiwei"));
            details.addProperty("shangbanriqi", StubServer.s(user, "shangbanriqi"));
            details.addProperty("signCustomerName", AccountApi.company(server, req));
            details.addProperty("parentManage", StubServer.s(user, "parentManage"));
            details.addProperty("parentManagerXingming", StubServer.s(server.user(StubServer.s(user, "parentManage")), "xingming"));
            details.addProperty("status", "在职");
            return details;
        });

        server.route(BOOK + "getUserTel", req -> {
            JsonObject viewed = server.requireUser(req.require("viewers", "用户不存在"));
            String key = StubServer.now().substring(0, 10) + "/" + req.userId;
            JsonObject views = server.map("telViews");
            if (!views.has(key)) {
                views.add(key, new JsonArray());
            }
            JsonArray seen = views.getAsJsonArray(key);
            String viewedId = StubServer.s(viewed, "bianhao");
            int limit = server.db.has("telRevealLimit") ? server.db.get("telRevealLimit").getAsInt() : 5;
            JsonObject answer = new JsonObject();
            boolean known = viewedId.equals(req.userId) || seen.contains(viewed.get("bianhao"));
            if (!known && seen.size() >= limit) {
                answer.addProperty("telphone", "");
                answer.addProperty("overLimit", "0");
                answer.addProperty("overLimitMsg", "今日查看号码次数已达上限（" + limit + "次）");
                return answer;
            }
            if (!known) {
                seen.add(viewedId);
            }
            answer.addProperty("telphone", StubServer.s(viewed, "mobile"));
            answer.addProperty("overLimit", "1");
            answer.addProperty("overLimitMsg", "");
            return answer;
        });

        server.route(BOOK + "updateHeadImage", req -> {
            if (!req.userId.equals(req.str("operator"))) {
                throw new ApiError(500, "只能修改自己的头像");
            }
            req.user.addProperty("headImage", req.require("headImage", "请上传头像"));
            return new Message("头像修改成功", null);
        });
    }

    static String departmentName(StubServer server, String id) {
        return StubServer.s(StubServer.find(server.list("departments"), "id", id), "departmentName");
    }

    /** Departments of a type at the top, or under a parent; each says what opening it shows. */
    private static JsonArray departmentRows(StubServer server, String typeId, String parentId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : server.list("departments")) {
            JsonObject department = element.getAsJsonObject();
            if (typeId != null && !typeId.equals(StubServer.s(department, "typeId"))) {
                continue;
            }
            if (!parentId.equals(StubServer.s(department, "parentID"))) {
                continue;
            }
            String id = StubServer.s(department, "id");
            int cascade = cascade(server, id);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("departmentName", StubServer.s(department, "departmentName"));
            row.addProperty("parentID", parentId);
            row.addProperty("dataCenterCode", StubServer.s(department, "dataCenterCode"));
            row.addProperty("deptCascadeTypeIndex", cascade);
            row.addProperty("deptCascadeTypeName", cascade == 0 ? "部门" : cascade == 1 ? "职级" : "人员");
            answer.add(row);
        }
        return answer;
    }

    /** 0 = has sub-departments, 1 = its people hold several ranks, 2 = a plain list of people. */
    private static int cascade(StubServer server, String departmentId) {
        if (StubServer.find(server.list("departments"), "parentID", departmentId) != null) {
            return 0;
        }
        java.util.Set<String> ranks = new java.util.HashSet<>();
        for (JsonObject user : people(server, departmentId, "")) {
            ranks.add(StubServer.s(user, "zhiji"));
        }
        return ranks.size() > 1 ? 1 : 2;
    }

    /** The people of a department, of one rank (its id or index) when given. */
    private static List<JsonObject> people(StubServer server, String departmentId, String rank) {
        JsonObject rankRow = rank.isEmpty() ? null : StubServer.find(server.list("ranks"), "index", rank);
        String rankId = rankRow == null ? rank : StubServer.s(rankRow, "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (departmentId.equals(StubServer.s(user, "department")) && (rankId.isEmpty() || rankId.equals(StubServer.s(user, "zhiji")))) {
                found.add(user);
            }
        }
        return found;
    }

    private static JsonObject personRow(StubServer server, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("bianhao", StubServer.s(user, "bianhao"));
        row.addProperty("xingming", StubServer.s(user, "xingming"));
        row.addProperty("headImage", StubServer.s(user, "headImage"));
        row.addProperty("department", departmentName(server, StubServer.s(user, "department")));
        row.addProperty("suozaibumen", StubServer.s(user, "department"));
        row.addProperty("deptCascadeTypeIndex", "2");
        row.addProperty("deptCascadeTypeName", "人员");
        return row;
    }
}
