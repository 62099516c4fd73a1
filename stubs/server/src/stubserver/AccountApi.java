/*
 * Stand-in for the company's server: accounts — SMS code and phone login, company choice, logout,
 * PC-login QR codes, member auth, the user's info, account cancellation, the update check and the
 * app's page-visit and crash-log uploads.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Message;

final class AccountApi {

    private AccountApi() {
    }

    static JsonObject pcCodes(StubServer server) {
        return server.map("pcLoginCodes");
    }

    static JsonObject byPhone(StubServer server, String phone) {
        return StubServer.find(server.list("users"), "mobile", phone);
    }

    static JsonArray companies(JsonObject user) {
        return user.has("companies") ? user.getAsJsonArray("companies") : new JsonArray();
    }

    static String company(StubServer server, Req req) {
        String chosen = server.tokenCompany.get(req.token);
        if (chosen != null) {
            return chosen;
        }
        JsonArray companies = companies(req.user);
        return companies.size() > 0 ? companies.get(0).getAsString() : "";
    }

    static void register(StubServer server) {
        server.route("/ibi-power/login/sendCode", req -> {
            String phone = req.str("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError(500, "请输入正确的手机号");
            }
            if (byPhone(server, phone) == null) {
                throw new ApiError(500, "该手机号未开通账号");
            }
            String[] previous = server.smsCodes.get(phone);
            long now = System.currentTimeMillis();
            if (previous != null && now - (Long.parseLong(previous[1]) - StubServer.SMS_CODE_LIFETIME_MS) < 60_000) {
                throw new ApiError(500, "验证码已发送，请60秒后再试");
            }
            String code = StubServer.digits(6);
            server.smsCodes.put(phone, new String[]{code, String.valueOf(now + StubServer.SMS_CODE_LIFETIME_MS)});
            // The SMS this stand-in "sends": printed on its console.
            System.out.println("SMS to " + phone + ": " + code);
            return new Message("验证码已发送", null);
        });

        server.route("/ibi-power/login/phoneLogin", req -> {
            String phone = req.str("phone").trim();
            String code = req.str("code").trim();
            if (phone.isEmpty() || code.isEmpty()) {
                throw new ApiError(500, "请输入手机号和验证码");
            }
            String[] sent = server.smsCodes.get(phone);
            if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
                throw new ApiError(500, "验证码已过期，请重新获取");
            }
            if (!sent[0].equals(code)) {
                throw new ApiError(500, "验证码错误");
            }
            server.smsCodes.remove(phone);
            JsonObject user = byPhone(server, phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            String userId = StubServer.s(user, "bianhao");
            server.tokens.put(token, userId);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("userId", userId);
            data.addProperty("userName", StubServer.s(user, "xingming"));
            data.addProperty("avatar", StubServer.s(user, "headImage"));
            data.addProperty("phone", phone);
            data.addProperty("device_id", UUID.nameUUIDFromBytes((userId + req.header("User-Agent")).getBytes()).toString());
            data.add("companyList", companies(user));
            data.addProperty("wsUrl", server.wsUrl());
            return data;
        });

        server.route("/ibi-power/login/selectCompany", req -> {
            String company = req.require("company", "请选择公司");
            for (JsonElement name : companies(req.user)) {
                if (name.getAsString().equals(company)) {
                    server.tokenCompany.put(req.token, company);
                    JsonObject data = new JsonObject();
                    data.addProperty("company", company);
                    return data;
                }
            }
            throw new ApiError(500, "您不属于该公司");
        });

        server.route("/ibi-power/logout", req -> {
            server.tokens.remove(req.token);
            server.tokenCompany.remove(req.token);
            ChatApi.closeSessions(server, req.token);
            return new Message("退出成功", null);
        });

        server.route("/ibi-power/login/scanCodeVerify", req -> {
            JsonElement status = pcCodes(server).get(req.str("code"));
            if (status == null || !"pending".equals(status.getAsString())) {
                throw new ApiError(500, "二维码已失效");
            }
            return null;
        });
        server.route("/ibi-power/login/scanCodeConfirm", req -> answerPcLogin(server, req, "confirmed", "登录成功"));
        server.route("/ibi-power/login/scanCodeCancel", req -> answerPcLogin(server, req, "cancelled", "已取消登录"));

        server.route("/shop/api/ibi/member_auth", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("work_id", req.userId);
            return data;
        });

        server.route("/oa-dict/leyiguan/organizationalStructure/addressBook/companyName", req -> company(server, req));

        server.route("/oa-dict/leyiguan/organizationalStructure/center/getUserInfo", req -> {
            String bianhao = req.str("bianhao").isEmpty() ? req.userId : req.str("bianhao");
            JsonObject user = server.requireUser(bianhao);
            JsonObject info = new JsonObject();
            info.addProperty("bianhao", bianhao);
            info.addProperty("id", bianhao);
            info.addProperty("xingming", StubServer.s(user, "xingming"));
            info.addProperty("headImage", StubServer.s(user, "headImage"));
            info.addProperty("department", OfficeApi.departmentName(server, StubServer.s(user, "department")));
            info.addProperty("signCustomerName", company(server, req));
            info.addProperty("shangbanriqi", StubServer.s(user, "shangbanriqi"));
            info.addProperty("workYear", StubServer.s(user, "workYear"));
            return info;
        });

        server.route("/ibi-power/user/cancelAccount", req -> {
            req.user.addProperty("cancelRequested", StubServer.now());
            return new Message("注销申请已提交，请等待管理员审核", null);
        });

        server.route("/leyipowermanage/appVersionManage/getVersion", req -> {
            JsonElement version = server.db.get("appVersion");
            if (version == null || !version.isJsonObject()
                    || Integer.parseInt(StubServer.s(version.getAsJsonObject(), "versionNumber")) <= req.integer("versionNumber", 0)) {
                return new Message("已是最新版本", null);
            }
            JsonObject answer = version.getAsJsonObject().deepCopy();
            if (StubServer.s(answer, "downloadLink").startsWith("/")) {
                answer.addProperty("downloadLink", req.baseUrl() + StubServer.s(answer, "downloadLink"));
            }
            return answer;
        });

        // Kept as received (see StubServer.received); the answer is an UploadResult.
        server.route("/shop/api/ibi/submitted", req -> logged(server, "pageLogs", req));
        server.route("/shop/api/ibi/collapse", req -> logged(server, "crashLogs", req));
    }

    private static Object answerPcLogin(StubServer server, Req req, String status, String message) throws ApiError {
        String code = req.require("code", "二维码已失效");
        JsonElement current = pcCodes(server).get(code);
        if (current == null || !"pending".equals(current.getAsString())) {
            throw new ApiError(500, "二维码已失效");
        }
        pcCodes(server).addProperty(code, status);
        server.map("pcLoginUsers").addProperty(code, req.userId);
        return new Message(message, null);
    }

    private static Object logged(StubServer server, String key, Req req) {
        JsonObject entry = req.params.deepCopy();
        entry.addProperty("received_at", StubServer.now());
        server.list(key).add(entry);
        JsonObject data = new JsonObject();
        data.addProperty("count", server.list(key).size());
        return data;
    }
}
