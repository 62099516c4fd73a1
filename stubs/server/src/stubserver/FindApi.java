/*
 * Stand-in for the company's server: the 发现 (find) area — circles (list, details, join, quit,
 * create), the feeds (home/index), posts and votes, articles, comments, likes, follows, member
 * pages and the single and batch multipart uploads (stored and served back under /files/).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Message;

final class FindApi {

    private FindApi() {
    }

    private static final String SHOP = "/shop/api/ibi/";

    static void register(StubServer server) {
        registerCircles(server);
        registerPosts(server);
        registerArticles(server);
        registerMembers(server);

        server.route(SHOP + "upload", req -> {
            Req.Upload upload = req.uploads.get("upload_file");
            if (upload == null) {
                throw new ApiError(500, "请选择文件");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("file_url", server.store(req, upload));
            return answer;
        });

        server.route(SHOP + "batch_upload", req -> {
            JsonArray urls = new JsonArray();
            for (int i = 0; req.uploads.containsKey("upload_files[" + i + "]"); i++) {
                urls.add(server.store(req, req.uploads.get("upload_files[" + i + "]")));
            }
            if (urls.size() == 0) {
                throw new ApiError(500, "请选择文件");
            }
            JsonObject answer = new JsonObject();
            answer.add("file_urls", urls);
            return answer;
        });
    }

    // ---- circles ----

    private static void registerCircles(StubServer server) {
        server.route(SHOP + "circle/lists", req -> {
            List<JsonObject> circles = new ArrayList<>();
            for (JsonElement circle : server.list("circles")) {
                circles.add(circle.getAsJsonObject());
            }
            return page(circles, req, circle -> circleOut(circle, req.userId)).get("list");
        });

        StubServer.Api joined = req -> {
            JsonArray answer = new JsonArray();
            for (JsonElement circle : server.list("circles")) {
                if (isMember(circle.getAsJsonObject(), req.userId)) {
                    answer.add(circleOut(circle.getAsJsonObject(), req.userId));
                }
            }
            return answer;
        };
        server.route(SHOP + "circle/join_lists", joined);
        server.route(SHOP + "circle/join_list", joined);

        server.route(SHOP + "circle/details", req -> circleOut(circle(server, req.str("circle_id")), req.userId));

        server.route(SHOP + "circle/join", req -> {
            JsonObject circle = circle(server, req.str("circle_id"));
            if (isMember(circle, req.userId)) {
                throw new ApiError(500, "您已加入该圈子");
            }
            if ("1".equals(StubServer.s(circle, "join_audit"))) {
                addOnce(array(circle, "applicants"), req.userId);
                return new Message("已提交申请，请等待圈主审核", null);
            }
            addOnce(array(circle, "members"), req.userId);
            return new Message("加入成功", null);
        });

        server.route(SHOP + "circle/quit", req -> {
            JsonObject circle = circle(server, req.str("circle_id"));
            if (!isMember(circle, req.userId)) {
                throw new ApiError(500, "您未加入该圈子");
            }
            if (req.userId.equals(StubServer.s(circle, "creator"))) {
                throw new ApiError(500, "圈主不能退出圈子");
            }
            array(circle, "members").remove(new JsonPrimitive(req.userId));
            return new Message("已退出圈子", null);
        });

        server.route(SHOP + "circle/store", req -> {
            String name = req.require("name", "请输入圈子名称");
            String id = req.str("circle_id");
            JsonObject circle;
            if (id.isEmpty() || "0".equals(id)) {
                if (StubServer.find(server.list("circles"), "name", name) != null) {
                    throw new ApiError(500, "圈子名称已存在");
                }
                circle = new JsonObject();
                circle.addProperty("circle_id", server.newId());
                circle.addProperty("creator", req.userId);
                JsonArray members = new JsonArray();
                members.add(req.userId);
                circle.add("members", members);
                server.list("circles").add(circle);
            } else {
                circle = circle(server, id);
                if (!req.userId.equals(StubServer.s(circle, "creator"))) {
                    throw new ApiError(500, "只有圈主可以编辑圈子");
                }
            }
            circle.addProperty("name", name);
            circle.addProperty("introduction", req.str("introduction").trim());
            circle.addProperty("avatar", req.str("avatar"));
            circle.addProperty("cover", req.str("cover"));
            circle.addProperty("subject_color", req.str("subject_color").isEmpty() ? "#3C7BF6" : req.str("subject_color"));
            circle.addProperty("type", "2".equals(req.str("type")) ? "2" : "1");
            circle.addProperty("join_audit", "1".equals(req.str("join_audit")) ? "1" : "0");
            for (JsonElement member : req.list("add_work_ids")) {
                if (server.user(member.getAsString()) != null) {
                    addOnce(array(circle, "members"), member.getAsString());
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("circle_id", StubServer.s(circle, "circle_id"));
            return new Message("保存成功", answer);
        });
    }

    private static JsonObject circle(StubServer server, String id) throws ApiError {
        JsonObject circle = StubServer.find(server.list("circles"), "circle_id", id);
        if (circle == null) {
            throw new ApiError(4004, "圈子不存在或已解散");
        }
        return circle;
    }

    private static boolean isMember(JsonObject circle, String userId) {
        return array(circle, "members").contains(new JsonPrimitive(userId));
    }

    private static JsonObject circleOut(JsonObject circle, String viewer) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"circle_id", "name", "avatar", "cover", "subject_color", "introduction", "join_audit"}) {
            out.addProperty(field, StubServer.s(circle, field));
        }
        out.addProperty("type", Integer.parseInt(StubServer.s(circle, "type").isEmpty() ? "1" : StubServer.s(circle, "type")));
        out.addProperty("circle_member_count", String.valueOf(array(circle, "members").size()));
        out.addProperty("member_is_join", isMember(circle, viewer));
        out.addProperty("is_join", isMember(circle, viewer));
        return out;
    }

    // ---- feeds, posts, votes ----

    private static void registerPosts(StubServer server) {
        server.route(SHOP + "home/index", req -> {
            String type = req.str("type");
            String keywords = req.str("keywords").trim();
            String circleId = req.str("check_circle_id");
            String member = req.str("check_member_id").isEmpty() ? req.userId : req.str("check_member_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : server.list("posts")) {
                JsonObject post = element.getAsJsonObject();
                String postCircle = StubServer.s(post, "circle_id");
                JsonObject circle = StubServer.find(server.list("circles"), "circle_id", postCircle);
                if (circle != null && "2".equals(StubServer.s(circle, "type")) && !isMember(circle, req.userId)) {
                    continue;
                }
                boolean shown;
                switch (type) {
                    case "3":
                        shown = "2".equals(StubServer.s(post, "data_type"));
                        break;
                    case "4":
                        shown = member.equals(StubServer.s(post, "author"));
                        break;
                    case "0":
                        shown = circle != null && isMember(circle, req.userId);
                        break;
                    case "2":
                        shown = circleId.isEmpty() || "0".equals(circleId) ? !postCircle.isEmpty() : circleId.equals(postCircle);
                        break;
                    default:
                        shown = true;
                }
                if (shown && (keywords.isEmpty() || StubServer.s(post, "content").contains(keywords) || StubServer.s(post, "title").contains(keywords))) {
                    rows.add(post);
                }
            }
            rows.sort((a, b) -> StubServer.s(b, "created_at").compareTo(StubServer.s(a, "created_at")) != 0
                    ? StubServer.s(b, "created_at").compareTo(StubServer.s(a, "created_at"))
                    : Long.compare(Long.parseLong(StubServer.s(b, "id")), Long.parseLong(StubServer.s(a, "id"))));
            return page(rows, req, post -> contentRow(server, req, post));
        });

        server.route(SHOP + "post/show", req -> {
            JsonObject post = post(server, req.str("post_id"), false);
            post.addProperty("views", post.has("views") ? post.get("views").getAsInt() + 1 : 1);
            JsonObject info = new JsonObject();
            info.addProperty("post_id", StubServer.s(post, "id"));
            info.addProperty("circle_id", StubServer.s(post, "circle_id"));
            info.addProperty("circle_name", StubServer.s(StubServer.find(server.list("circles"), "circle_id", StubServer.s(post, "circle_id")), "name"));
            info.addProperty("created_at", StubServer.s(post, "created_at"));
            info.addProperty("content", StubServer.s(post, "content"));
            info.addProperty("video", StubServer.s(post, "video"));
            info.add("images", post.has("images") ? post.get("images") : new JsonArray());
            info.addProperty("post_form", "1".equals(StubServer.s(post, "data_type")) ? "1" : "0");
            addCounts(info, post, req.userId);
            if ("1".equals(StubServer.s(post, "data_type"))) {
                JsonObject vote = voteInfo(post, req.userId);
                info.add("vote_options", vote.get("vote_options"));
                info.add("vote_number", vote.get("vote_number"));
                info.add("member_is_vote", vote.get("member_is_vote"));
                info.add("expires_time", vote.get("expires_time"));
            } else {
                info.add("vote_options", new JsonArray());
                info.addProperty("expires_time", 0);
            }
            info.addProperty("is_allowed", true);
            JsonObject answer = new JsonObject();
            answer.add("member_info", memberInfo(server, StubServer.s(post, "author"), req.userId));
            answer.add("post_info", info);
            return answer;
        });

        server.route(SHOP + "post/comment/list", req -> {
            JsonObject post = post(server, req.str("post_id"), false);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement comment : array(post, "comments")) {
                comments.add(0, comment.getAsJsonObject());
            }
            return page(comments, req, comment -> {
                JsonObject info = new JsonObject();
                info.addProperty("id", StubServer.s(comment, "id"));
                info.addProperty("post_id", StubServer.s(post, "id"));
                info.addProperty("content", StubServer.s(comment, "content"));
                info.addProperty("created_at", StubServer.s(comment, "created_at"));
                info.addProperty("is_allowed", "1");
                JsonObject row = new JsonObject();
                row.add("post_comment_info", info);
                row.add("member_info", memberInfo(server, StubServer.s(comment, "author"), req.userId));
                return row;
            });
        });

        server.route(SHOP + "post/comment", req -> {
            JsonObject post = post(server, req.str("post_id"), false);
            addComment(server, post, req);
            JsonObject answer = new JsonObject();
            answer.addProperty("comment_number", String.valueOf(array(post, "comments").size()));
            answer.addProperty("view_number", StubServer.s(post, "views").isEmpty() ? "0" : StubServer.s(post, "views"));
            return new Message("评论成功", answer);
        });

        server.route(SHOP + "post/like", req -> toggle(post(server, req.str("post_id"), false), "likes", req.userId, "点赞成功", "已取消点赞"));

        server.route(SHOP + "post/vote", req -> {
            JsonObject post = post(server, req.str("post_id"), false);
            if (!"1".equals(StubServer.s(post, "data_type"))) {
                throw new ApiError(500, "该动态不是投票");
            }
            if (expired(post)) {
                throw new ApiError(500, "投票已结束");
            }
            JsonObject chosen = null;
            for (JsonElement element : array(post, "options")) {
                JsonObject option = element.getAsJsonObject();
                if (array(option, "voters").contains(new JsonPrimitive(req.userId))) {
                    throw new ApiError(500, "您已参与过该投票");
                }
                if (req.str("vote_option_id").equals(StubServer.s(option, "vote_option_id"))) {
                    chosen = option;
                }
            }
            if (chosen == null) {
                throw new ApiError(500, "投票选项不存在");
            }
            array(chosen, "voters").add(req.userId);
            return new Message("投票成功", null);
        });

        server.route(SHOP + "post/store", req -> {
            String content = req.str("content").trim();
            boolean vote = "1".equals(req.str("post_form"));
            JsonArray images = req.list("image_urls");
            String video = req.str("video_url");
            String circleId = "2".equals(req.str("post_type")) ? req.str("circle_id") : "";
            if (!circleId.isEmpty() && !isMember(circle(server, circleId), req.userId)) {
                throw new ApiError(500, "请先加入该圈子");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", server.newId());
            post.addProperty("circle_id", circleId);
            post.addProperty("author", req.userId);
            post.addProperty("created_at", StubServer.now());
            post.addProperty("content", content);
            if (vote) {
                JsonArray options = new JsonArray();
                for (JsonElement element : req.list("vote_options")) {
                    String text = element.isJsonObject() ? StubServer.s(element.getAsJsonObject(), "content").trim() : element.getAsString().trim();
                    if (!text.isEmpty()) {
                        JsonObject option = new JsonObject();
                        option.addProperty("vote_option_id", server.newId());
                        option.addProperty("content", text);
                        option.add("voters", new JsonArray());
                        options.add(option);
                    }
                }
                if (content.isEmpty() || options.size() < 2) {
                    throw new ApiError(500, "请填写投票内容和至少两个选项");
                }
                int days = Math.max(1, req.integer("expires_day", 1));
                post.addProperty("data_type", "1");
                post.add("options", options);
                post.addProperty("expires_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L)));
            } else {
                if (content.isEmpty() && images.size() == 0 && video.isEmpty()) {
                    throw new ApiError(500, "请输入内容");
                }
                post.addProperty("data_type", "0");
                post.add("images", images);
                post.addProperty("video", video);
            }
            server.list("posts").add(post);
            JsonObject answer = new JsonObject();
            answer.addProperty("post_id", StubServer.s(post, "id"));
            return new Message("发布成功", answer);
        });

        server.route(SHOP + "post/destroy", req -> {
            JsonObject post = post(server, req.str("post_id"), false);
            if (!req.userId.equals(StubServer.s(post, "author"))) {
                throw new ApiError(500, "只能删除自己发布的内容");
            }
            server.list("posts").remove(post);
            return new Message("删除成功", null);
        });
    }

    private static JsonObject post(StubServer server, String id, boolean article) throws ApiError {
        JsonObject post = StubServer.find(server.list("posts"), "id", id);
        if (post == null || article != "2".equals(StubServer.s(post, "data_type"))) {
            throw new ApiError(500, article ? "文章不存在或已删除" : "动态不存在或已删除");
        }
        return post;
    }

    private static void addComment(StubServer server, JsonObject post, Req req) throws ApiError {
        String content = req.require("content", "请输入评论内容");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", server.newId());
        comment.addProperty("author", req.userId);
        comment.addProperty("content", content);
        comment.addProperty("created_at", StubServer.now());
        array(post, "comments").add(comment);
    }

    private static boolean expired(JsonObject post) {
        return expiresAt(post) <= System.currentTimeMillis();
    }

    private static long expiresAt(JsonObject post) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(StubServer.s(post, "expires_at")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject voteInfo(JsonObject post, String viewer) {
        int total = 0;
        boolean voted = false;
        for (JsonElement option : array(post, "options")) {
            JsonArray voters = array(option.getAsJsonObject(), "voters");
            total += voters.size();
            voted |= voters.contains(new JsonPrimitive(viewer));
        }
        JsonArray options = new JsonArray();
        for (JsonElement element : array(post, "options")) {
            JsonObject option = element.getAsJsonObject();
            JsonArray voters = array(option, "voters");
            JsonObject out = new JsonObject();
            out.addProperty("vote_option_id", StubServer.s(option, "vote_option_id"));
            out.addProperty("content", StubServer.s(option, "content"));
            out.addProperty("vote_number", voters.size());
            out.addProperty("is_vote", voters.contains(new JsonPrimitive(viewer)));
            out.addProperty("member_is_vote", voted);
            out.addProperty("vote_percent", (total == 0 ? 0 : voters.size() * 100 / total) + "%");
            options.add(out);
        }
        JsonObject info = new JsonObject();
        info.addProperty("type", "1");
        info.addProperty("title", StubServer.s(post, "content"));
        // Seconds left (0 = closed), within an int as the client reads it.
        info.addProperty("expires_time", expired(post) ? 0 : (int) Math.min(Integer.MAX_VALUE, Math.max(1, (expiresAt(post) - System.currentTimeMillis()) / 1000)));
        info.addProperty("vote_number", total);
        info.addProperty("member_is_vote", voted);
        info.addProperty("is_can_vote", !voted && !expired(post));
        info.add("vote_options", options);
        return info;
    }

    private static void addCounts(JsonObject out, JsonObject post, String viewer) {
        out.addProperty("view_number", String.valueOf(post.has("views") ? post.get("views").getAsInt() : 0));
        out.addProperty("comment_number", String.valueOf(array(post, "comments").size()));
        out.addProperty("like_number", String.valueOf(array(post, "likes").size()));
        out.addProperty("member_is_like", array(post, "likes").contains(new JsonPrimitive(viewer)));
    }

    /** One feed row (FindContentBean). */
    private static JsonObject contentRow(StubServer server, Req req, JsonObject post) {
        String type = StubServer.s(post, "data_type");
        JsonObject row = new JsonObject();
        row.addProperty("id", StubServer.s(post, "id"));
        row.addProperty("data_type", type);
        addCounts(row, post, req.userId);
        row.addProperty("created_at", StubServer.s(post, "created_at"));
        row.addProperty("updated_at", StubServer.s(post, "created_at"));
        row.addProperty("copy_url", req.baseUrl() + ("2".equals(type) ? "/share/article.html?id=" : "/share/post.html?id=") + StubServer.s(post, "id"));
        boolean own = req.userId.equals(StubServer.s(post, "author"));
        row.addProperty("is_can_edit", own);
        row.addProperty("is_can_delete", own);
        if ("2".equals(type)) {
            JsonObject article = new JsonObject();
            article.addProperty("title", StubServer.s(post, "title"));
            article.addProperty("content", StubServer.s(post, "content"));
            article.addProperty("cover", StubServer.s(post, "cover"));
            row.add("article_info", article);
        } else if ("1".equals(type)) {
            row.add("vote_info", voteInfo(post, req.userId));
        } else {
            JsonObject info = new JsonObject();
            info.addProperty("content", StubServer.s(post, "content"));
            info.addProperty("video", StubServer.s(post, "video"));
            info.add("images", post.has("images") ? post.get("images") : new JsonArray());
            row.add("post_info", info);
        }
        JsonObject author = memberInfo(server, StubServer.s(post, "author"), req.userId);
        author.addProperty("head_img_url", StubServer.s(author, "headimgurl"));
        author.addProperty("work_id", StubServer.s(post, "author"));
        row.add("member_data", author);
        return row;
    }

    // ---- articles ----

    private static void registerArticles(StubServer server) {
        server.route(SHOP + "article/show", req -> {
            JsonObject article = post(server, req.str("id"), true);
            article.addProperty("views", article.has("views") ? article.get("views").getAsInt() + 1 : 1);
            String author = StubServer.s(article, "author");
            JsonObject data = new JsonObject();
            data.addProperty("id", StubServer.s(article, "id"));
            data.addProperty("member_id", author);
            data.addProperty("title", StubServer.s(article, "title"));
            data.addProperty("cover", StubServer.s(article, "cover"));
            data.addProperty("create_time", StubServer.s(article, "created_at"));
            data.addProperty("content", StubServer.s(article, "content"));
            data.addProperty("comments_count", String.valueOf(array(article, "comments").size()));
            data.addProperty("member_is_like", array(article, "likes").contains(new JsonPrimitive(req.userId)) ? "1" : "0");
            data.addProperty("like_number", String.valueOf(array(article, "likes").size()));
            data.addProperty("view_count", StubServer.s(article, "views"));
            JsonObject member = memberInfo(server, author, req.userId);
            JsonObject answer = new JsonObject();
            answer.add("forum_member", member);
            answer.addProperty("department_position", StubServer.s(member, "department_position"));
            answer.addProperty("is_follow", follows(server, req.userId, author) ? "1" : "0");
            answer.add("article_data", data);
            return answer;
        });

        server.route(SHOP + "article/comment_list", req -> {
            JsonObject article = post(server, req.str("article_id"), true);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonElement element : array(article, "comments")) {
                JsonObject comment = element.getAsJsonObject();
                JsonObject member = memberInfo(server, StubServer.s(comment, "author"), req.userId);
                JsonObject row = new JsonObject();
                row.addProperty("id", StubServer.s(comment, "id"));
                row.addProperty("forum_article_id", StubServer.s(article, "id"));
                row.addProperty("content", StubServer.s(comment, "content"));
                row.addProperty("created_time", StubServer.s(comment, "created_at"));
                row.addProperty("member_id", StubServer.s(comment, "author"));
                row.addProperty("nickname", StubServer.s(member, "nickname"));
                row.addProperty("parent_id", "0");
                row.add("member", member);
                answer.add(0, row);
            }
            return answer;
        });

        server.route(SHOP + "article/common_store", req -> {
            addComment(server, post(server, req.str("forum_article_id"), true), req);
            return new Message("评论成功", null);
        });

        server.route(SHOP + "article/like_store", req -> toggle(post(server, req.str("article_id"), true), "likes", req.userId, "点赞成功", "已取消点赞"));

        server.route(SHOP + "article/store", req -> {
            String title = req.require("title", "请输入标题");
            String content = req.require("content", "请输入正文");
            String id = req.str("id");
            JsonObject article;
            if (id.isEmpty() || "0".equals(id)) {
                article = new JsonObject();
                article.addProperty("id", server.newId());
                article.addProperty("data_type", "2");
                article.addProperty("circle_id", "");
                article.addProperty("author", req.userId);
                article.addProperty("created_at", StubServer.now());
                server.list("posts").add(article);
            } else {
                article = post(server, id, true);
                if (!req.userId.equals(StubServer.s(article, "author"))) {
                    throw new ApiError(500, "只能编辑自己的文章");
                }
            }
            article.addProperty("title", title);
            article.addProperty("cover", req.str("cover"));
            article.addProperty("content", content);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", StubServer.s(article, "id"));
            return new Message("发布成功", answer);
        });

        server.route(SHOP + "article/delete", req -> {
            JsonObject article = post(server, req.str("id"), true);
            if (!req.userId.equals(StubServer.s(article, "author"))) {
                throw new ApiError(500, "只能删除自己发布的内容");
            }
            server.list("posts").remove(article);
            return new Message("删除成功", null);
        });

        server.route(SHOP + "article/follow", req -> {
            String target = req.require("focus_member_id", "用户不存在");
            server.requireUser(target);
            if (target.equals(req.userId)) {
                throw new ApiError(500, "不能关注自己");
            }
            for (JsonElement element : server.list("follows")) {
                JsonObject follow = element.getAsJsonObject();
                if (req.userId.equals(StubServer.s(follow, "from")) && target.equals(StubServer.s(follow, "to"))) {
                    server.list("follows").remove(follow);
                    return new Message("已取消关注", null);
                }
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("from", req.userId);
            follow.addProperty("to", target);
            server.list("follows").add(follow);
            return new Message("关注成功", null);
        });
    }

    // ---- members ----

    private static void registerMembers(StubServer server) {
        server.route(SHOP + "member/index", req -> {
            String member = req.str("member_id").isEmpty() || "0".equals(req.str("member_id")) ? req.userId : req.str("member_id");
            JsonObject user = server.requireUser(member);
            JsonObject info = memberInfo(server, member, req.userId);
            JsonObject insiders = new JsonObject();
            insiders.addProperty("department", OfficeApi.departmentName(server, StubServer.s(user, "department")));
            insiders.addProperty("position", StubServer.s(user, "zhiwei"));
            info.add("insiders_info", insiders);
            info.addProperty("follow_count", String.valueOf(followList(server, member, true).size()));
            info.addProperty("fans_count", String.valueOf(followList(server, member, false).size()));
            JsonObject answer = new JsonObject();
            answer.add("member_info", info);
            answer.addProperty("is_follow", follows(server, req.userId, member));
            answer.addProperty("is_show_follow", !member.equals(req.userId));
            return answer;
        });

        server.route(SHOP + "member/follow_fans", req -> {
            String member = req.str("member_id").isEmpty() || "0".equals(req.str("member_id")) ? req.userId : req.str("member_id");
            boolean following = !"fans".equals(req.str("type"));
            List<String> ids = followList(server, member, following);
            int page = Math.max(1, req.integer("page", 1));
            int limit = Math.max(1, req.integer("limit", 10));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(ids.size(), page * limit); i++) {
                String other = ids.get(i);
                JsonObject info = memberInfo(server, other, req.userId);
                JsonObject row = new JsonObject();
                row.addProperty("id", other);
                row.addProperty("member_id", following ? member : other);
                row.addProperty("focus_member_id", other);
                row.addProperty("operation_member_id", req.userId);
                row.addProperty("nickname", StubServer.s(info, "nickname"));
                row.addProperty("headimgurl", StubServer.s(info, "headimgurl"));
                row.addProperty("department_position", StubServer.s(info, "department_position"));
                row.addProperty("is_show_operation", !other.equals(req.userId));
                row.addProperty("user_is_follow", follows(server, req.userId, other));
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", ids.size());
            answer.add("data", rows);
            return answer;
        });
    }

    private static JsonObject memberInfo(StubServer server, String member, String viewer) {
        JsonObject user = server.user(member);
        JsonObject info = new JsonObject();
        info.addProperty("member_id", member);
        info.addProperty("nickname", StubServer.s(user, "xingming"));
        info.addProperty("headimgurl", StubServer.s(user, "headImage"));
        String department = OfficeApi.departmentName(server, StubServer.s(user, "department"));
        info.addProperty("department_position", department + (StubServer.s(user, "zhiwei").isEmpty() ? "" : " " + StubServer.s(user, "zhiwei")));
        info.addProperty("is_follow", follows(server, viewer, member));
        info.addProperty("is_show_follow", !member.equals(viewer));
        return info;
    }

    private static boolean follows(StubServer server, String from, String to) {
        return followList(server, from, true).contains(to);
    }

    /** Whom a member follows (following) or who follows them (fans), newest first. */
    private static List<String> followList(StubServer server, String member, boolean following) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : server.list("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (member.equals(StubServer.s(follow, following ? "from" : "to"))) {
                ids.add(0, StubServer.s(follow, following ? "to" : "from"));
            }
        }
        return ids;
    }

    // ---- helpers ----

    interface Row {
        JsonObject out(JsonObject item) throws ApiError;
    }

    /** One page of rows, with pagination{total, current_page, per_page, total_pages}. */
    private static JsonObject page(List<JsonObject> items, Req req, Row row) throws ApiError {
        int page = Math.max(1, req.integer("page", 1));
        int limit = Math.max(1, req.integer("limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            list.add(row.out(items.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", items.size());
        pagination.addProperty("current_page", page);
        pagination.addProperty("per_page", limit);
        pagination.addProperty("total_pages", (items.size() + limit - 1) / limit);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("pagination", pagination);
        return answer;
    }

    private static Object toggle(JsonObject item, String field, String userId, String on, String off) {
        JsonArray values = array(item, field);
        if (values.remove(new JsonPrimitive(userId))) {
            return new Message(off, null);
        }
        values.add(userId);
        return new Message(on, null);
    }

    private static void addOnce(JsonArray array, String value) {
        if (!array.contains(new JsonPrimitive(value))) {
            array.add(value);
        }
    }

    static JsonArray array(JsonObject object, String field) {
        if (!object.has(field) || !object.get(field).isJsonArray()) {
            object.add(field, new JsonArray());
        }
        return object.getAsJsonArray(field);
    }

    static JsonObject object(JsonObject object, String field) {
        if (!object.has(field) || !object.get(field).isJsonObject()) {
            object.add(field, new JsonObject());
        }
        return object.getAsJsonObject(field);
    }
}
