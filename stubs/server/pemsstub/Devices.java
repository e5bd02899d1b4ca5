/* Part of the stand-in for the app's server (see PemsServer.java): the Devices paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's Devices paths: the device ledger shared by the maintenance screens (type, area and
 * department trees, devices, repair objects, status names), the teams and users (role, members, user info) and
 * the uploaded images and voices, all from the "maintenance" key of data.json.
 */
class Devices implements PemsServer.Area {
    private final PemsServer server;

    Devices(PemsServer server) {
        this.server = server;
    }

    JsonObject maint() {
        return server.data().getAsJsonObject("maintenance");
    }

    /** CommonResponseBean2{data, msg, success}. */
    static String ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("msg", "");
        reply.addProperty("success", true);
        return reply.toString();
    }

    static String fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", msg);
        reply.addProperty("success", false);
        return reply.toString();
    }

    /** PageResponse{Count, Data} of one page (pageNum from 1) of the rows. */
    static JsonObject page(JsonArray rows, Map<String, String> query, String sizeKey, String numKey) {
        int size = Integer.parseInt(query.getOrDefault(sizeKey, "20"));
        int num = Integer.parseInt(query.getOrDefault(numKey, "1"));
        JsonArray data = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("Count", rows.size());
        page.add("Data", data);
        return page;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** A query value as an int, 0 when it's absent or empty. */
    static int num(Map<String, String> query, String key) {
        String v = query.get(key);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    JsonObject byId(String list, String key, String id) {
        for (JsonElement e : maint().getAsJsonArray(list)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject user(String id) {
        return byId("users", "UserID", id);
    }

    String userName(String id) {
        JsonObject user = user(id);
        return user == null ? null : str(user, "UserDisplayName");
    }

    /** A node of a tree (types, areas, departs) by id, or null. */
    static JsonObject node(JsonArray tree, int id) {
        for (JsonElement e : tree) {
            JsonObject n = e.getAsJsonObject();
            if (num(n, "id") == id) {
                return n;
            }
            JsonObject found = node(n.getAsJsonArray("children"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the node id is the root id or under it (0 = any). */
    boolean under(String tree, int root, int id) {
        if (root == 0 || root == id) {
            return true;
        }
        JsonObject n = node(maint().getAsJsonArray(tree), root);
        return n != null && node(n.getAsJsonArray("children"), id) != null;
    }

    /** The team as EquipTeamsBean, with its members as TeamMemberBean. */
    JsonObject team(JsonObject t) {
        JsonObject team = t.deepCopy();
        team.remove("Members");
        JsonArray members = new JsonArray();
        for (JsonElement m : t.getAsJsonArray("Members")) {
            JsonObject user = user(str(m.getAsJsonObject(), "UserID"));
            JsonObject member = new JsonObject();
            member.addProperty("TeamID", num(t, "ID"));
            member.addProperty("UserID", str(user, "UserID"));
            member.addProperty("IsLeader", m.getAsJsonObject().get("IsLeader").getAsBoolean());
            member.addProperty("UserName", str(user, "UserName"));
            member.addProperty("Tel", str(user, "Tel"));
            member.addProperty("UserDisplayName", str(user, "UserDisplayName"));
            members.add(member);
        }
        team.add("TeamMembers", members);
        return team;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> query, String body) {
        if (!server.data().has("maintenance")) {
            return null;
        }
        String[] p = path.split("/");
        String tail = p.length > 2 ? p[2] : null;
        switch (p[0] + "/" + (p.length > 1 ? p[1] : "")) {
            case "EquipType/GetEquipTypes":
                return ok(maint().get("types"));
            case "EquipArea/GetEquipAreas":
                return ok(maint().get("areas"));
            case "EquipDepart/GetEquipDeparts":
                return ok(maint().get("departs"));
            case "EquipArea/GetSpecEquipArea": {
                JsonObject n = node(maint().getAsJsonArray("areas"), Integer.parseInt(tail));
                if (n == null) {
                    return fail("no such area");
                }
                JsonObject area = new JsonObject();
                area.addProperty("id", num(n, "id"));
                area.addProperty("name", str(n, "name"));
                area.addProperty("rowNo", num(n, "rowNo"));
                area.addProperty("HasChildren", n.getAsJsonArray("children").size() > 0);
                return ok(area);
            }
            case "EquipStatusConfig/GetAllStatusConfig": {
                // StatusConfigBean{ID, RowNo, StatusName, StatusAlias}
                JsonArray statuses = new JsonArray();
                for (JsonElement e : maint().getAsJsonArray("statuses")) {
                    JsonObject status = new JsonObject();
                    status.addProperty("ID", num(e.getAsJsonObject(), "ID"));
                    status.addProperty("RowNo", statuses.size() + 1);
                    status.addProperty("StatusName", str(e.getAsJsonObject(), "Name"));
                    status.addProperty("StatusAlias", str(e.getAsJsonObject(), "Name"));
                    statuses.add(status);
                }
                return ok(statuses);
            }
            case "EquipAccount/GetEquipAccountColumn":
                return ok(ledger().get("columns"));
            case "EquipAccount/GetEquipAccountColumnEnum":
                return ok(ledger().get("enums"));
            case "Equip/GetAllEquip": {
                JsonObject filter = JsonParser.parseString(body).getAsJsonObject();
                JsonArray rows = new JsonArray();
                for (JsonElement e : devices(filter)) {
                    JsonObject row = ledgerRow(e.getAsJsonObject());
                    if (matches(filter, row, "Field22") && matches(filter, row, "Field23") && matches(filter, row, "Field24")) {
                        rows.add(row);
                    }
                }
                return ok(page(sorted(rows, query), query, "pageSize", "pageNum"));
            }
            case "Equip/GetEquip": {
                JsonObject filter = new JsonObject();
                filter.addProperty("EquipName", query.get("searchValue"));
                filter.addProperty("EquipTypeId", num(query, "equipType"));
                filter.addProperty("DepartmentId", num(query, "depart"));
                filter.addProperty("AreaId", num(query, "area"));
                filter.addProperty("Status", num(query, "status"));
                return ok(page(devices(filter), query, "pageSize", "pageNum"));
            }
            case "Equip/GetEquipByEquipId": {
                JsonArray rows = new JsonArray();
                for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
                    for (JsonElement d : maint().getAsJsonArray("devices")) {
                        JsonObject device = d.getAsJsonObject();
                        if (id.getAsString().equals(str(device, "EquipID")) || id.getAsString().equals(str(device, "EquipCode"))) {
                            rows.add(ledgerRow(device));
                        }
                    }
                }
                return ok(rows);
            }
            case "EquipRepairObject/GetAll": {
                JsonArray rows = new JsonArray();
                String key = query.getOrDefault("key", "").trim();
                for (JsonElement e : maint().getAsJsonArray("repairObjects")) {
                    JsonObject o = e.getAsJsonObject();
                    if (str(o, "Name").contains(key) && under("types", num(query, "equipTypeId"), num(o, "EquipTypeId"))) {
                        rows.add(o);
                    }
                }
                return ok(page(rows, query, "pageSize", "pageNum"));
            }
            case "EquipTeam/GetUserRole": {
                JsonElement role = maint().getAsJsonObject("roles").get(tail);
                return ok(role == null ? new com.google.gson.JsonPrimitive(1) : role);
            }
            case "EquipTeam/GetEquipTeams": {
                JsonArray teams = new JsonArray();
                for (JsonElement t : maint().getAsJsonArray("teams")) {
                    teams.add(team(t.getAsJsonObject()));
                }
                return ok(teams);
            }
            case "EquipTeam/GetEquipTeam": {
                JsonObject t = byId("teams", "ID", tail);
                return t == null ? fail("no such team") : ok(team(t));
            }
            case "EquipTeam/GetTeamMembers": {
                // The members of every team the user is in; all members for a user in no team (the dispatcher).
                JsonArray members = new JsonArray();
                JsonArray all = new JsonArray();
                for (JsonElement t : maint().getAsJsonArray("teams")) {
                    JsonArray teamMembers = team(t.getAsJsonObject()).getAsJsonArray("TeamMembers");
                    all.addAll(teamMembers);
                    for (JsonElement m : teamMembers) {
                        if (tail.equals(str(m.getAsJsonObject(), "UserID"))) {
                            members.addAll(teamMembers);
                            break;
                        }
                    }
                }
                return ok(members.size() == 0 ? all : members);
            }
            case "User/Get": {
                JsonObject user = user(tail);
                if (user == null) {
                    return fail("no such user");
                }
                JsonObject info = new JsonObject();
                JsonObject member = new JsonObject();
                member.addProperty("MobilePIN", str(user, "Tel"));
                JsonObject mean = new JsonObject();
                mean.add("Departments", user.get("Departments"));
                mean.addProperty("UserDisplayName", str(user, "UserDisplayName"));
                mean.addProperty("UserName", str(user, "UserName"));
                info.add("member", member);
                info.add("user", mean);
                return ok(info);
            }
            case "Equip/UploadEquipImage":
                return ok(store("image", body));
            case "Equip/UploadEquipVoice":
                return ok(store("voice", body));
            case "Equip/DownloadEquipImage":
            case "Equip/DownloadEquipVoice": {
                JsonObject file = byId("uploads", "FileName", query.get("fileName"));
                return file == null ? null : Base64.getDecoder().decode(str(file, "Content"));
            }
            default:
                return null;
        }
    }

    /** The ledger's dynamic columns, their enums and each device's column values ("devices" of data.json). */
    JsonObject ledger() {
        return server.data().getAsJsonObject("devices");
    }

    /** A device as a ledger row: its fields plus its dynamic column values, an enum column also as FieldNName. */
    JsonObject ledgerRow(JsonObject device) {
        JsonObject row = device.deepCopy();
        JsonObject fields = ledger().getAsJsonObject("fields").getAsJsonObject(str(device, "EquipID"));
        if (fields != null) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                row.add(field.getKey(), field.getValue());
                for (JsonElement e : ledger().getAsJsonArray("enums")) {
                    JsonObject en = e.getAsJsonObject();
                    if (field.getKey().equals("Field" + num(en, "ColumnID")) && field.getValue().getAsInt() == num(en, "EnumID")) {
                        row.addProperty(field.getKey() + "Name", str(en, "EnumName"));
                    }
                }
            }
        }
        return row;
    }

    /** Whether the row has the enum value the filter asks for in the column (0 = any). */
    static boolean matches(JsonObject filter, JsonObject row, String column) {
        return num(filter, column) == 0 || num(filter, column) == num(row, column);
    }

    /** The devices that match a GetAllEquipRequestBean (0 / empty = any), in stored order. */
    JsonArray devices(JsonObject f) {
        JsonArray rows = new JsonArray();
        String code = str(f, "EquipCode");
        String name = str(f, "EquipName");
        for (JsonElement e : maint().getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if ((code == null || str(d, "EquipCode").contains(code.trim()))
                    && (name == null || str(d, "EquipName").contains(name.trim()))
                    && under("types", num(f, "EquipTypeId"), num(d, "EquipTypeId"))
                    && under("areas", num(f, "AreaId"), num(d, "AreaId"))
                    && under("departs", num(f, "DepartmentId"), num(d, "DepartmentId"))
                    && (num(f, "Status") == 0 || num(f, "Status") == num(d, "Status"))
                    && (num(f, "EquipID") == 0 || num(f, "EquipID") == num(d, "EquipID"))) {
                rows.add(d);
            }
        }
        return rows;
    }

    /** The rows by the field that orderByField names (in any case), ascending when isAsc; as they are without it. */
    static JsonArray sorted(JsonArray rows, Map<String, String> query) {
        String field = query.get("orderByField");
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(e -> list.add(e.getAsJsonObject()));
        if (field != null) {
            Comparator<JsonObject> order = (a, b) -> {
                JsonPrimitive x = value(a, field);
                JsonPrimitive y = value(b, field);
                return x.isNumber() && y.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            };
            list.sort(Boolean.parseBoolean(query.get("isAsc")) ? order : order.reversed());
        }
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    /** The row's value of the field whose name matches in any case ("" when it has none). */
    static JsonPrimitive value(JsonObject row, String field) {
        for (String key : row.keySet()) {
            if (key.equalsIgnoreCase(field) && row.get(key).isJsonPrimitive()) {
                return row.getAsJsonPrimitive(key);
            }
        }
        return new JsonPrimitive("");
    }

    /**
     * Keeps each file of a multipart upload (read byte for byte as ISO-8859-1) under a new name, its bytes
     * base64, and returns the names.
     */
    JsonArray store(String kind, String body) {
        JsonArray names = new JsonArray();
        JsonArray uploads = maint().getAsJsonArray("uploads");
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int at = part.indexOf("filename=\"");
            if (head < 0 || at < 0) {
                continue;
            }
            String original = new String(part.substring(at + 10, part.indexOf('"', at + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            JsonObject file = new JsonObject();
            file.addProperty("FileName", kind + "_" + (uploads.size() + 1) + "_" + original);
            file.addProperty("Kind", kind);
            file.addProperty("Size", content.length);
            file.addProperty("Content", Base64.getEncoder().encodeToString(content));
            uploads.add(file);
            names.add(str(file, "FileName"));
        }
        return names;
    }
}
