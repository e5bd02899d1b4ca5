/* Part of the stand-in for the app's server (see PemsServer.java): the Inspections paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's Inspections paths (EquipInspectWorkOrder/*, EquipInspectPlan/*): the inspection orders of
 * the "inspections" key of data.json, built into InspectBean / InspectWorkOrderDevice shapes from their plan (name,
 * team, standard items), the ledger's devices ("maintenance".devices) and each device's stored results. Confirming
 * a device stores its results, judges it normal or not, and moves the order on (1 to inspect, 2 inspecting,
 * 3 inspected); cancelling sets status 5 (4 is overdue).
 */
class Inspections implements PemsServer.Area {
    private final PemsServer server;
    private final Devices ledger;

    Inspections(PemsServer server) {
        this.server = server;
        this.ledger = new Devices(server);
    }

    JsonObject data() {
        return server.data().getAsJsonObject("inspections");
    }

    JsonObject plan(int id) {
        for (JsonElement e : data().getAsJsonArray("plans")) {
            if (Devices.num(e.getAsJsonObject(), "ID") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject order(String no) {
        for (JsonElement e : data().getAsJsonArray("orders")) {
            if (no.equals(Devices.str(e.getAsJsonObject(), "WorkOrderNo"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        if (!server.data().has("inspections")) {
            return null;
        }
        String[] p = path.split("/");
        String tail = p.length > 2 ? p[2] : null;
        switch (p[0] + "/" + (p.length > 1 ? p[1] : "")) {
            case "EquipInspectPlan/GetInspectPlan": {
                JsonArray plans = new JsonArray();
                for (JsonElement e : data().getAsJsonArray("plans")) {
                    JsonObject plan = new JsonObject();
                    plan.addProperty("ID", Devices.num(e.getAsJsonObject(), "ID"));
                    plan.addProperty("PlanName", Devices.str(e.getAsJsonObject(), "PlanName"));
                    plans.add(plan);
                }
                return Devices.ok(Devices.page(plans, query, "pageSize", "pageNum"));
            }
            case "EquipInspectWorkOrder/GetInspectWorkOrder":
                return Devices.ok(Devices.page(list(query), query, "pageSize", "pageNum"));
            case "EquipInspectWorkOrder/GetSpecInspectWorkOrder": {
                JsonObject o = order(tail);
                return o == null ? Devices.fail("no such order") : Devices.ok(bean(o, 0));
            }
            case "EquipInspectWorkOrder/GetInspectWorkOrderByDevice":
                return Devices.ok(byDevice(Integer.parseInt(tail), query.get("userId")));
            case "EquipInspectWorkOrder/CancelInspectWorkOrder": {
                JsonObject r = JsonParser.parseString(body).getAsJsonObject();
                JsonObject o = order(Devices.str(r, "WorkOrderNo"));
                if (o == null || Devices.num(o, "Status") == 3 || Devices.num(o, "Status") == 5) {
                    return Devices.fail("the order can't be cancelled");
                }
                o.addProperty("Status", 5);
                o.addProperty("CancelDescription", Devices.str(r, "CancelDescription"));
                o.addProperty("CancelName", ledger.userName(Devices.str(r, "Canceler")));
                o.addProperty("CancelTime", now());
                return Devices.ok(new com.google.gson.JsonPrimitive(true));
            }
            case "EquipInspectWorkOrder/ConfirmInspectWorkOrderDevice":
                return confirm(JsonParser.parseString(body).getAsJsonObject());
            default:
                return null;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Whether the user sees the order: a role-4 user (administrator) sees all, others their plan's team's. */
    boolean visible(JsonObject o, String userId) {
        if (userId == null || "4".equals(Devices.str(ledger.maint().getAsJsonObject("roles"), userId))) {
            return true;
        }
        JsonObject team = ledger.byId("teams", "ID", Devices.str(plan(Devices.num(o, "InspectPlanID")), "TeamID"));
        for (JsonElement m : team == null ? new JsonArray() : team.getAsJsonArray("Members")) {
            if (userId.equals(Devices.str(m.getAsJsonObject(), "UserID"))) {
                return true;
            }
        }
        return false;
    }

    /** The orders of a status, plan, normal flag and plan-begin date range that the user sees, sorted by a field. */
    JsonArray list(Map<String, String> query) {
        List<JsonObject> rows = new ArrayList<>();
        String begin = query.get("beginTime");
        String end = query.get("endTime");
        for (JsonElement e : data().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject b = bean(o, 0);
            String date = Devices.str(o, "PlanBeginDate").substring(0, 10);
            if ((Devices.num(query, "status") == 0 || Devices.num(query, "status") == Devices.num(o, "Status"))
                    && (Devices.num(query, "planID") == 0 || Devices.num(query, "planID") == Devices.num(o, "InspectPlanID"))
                    && (query.get("isNormal") == null || b.get("IsNormal").isJsonNull() == false
                        && Boolean.parseBoolean(query.get("isNormal")) == b.get("IsNormal").getAsBoolean())
                    && (begin == null || date.compareTo(begin.substring(0, 10)) >= 0)
                    && (end == null || date.compareTo(end.substring(0, 10)) <= 0)
                    && visible(o, query.get("userId"))) {
                b.remove("InspectWorkOrderDevices");
                rows.add(b);
            }
        }
        String field = query.getOrDefault("orderByField", "PlanBeginDate");
        Comparator<JsonObject> order = Comparator.comparing(o -> String.valueOf(Devices.str(o, field)));
        rows.sort("true".equals(query.get("isAsc")) ? order : order.reversed());
        JsonArray result = new JsonArray();
        rows.forEach(result::add);
        return result;
    }

    /** The open orders (to inspect, inspecting) in which the device waits for inspection, each with only that device. */
    JsonElement byDevice(int equipId, String userId) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            int status = Devices.num(o, "Status");
            if ((status == 1 || status == 2) && visible(o, userId)) {
                for (JsonElement d : o.getAsJsonArray("devices")) {
                    if (Devices.num(d.getAsJsonObject(), "EquipID") == equipId && !isTrue(d.getAsJsonObject(), "IsInspected")) {
                        orders.add(bean(o, equipId));
                    }
                }
            }
        }
        if (orders.size() == 0) {
            return JsonNull.INSTANCE;
        }
        JsonObject found = new JsonObject();
        found.add("InspectWorkOrders", orders);
        return found;
    }

    static boolean isTrue(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** The order as an InspectBean, with its counts computed from its devices; with only one device if equipId > 0. */
    JsonObject bean(JsonObject o, int equipId) {
        JsonObject plan = plan(Devices.num(o, "InspectPlanID"));
        JsonObject b = new JsonObject();
        for (String key : new String[]{"WorkOrderNo", "InspectPlanID", "Status", "PlanBeginDate", "PlanEndDate", "FinishedTime",
                "CancelDescription", "CancelName", "CancelTime"}) {
            if (o.has(key)) {
                b.add(key, o.get(key));
            }
        }
        for (String key : new String[]{"PlanName", "InspectStandardName", "InspectLevelName", "ValidPeriod"}) {
            b.add(key, plan.get(key));
        }
        JsonObject team = ledger.team(ledger.byId("teams", "ID", Devices.str(plan, "TeamID")));
        b.addProperty("TeamName", Devices.str(team, "TeamName"));
        JsonArray names = new JsonArray();
        for (JsonElement m : team.getAsJsonArray("TeamMembers")) {
            names.add(Devices.str(m.getAsJsonObject(), "UserDisplayName"));
        }
        b.add("TeamMemberName", names);
        b.addProperty("StatusDescription", new String[]{"", "To inspect", "Inspecting", "Inspected", "Overdue", "Canceled"}[Devices.num(o, "Status")]);
        JsonArray devices = new JsonArray();
        int finished = 0;
        int normal = 0;
        for (JsonElement e : o.getAsJsonArray("devices")) {
            JsonObject d = device(o, plan, e.getAsJsonObject());
            if (isTrue(d, "IsInspected")) {
                finished++;
                normal += isTrue(d, "IsNormal") ? 1 : 0;
            }
            if (equipId == 0 || Devices.num(d, "EquipID") == equipId) {
                devices.add(d);
            }
        }
        int count = o.getAsJsonArray("devices").size();
        b.addProperty("DeviceCount", count);
        b.addProperty("FinishedCount", finished);
        b.addProperty("FinishedNormalCount", normal);
        b.addProperty("FinishedUnusualCount", finished - normal);
        b.addProperty("OmitCount", String.valueOf(Devices.num(o, "Status") == 4 ? count - finished : 0));
        b.addProperty("CompletionRate", count == 0 ? 0f : 100f * finished / count);
        b.addProperty("InspectRatio", count == 0 ? 0f : 100f * finished / count);
        if (finished > 0) {
            b.addProperty("IsNormal", normal == finished);
        } else {
            b.add("IsNormal", JsonNull.INSTANCE);
        }
        b.add("InspectWorkOrderDevices", devices);
        return b;
    }

    /** A device of the order as InspectWorkOrderDevice: ledger fields, the plan's items with the stored values. */
    JsonObject device(JsonObject o, JsonObject plan, JsonObject stored) {
        JsonObject equip = ledger.byId("devices", "EquipID", Devices.str(stored, "EquipID"));
        JsonObject d = new JsonObject();
        d.addProperty("WorkOrderNo", Devices.str(o, "WorkOrderNo"));
        d.addProperty("Status", Devices.num(o, "Status"));
        for (String key : new String[]{"EquipID", "EquipName", "EquipCode", "EquipTypeId", "EquipTypeName", "AreaId", "AreaName"}) {
            d.add(key, equip.get(key));
        }
        for (String key : new String[]{"Inspector", "InspectorName", "InspectTime", "Description", "ExceptionDescription", "ImageFilePath"}) {
            if (stored.has(key)) {
                d.add(key, stored.get(key));
            }
        }
        d.addProperty("IsInspected", isTrue(stored, "IsInspected"));
        JsonObject values = stored.has("values") ? stored.getAsJsonObject("values") : new JsonObject();
        JsonArray results = new JsonArray();
        boolean normal = true;
        for (JsonElement e : plan.getAsJsonArray("items")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("WorkOrderNo", Devices.str(o, "WorkOrderNo"));
            r.addProperty("EquipID", Devices.str(stored, "EquipID"));
            JsonObject value = values.getAsJsonObject(Devices.str(r, "StandardDetailID"));
            if (value != null) {
                value.entrySet().forEach(v -> r.getAsJsonObject("InspectResult").add(v.getKey(), v.getValue()));
            }
            normal &= normal(r.getAsJsonObject("InspectResult"));
            results.add(r);
        }
        d.add("InspectWorkOrderDeviceResults", results);
        if (isTrue(stored, "IsInspected")) {
            d.addProperty("IsNormal", normal);
        }
        for (JsonElement e : ledger.maint().getAsJsonArray("repairOrders")) {
            JsonObject repair = e.getAsJsonObject();
            if (Devices.str(o, "WorkOrderNo").equals(Devices.str(repair, "InspectWorkOrderNo"))
                    && Devices.num(repair, "EquipID") == Devices.num(d, "EquipID")) {
                d.addProperty("RepairWorkOrderNo", Devices.str(repair, "RepairWorkOrderNo"));
            }
        }
        return d;
    }

    /** A logic value outside the exception entries, a digital value within its bounds; text is always normal. */
    static boolean normal(JsonObject result) {
        String logic = Devices.str(result, "LogicValue");
        if (Devices.num(result, "InspectType") == 0 && logic != null && result.has("Logic")) {
            return !result.getAsJsonObject("Logic").getAsJsonArray("ExceptionContent").contains(new com.google.gson.JsonPrimitive(logic));
        }
        String digital = Devices.str(result, "DigitalValue");
        if (Devices.num(result, "InspectType") == 1 && digital != null && !digital.isEmpty()) {
            double v = Double.parseDouble(digital);
            String low = Devices.str(result, "DigitalLow");
            String high = Devices.str(result, "DigitalHigh");
            return (low == null || v >= Double.parseDouble(low)) && (high == null || v <= Double.parseDouble(high));
        }
        return true;
    }

    /** Stores an inspected device's results and moves the order to inspecting, or inspected once all are done. */
    String confirm(JsonObject device) {
        JsonObject o = order(Devices.str(device, "WorkOrderNo"));
        if (o == null || Devices.num(o, "Status") != 1 && Devices.num(o, "Status") != 2) {
            return Devices.fail("the order is not open");
        }
        JsonObject stored = null;
        for (JsonElement e : o.getAsJsonArray("devices")) {
            if (Devices.num(e.getAsJsonObject(), "EquipID") == Devices.num(device, "EquipID")) {
                stored = e.getAsJsonObject();
            }
        }
        if (stored == null) {
            return Devices.fail("the device is not in the order");
        }
        for (String key : new String[]{"Inspector", "InspectorName", "Description", "ExceptionDescription", "ImageFilePath"}) {
            stored.add(key, device.has(key) ? device.get(key) : JsonNull.INSTANCE);
        }
        stored.addProperty("IsInspected", true);
        stored.addProperty("InspectTime", now());
        JsonObject values = new JsonObject();
        for (JsonElement e : device.getAsJsonArray("InspectWorkOrderDeviceResults")) {
            JsonObject result = e.getAsJsonObject().getAsJsonObject("InspectResult");
            JsonObject value = new JsonObject();
            for (String key : new String[]{"LogicValue", "DigitalValue", "TextValue"}) {
                if (result.has(key)) {
                    value.add(key, result.get(key));
                }
            }
            values.add(Devices.str(e.getAsJsonObject(), "StandardDetailID"), value);
        }
        stored.add("values", values);
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("devices")) {
            all &= isTrue(e.getAsJsonObject(), "IsInspected");
        }
        o.addProperty("Status", all ? 3 : 2);
        if (all) {
            o.addProperty("FinishedTime", now());
        }
        return Devices.ok(new com.google.gson.JsonPrimitive(true));
    }
}
