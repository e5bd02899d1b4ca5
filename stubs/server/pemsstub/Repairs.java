/* Part of the stand-in for the app's server (see PemsServer.java): the Repairs paths. */
package pemsstub;

import static pemsstub.Devices.fail;
import static pemsstub.Devices.num;
import static pemsstub.Devices.ok;
import static pemsstub.Devices.page;
import static pemsstub.Devices.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's Repairs paths: repair orders moving through their states (1 reported, 2 dispatched,
 * 3 started, 7 paused, 4 finished, 5 evaluated, 6 cancelled; sent back = reported again), their actions,
 * assistants and consumables, and the repair settings, from the "maintenance" key of data.json.
 */
class Repairs implements PemsServer.Area {
    private static final String[] STATUS = {"", "Not dispatched", "To be repaired", "Under repair", "To be reviewed",
            "Finished", "Cancelled", "Paused"};
    private static final String[] ACTION = {"", "Reported", "Dispatched", "Grabbed", "Started", "Paused", "Resumed",
            "Finished", "Evaluated", "Cancelled", "Sent back", "Redispatched", "Assistants added"};
    private final PemsServer server;
    private final Devices ledger;

    Repairs(PemsServer server) {
        this.server = server;
        this.ledger = new Devices(server);
    }

    private JsonObject maint() {
        return server.data().getAsJsonObject("maintenance");
    }

    private JsonArray orders() {
        return maint().getAsJsonArray("repairOrders");
    }

    /** Seed times are written relative to today ("-14d 09:30:00"); they become dates on first use. */
    private void resolveSeedTimes() {
        for (String[] list : new String[][]{{"repairOrders", "RepairApplyTime"}, {"repairActions", "OperateTime"}}) {
            for (JsonElement e : maint().getAsJsonArray(list[0])) {
                String time = str(e.getAsJsonObject(), list[1]);
                if (time != null && time.startsWith("-")) {
                    int days = Integer.parseInt(time.substring(1, time.indexOf('d')));
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
                    e.getAsJsonObject().addProperty(list[1], day + time.substring(time.indexOf(' ')));
                }
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject order(int id) {
        for (JsonElement e : orders()) {
            if (num(e.getAsJsonObject(), "ID") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The stored order as EquipRepairBean, with its names looked up. */
    private JsonObject bean(JsonObject o) {
        JsonObject b = o.deepCopy();
        b.remove("Consumables");
        int status = num(o, "Status");
        b.addProperty("StatusDescription", STATUS[status]);
        b.addProperty("UrgentDescription", num(o, "Urgent") == 2 ? "Urgent" : "Normal");
        b.addProperty("RepairSrcDescription", num(o, "RepairSrc") == 2 ? "Inspection" : "Reported");
        JsonObject device = ledger.byId("devices", "EquipID", str(o, "EquipID"));
        JsonObject type = Devices.node(maint().getAsJsonArray("types"), num(o, "EquipTypeId"));
        b.addProperty("EquipTypeName", type == null ? null : str(type, "name"));
        b.addProperty("DepartName", device == null ? null : str(device, "DepartmentName"));
        JsonArray path = new JsonArray();
        areaPath(maint().getAsJsonArray("areas"), num(o, "FaultAreaID"), path);
        b.add("FaultAreaNameList", path);
        b.addProperty("FaultAreaName", path.size() == 0 ? null : path.get(path.size() - 1).getAsString());
        JsonObject team = ledger.byId("teams", "ID", str(o, "RepairTeam"));
        b.addProperty("RepairTeamName", team == null ? null : str(team, "TeamName"));
        JsonObject repairman = ledger.user(str(o, "Repairman"));
        b.addProperty("RepairmanName", repairman == null ? null : str(repairman, "UserDisplayName"));
        b.addProperty("RepairmanTel", repairman == null ? null : str(repairman, "Tel"));
        b.addProperty("CreaterName", ledger.userName(str(o, "Creater")));
        return b;
    }

    private static boolean areaPath(JsonArray tree, int id, JsonArray path) {
        for (JsonElement e : tree) {
            JsonObject n = e.getAsJsonObject();
            path.add(str(n, "name"));
            if (num(n, "id") == id || areaPath(n.getAsJsonArray("children"), id, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private boolean inTeam(String user, int teamId, boolean leaderOnly) {
        JsonObject team = ledger.byId("teams", "ID", String.valueOf(teamId));
        if (team != null) {
            for (JsonElement m : team.getAsJsonArray("Members")) {
                if (user.equals(str(m.getAsJsonObject(), "UserID")) && (!leaderOnly || m.getAsJsonObject().get("IsLeader").getAsBoolean())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the order is the user's own task: repairman, assistant, or (with team members) of a team they lead. */
    private boolean mine(JsonObject o, String user, boolean teamMembers) {
        if (user.equals(str(o, "Repairman"))) {
            return true;
        }
        for (JsonElement a : o.getAsJsonArray("Assistant")) {
            if (user.equals(a.getAsString())) {
                return true;
            }
        }
        return teamMembers && num(o, "Status") != 1 && inTeam(user, num(o, "RepairTeam"), true);
    }

    /** Whether an order waiting for dispatch may be grabbed by the user: one of the teams it was reported to (any team if none). */
    private boolean grabbable(JsonObject o, String user) {
        JsonArray teams = o.has("Teams") ? o.getAsJsonArray("Teams") : new JsonArray();
        for (JsonElement t : teams) {
            if (inTeam(user, t.getAsInt(), false)) {
                return true;
            }
        }
        return teams.size() == 0;
    }

    /** The filters the lists share: search text, type, area, department, dates, urgency, detention. */
    private boolean matches(JsonObject o, Map<String, String> q) {
        String search = q.getOrDefault("searchValue", "").trim();
        String day = day(str(o, "RepairApplyTime"));
        JsonObject device = ledger.byId("devices", "EquipID", str(o, "EquipID"));
        String detention = q.get("detention");
        return (search.isEmpty() || (str(o, "EquipName") + " " + str(o, "RepairWorkOrderNo") + " " + str(o, "FaultDescription")).contains(search))
                && ledger.under("types", Devices.num(q, "equipType"), num(o, "EquipTypeId"))
                && ledger.under("areas", Devices.num(q, "area"), num(o, "FaultAreaID"))
                && (Devices.num(q, "departId") == 0 || (device != null && ledger.under("departs", Devices.num(q, "departId"), num(device, "DepartmentId"))))
                && (q.get("beginTime") == null || day.compareTo(day(q.get("beginTime"))) >= 0)
                && (q.get("endTime") == null || day.compareTo(day(q.get("endTime"))) <= 0)
                && (Devices.num(q, "urgent") == 0 || Devices.num(q, "urgent") == num(o, "Urgent"))
                && (detention == null || Arrays.asList(detention.split(",")).contains(String.valueOf(num(o, "Detention"))));
    }

    /** The day of a time as yyyy-MM-dd ("2026-12-1 08:00" too), so days compare as text. */
    private static String day(String time) {
        String[] ymd = time.trim().split(" ")[0].split("-");
        return String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    private static boolean inStatus(JsonObject o, String status) {
        return status == null || status.trim().isEmpty() || "null".equals(status)
                || Arrays.asList(status.split(",")).contains(String.valueOf(num(o, "Status")));
    }

    /** Newest first. */
    private JsonArray list(java.util.function.Predicate<JsonObject> keep) {
        JsonArray rows = new JsonArray();
        for (int i = orders().size() - 1; i >= 0; i--) {
            JsonObject o = orders().get(i).getAsJsonObject();
            if (keep.test(o)) {
                rows.add(bean(o));
            }
        }
        return rows;
    }

    private void act(JsonObject o, int action, String operator, String remark) {
        JsonObject a = new JsonObject();
        a.addProperty("ID", maint().getAsJsonArray("repairActions").size() + 1);
        a.addProperty("RepairID", num(o, "ID"));
        a.addProperty("Action", action);
        a.addProperty("ActionDescription", ACTION[action]);
        a.addProperty("OperatorID", operator);
        a.addProperty("OperateTime", now());
        a.addProperty("Remark", remark);
        maint().getAsJsonArray("repairActions").add(a);
    }

    /**
     * Moves the order to the new status if it is in one of the given ones, and records the action; the
     * request's remark is also kept on the order under its own name.
     */
    private String move(JsonObject request, List<Integer> from, int to, int action, String remarkKey) {
        JsonObject o = order(num(request, "ID"));
        if (o == null) {
            return fail("no such repair order");
        }
        if (!from.contains(num(o, "Status"))) {
            return fail("the order is " + STATUS[num(o, "Status")]);
        }
        o.addProperty("Status", to);
        if (remarkKey != null) {
            o.addProperty(remarkKey, str(request, remarkKey));
        }
        act(o, action, str(request, "Operator"), remarkKey == null ? null : str(request, remarkKey));
        return ok(new JsonPrimitive(true));
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        if (!server.data().has("maintenance")) {
            return null;
        }
        resolveSeedTimes();
        String[] p = path.split("/");
        String tail = p.length > 2 ? p[2] : null;
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
        switch (p[0] + "/" + (p.length > 1 ? p[1] : "")) {
            case "EquipRemind/GetRepairMessagePushCfg":
                return ok(maint().get("pushConfig"));
            case "Consumable/GetCategorys":
                return ok(maint().get("categories"));
            case "Consumable/GetConsumables": { // category 0 = all
                JsonArray rows = new JsonArray();
                for (JsonElement c : maint().getAsJsonArray("consumables")) {
                    if (Devices.num(query, "categoryID") == 0 || query.get("categoryID").equals(str(c.getAsJsonObject(), "Category"))) {
                        rows.add(c);
                    }
                }
                return ok(rows);
            }
            case "EquipRepair/GetEquipRepair":
                return ok(page(list(o -> matches(o, query) && inStatus(o, query.get("status"))
                        && (Devices.num(query, "team") == 0 || Devices.num(query, "team") == num(o, "RepairTeam"))
                        && (query.get("creater") == null || query.get("creater").equals(str(o, "Creater")))), query, "pageSize", "pageNum"));
            case "EquipRepair/GetEquipRepairForRepairman": {
                String repairman = query.get("repairman");
                String snatcher = query.get("snatchRepairman");
                boolean members = !"false".equals(query.get("containTeamMember"));
                return ok(page(list(o -> matches(o, query) && inStatus(o, query.get("status"))
                        && (repairman == null || mine(o, repairman, members))
                        && (snatcher == null || (num(o, "Status") == 1 && grabbable(o, snatcher)))), query, "pageSize", "pageNum"));
            }
            case "EquipRepair/GetStatusCountByRepairman": {
                String user = query.getOrDefault("RepairMan", "");
                boolean members = !"false".equals(query.get("containTeamMember"));
                int[] count = new int[8];
                for (JsonElement e : orders()) {
                    JsonObject o = e.getAsJsonObject();
                    if (matches(o, query) && (num(o, "Status") == 1 ? grabbable(o, user) : mine(o, user, members))) {
                        count[num(o, "Status")]++;
                    }
                }
                JsonObject c = new JsonObject();
                c.addProperty("NoAssigned", count[1]);
                c.addProperty("ToBeRepaired", count[2]);
                c.addProperty("UnderRepair", count[3] + count[7]);
                c.addProperty("ToBeReviewed", count[4]);
                c.addProperty("Finish", count[5]);
                c.addProperty("Cancel", count[6]);
                c.addProperty("Count", Arrays.stream(count).sum());
                return ok(c);
            }
            case "EquipRepair/GetEquipRepairByRepairId": {
                JsonArray rows = new JsonArray();
                for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
                    JsonObject o = order(id.getAsInt());
                    if (o != null) {
                        rows.add(bean(o));
                    }
                }
                return ok(rows);
            }
            case "EquipRepair/GetRepairAction": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : maint().getAsJsonArray("repairActions")) {
                    JsonObject a = e.getAsJsonObject();
                    if (tail.equals(str(a, "RepairID"))) {
                        JsonObject row = a.deepCopy();
                        JsonObject user = ledger.user(str(a, "OperatorID"));
                        row.addProperty("OperatorName", user == null ? str(a, "OperatorID") : str(user, "UserDisplayName"));
                        row.addProperty("Tel", user == null ? null : str(user, "Tel"));
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "EquipRepair/GetRepairAssistant": {
                JsonObject o = order(Integer.parseInt(tail));
                JsonArray rows = new JsonArray();
                for (JsonElement a : o == null ? new JsonArray() : o.getAsJsonArray("Assistant")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Assistant", a.getAsString());
                    row.addProperty("AssistantName", ledger.userName(a.getAsString()));
                    row.addProperty("TeamID", num(o, "RepairTeam"));
                    row.addProperty("RepairID", num(o, "ID"));
                    rows.add(row);
                }
                return ok(rows);
            }
            case "EquipRepair/AddRepairAssistant": {
                JsonObject o = order(Devices.num(query, "repairId"));
                if (o == null) {
                    return fail("no such repair order");
                }
                JsonArray assistants = new JsonArray();
                for (JsonElement a : JsonParser.parseString(body).getAsJsonArray()) {
                    assistants.add(str(a.getAsJsonObject(), "Assistant"));
                }
                o.add("Assistant", assistants);
                act(o, 12, query.get("operatorId"), null);
                return ok(new JsonPrimitive(true));
            }
            case "EquipRepair/DispatchRepairWorkOrder":
            case "EquipRepair/RedispatchRepairWorkOrder": {
                boolean again = p[1].startsWith("Re");
                for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject o = order(num(d, "ID"));
                    if (o == null || (again ? num(o, "Status") > 3 && num(o, "Status") != 7 : num(o, "Status") != 1)) {
                        return fail("the order can't be dispatched");
                    }
                    o.addProperty("RepairTeam", num(d, "RepairTeam"));
                    o.addProperty("Repairman", str(d, "Repairman"));
                    if (num(o, "Status") == 1) {
                        o.addProperty("Status", 2);
                    }
                    act(o, again ? 11 : 2, str(d, "Operator"), str(d, "RedispatchDescription"));
                }
                return ok(new JsonPrimitive(true));
            }
            case "EquipRepair/SnatchRepairWorkOrder": {
                JsonObject o = order(num(request, "ID"));
                if (o != null && num(o, "Status") == 1) {
                    o.addProperty("RepairTeam", num(request, "RepairTeam"));
                    o.addProperty("Repairman", str(request, "Repairman"));
                }
                return move(request, Arrays.asList(1), 2, 3, null);
            }
            case "EquipRepair/StartRepairWorkOrder":
                return move(request, Arrays.asList(2), 3, 4, null);
            case "EquipRepair/PauseRepairWorkOrder":
                return move(request, Arrays.asList(3), 7, 5, "PauseDescription");
            case "EquipRepair/UnpauseRepairWorkOrder":
                return move(request, Arrays.asList(7), 3, 6, null);
            case "EquipRepair/FinishRepairWorkOrder": {
                JsonObject o = order(num(request, "ID"));
                if (o != null && (num(o, "Status") == 3 || num(o, "Status") == 7)) {
                    o.add("FinishImageFile", request.has("FinishImageFile") ? request.get("FinishImageFile") : new JsonArray());
                    o.add("Consumables", request.has("Consumables") ? request.get("Consumables") : new JsonArray());
                }
                return move(request, Arrays.asList(3, 7), 4, 7, "FinishDescription");
            }
            case "EquipRepair/ConfirmRepairWorkOrder": {
                JsonObject o = order(num(request, "ID"));
                if (o != null && num(o, "Status") == 4) {
                    o.addProperty("ConfirmStar", num(request, "ConfirmStar"));
                    o.addProperty("SignatureFile", str(request, "SignatureFile"));
                }
                return move(request, Arrays.asList(4), 5, 8, "ConfirmComment");
            }
            case "EquipRepair/CancelRepairWorkOrder":
                return move(request, Arrays.asList(1, 2, 3, 7), 6, 9, "CancelDescription");
            case "EquipRepair/BackRepairWorkOrder": {
                JsonObject o = order(num(request, "ID"));
                if (o != null && Arrays.asList(2, 3, 7).contains(num(o, "Status"))) {
                    o.add("Repairman", null);
                    o.addProperty("RepairTeam", 0);
                    o.add("Assistant", new JsonArray());
                }
                return move(request, Arrays.asList(2, 3, 7), 1, 10, "BackDescription");
            }
            case "EquipRepair/AddRepairWorkOrder":
                return ok(add(request));
            case "EquipRepair/GetConsumable": {
                JsonObject o = order(Integer.parseInt(tail));
                JsonArray rows = new JsonArray();
                for (JsonElement e : o == null || !o.has("Consumables") ? new JsonArray() : o.getAsJsonArray("Consumables")) {
                    JsonObject c = ledger.byId("consumables", "ID", str(e.getAsJsonObject(), "ConsumableID"));
                    if (c != null) {
                        JsonObject row = c.deepCopy();
                        row.addProperty("Count", str(e.getAsJsonObject(), "Count"));
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            default:
                return null;
        }
    }

    /** A reported fault becomes a new order waiting for dispatch. */
    private JsonElement add(JsonObject r) {
        JsonObject o = new JsonObject();
        int id = 0;
        for (JsonElement e : orders()) {
            id = Math.max(id, num(e.getAsJsonObject(), "ID"));
        }
        o.addProperty("ID", id + 1);
        o.addProperty("RepairWorkOrderNo", "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", id + 1));
        for (String key : new String[]{"Applicant", "ApplicantTel", "EquipID", "IsAccountEquip", "EquipName", "EquipTypeId", "Urgent",
                "FaultAreaID", "FaultDescription", "FaultImageFile", "VoiceFile", "VoiceDuration", "Teams", "RepairSrc",
                "InspectWorkOrderNo", "Creater", "IsRepairObject"}) {
            if (r.has(key)) {
                o.add(key, r.get(key));
            }
        }
        if (!o.has("FaultImageFile") || o.get("FaultImageFile").isJsonNull()) {
            o.add("FaultImageFile", new JsonArray());
        }
        o.addProperty("RepairTeam", 0);
        o.add("Repairman", null);
        o.addProperty("RepairApplyTime", now());
        o.addProperty("Status", 1);
        o.add("Assistant", new JsonArray());
        o.addProperty("Detention", 0);
        o.add("Consumables", new JsonArray());
        orders().add(o);
        act(o, 1, str(r, "Operator"), str(r, "FaultDescription"));
        return new JsonPrimitive(num(o, "ID"));
    }
}
