/* Part of the stand-in for the app's server (see PemsServer.java): the Upkeep paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The server stand-in's Upkeep paths (EquipMaintWorkOrder/*): upkeep orders built from the "upkeep" key of
 * data.json (plans, standard items, orders with their devices' results), the devices read from
 * "maintenance".devices and the teams from "maintenance".teams. Order status 1 to upkeep, 2 in upkeep,
 * 3 upkept; device status 1 not done, 2 in progress (saved), 3 done (completed).
 */
class Upkeep implements PemsServer.Area {
    private static final String[] STATUS = {"", "To upkeep", "In upkeep", "Upkept"};
    private final PemsServer server;

    Upkeep(PemsServer server) {
        this.server = server;
    }

    private JsonObject upkeep() {
        return server.data().getAsJsonObject("upkeep");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(Devices.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A device of an order as MaintWorkOrderDevices, its results as UpkeepDeviceDetailItem (one per standard item). */
    private JsonObject device(JsonObject order, JsonObject plan, JsonObject d) {
        JsonObject device = d.deepCopy();
        device.remove("results");
        JsonObject equip = find(server.data().getAsJsonObject("maintenance").getAsJsonArray("devices"), "EquipID", Devices.str(d, "EquipID"));
        device.addProperty("WorkOrderNo", Devices.str(order, "WorkOrderNo"));
        device.addProperty("EquipCode", Devices.str(equip, "EquipCode"));
        device.addProperty("EquipName", Devices.str(equip, "EquipName"));
        device.addProperty("EquipTypeName", Devices.str(equip, "EquipTypeName"));
        device.addProperty("Finished", Devices.num(d, "Status") == 3);
        JsonArray results = new JsonArray();
        for (JsonElement e : upkeep().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (Devices.num(item, "MaintStandardID") != Devices.num(plan, "MaintStandardID")) {
                continue;
            }
            JsonObject result = item.deepCopy();
            result.remove("MaintStandardID");
            result.addProperty("WorkOrderNo", Devices.str(order, "WorkOrderNo"));
            result.addProperty("EquipID", Devices.num(d, "EquipID"));
            JsonObject saved = d.has("results") ? find(d.getAsJsonArray("results"), "StandardDetailID", Devices.str(item, "StandardDetailID")) : null;
            result.add("IsNormal", saved == null ? JsonNull.INSTANCE : saved.get("IsNormal"));
            result.add("Remark", saved == null ? JsonNull.INSTANCE : saved.get("Remark"));
            results.add(result);
        }
        device.add("MaintWorkOrderDeviceResults", results);
        return device;
    }

    /** An order as UpkeepBean: its plan's names, team and counts computed from its devices. */
    private JsonObject order(JsonObject o) {
        JsonObject plan = find(upkeep().getAsJsonArray("plans"), "MaintPlanID", Devices.str(o, "MaintPlanID"));
        JsonObject team = find(server.data().getAsJsonObject("maintenance").getAsJsonArray("teams"), "ID", Devices.str(plan, "TeamID"));
        JsonObject bean = o.deepCopy();
        bean.remove("devices");
        for (String key : new String[]{"PlanName", "MaintStandardName", "MaintLevelName", "ValidPeriod"}) {
            bean.add(key, plan.get(key));
        }
        bean.addProperty("TeamName", Devices.str(team, "TeamName"));
        bean.addProperty("StatusDescription", STATUS[Devices.num(o, "Status")]);
        bean.addProperty("Expired", Devices.num(o, "Status") != 3 && Devices.str(o, "PlanEndDate").compareTo(now()) < 0);
        JsonArray devices = new JsonArray();
        int finished = 0;
        int unusual = 0;
        int minutes = 0;
        for (JsonElement e : o.getAsJsonArray("devices")) {
            JsonObject device = device(o, plan, e.getAsJsonObject());
            devices.add(device);
            if (Devices.num(device, "Status") == 3) {
                finished++;
                for (JsonElement r : device.getAsJsonArray("MaintWorkOrderDeviceResults")) {
                    if (Boolean.FALSE.equals(bool(r.getAsJsonObject(), "IsNormal"))) {
                        unusual++;
                        break;
                    }
                }
            }
            minutes += parse(device, "Days") * 1440 + parse(device, "Hours") * 60 + parse(device, "Minutes");
        }
        bean.addProperty("DeviceCount", devices.size());
        bean.addProperty("FinishedCount", finished);
        bean.addProperty("FinishedNormalCount", finished - unusual);
        bean.addProperty("FinishedUnusualCount", unusual);
        bean.addProperty("CompletionRate", devices.size() == 0 ? "0%" : finished * 100 / devices.size() + "%");
        bean.addProperty("Minutes", minutes);
        bean.add("MaintWorkOrderDevices", devices);
        return bean;
    }

    private static Boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsBoolean() : null;
    }

    private static int parse(JsonObject o, String key) {
        String v = Devices.str(o, key);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    /** Whether the date-time text lies in [from, to] (dates "yyyy-MM-dd", either may be absent). */
    private static boolean within(String time, String from, String to) {
        if (from == null && to == null) {
            return true;
        }
        return time != null && (from == null || time.compareTo(from) >= 0) && (to == null || time.substring(0, 10).compareTo(to) <= 0);
    }

    /** GetMaintWorkOrder: the orders matching the query, in data order. */
    private JsonArray list(Map<String, String> q) {
        JsonArray rows = new JsonArray();
        String search = q.getOrDefault("searchValue", "").trim();
        String member = q.get("teamMember");
        for (JsonElement e : upkeep().getAsJsonArray("orders")) {
            JsonObject bean = order(e.getAsJsonObject());
            JsonObject plan = find(upkeep().getAsJsonArray("plans"), "MaintPlanID", Devices.str(bean, "MaintPlanID"));
            JsonObject team = find(server.data().getAsJsonObject("maintenance").getAsJsonArray("teams"), "ID", Devices.str(plan, "TeamID"));
            boolean inTeam = member == null || member.isEmpty() || find(team.getAsJsonArray("Members"), "UserID", member) != null;
            String expired = q.get("expired");
            String normal = q.get("isNormal");
            if ((Devices.num(q, "status") == 0 || Devices.num(q, "status") == Devices.num(bean, "Status"))
                    && (Devices.str(bean, "WorkOrderNo").contains(search) || Devices.str(bean, "PlanName").contains(search))
                    && inTeam
                    && (expired == null || Boolean.parseBoolean(expired) == bean.get("Expired").getAsBoolean())
                    && (normal == null || Boolean.parseBoolean(normal) == (Devices.num(bean, "FinishedUnusualCount") == 0))
                    && (Devices.num(q, "teamID") == 0 || Devices.num(q, "teamID") == Devices.num(plan, "TeamID"))
                    && (Devices.num(q, "maintStandardID") == 0 || Devices.num(q, "maintStandardID") == Devices.num(plan, "MaintStandardID"))
                    && (Devices.num(q, "maintLevel") == 0 || Devices.num(q, "maintLevel") == Devices.num(plan, "MaintLevel"))
                    && within(Devices.str(bean, "PlanEndDate"), q.get("beginTime"), q.get("endTime"))
                    && within(Devices.str(bean, "FinishedTime"), q.get("beginFinishedTime"), q.get("endFinishedTime"))) {
                rows.add(bean);
            }
        }
        return rows;
    }

    /** UpdateMaintWorkOrderDevice: stores each device's times, results, description, photos and status, then moves its order. */
    private String update(String body) {
        for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject order = find(upkeep().getAsJsonArray("orders"), "WorkOrderNo", Devices.str(sent, "WorkOrderNo"));
            JsonObject device = order == null ? null : find(order.getAsJsonArray("devices"), "EquipID", Devices.str(sent, "EquipID"));
            if (device == null || Devices.num(order, "Status") == 3) {
                return Devices.fail("no such open order device");
            }
            for (String key : new String[]{"BeginTime", "EndTime", "Days", "Hours", "Minutes", "Description", "ImageFilePath", "Status"}) {
                device.add(key, sent.has(key) ? sent.get(key) : JsonNull.INSTANCE);
            }
            JsonArray results = new JsonArray();
            if (sent.has("MaintWorkOrderDeviceResults") && sent.get("MaintWorkOrderDeviceResults").isJsonArray()) {
                for (JsonElement r : sent.getAsJsonArray("MaintWorkOrderDeviceResults")) {
                    JsonObject result = new JsonObject();
                    result.add("StandardDetailID", r.getAsJsonObject().get("StandardDetailID"));
                    result.add("IsNormal", r.getAsJsonObject().has("IsNormal") ? r.getAsJsonObject().get("IsNormal") : JsonNull.INSTANCE);
                    result.add("Remark", r.getAsJsonObject().has("Remark") ? r.getAsJsonObject().get("Remark") : JsonNull.INSTANCE);
                    results.add(result);
                }
            }
            device.add("results", results);
            boolean allDone = true;
            for (JsonElement d : order.getAsJsonArray("devices")) {
                allDone &= Devices.num(d.getAsJsonObject(), "Status") == 3;
            }
            order.addProperty("Status", allDone ? 3 : 2);
            if (allDone) {
                order.addProperty("FinishedTime", now());
            }
        }
        return Devices.ok(new com.google.gson.JsonPrimitive(true));
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        if (!path.startsWith("EquipMaintWorkOrder/") || !server.data().has("upkeep")) {
            return null;
        }
        String[] p = path.split("/");
        switch (p[1]) {
            case "GetMaintWorkOrder":
                return Devices.ok(Devices.page(list(query), query, "pageSize", "pageNum"));
            case "GetSpecMaintWorkOrder": {
                JsonObject o = p.length > 2 ? find(upkeep().getAsJsonArray("orders"), "WorkOrderNo", p[2]) : null;
                return o == null ? Devices.fail("no such order") : Devices.ok(order(o));
            }
            case "UpdateMaintWorkOrderDevice":
                return update(body);
            default:
                return null;
        }
    }
}
