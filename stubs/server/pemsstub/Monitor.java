/* Part of the stand-in for the app's server (see PemsServer.java): the Monitor paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;

/**
 * The server stand-in's Monitor paths: meters and their points (live values, groups, day curves),
 * collectors, the node tree of the live monitor, remote control of points, group strategies and
 * the video channels with their EZVIZ token; all kept in the "monitor" key of data.json.
 */
class Monitor implements PemsServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final PemsServer server;

    Monitor(PemsServer server) {
        this.server = server;
    }

    private JsonObject monitor() {
        return server.data().getAsJsonObject("monitor");
    }

    private JsonArray list(String key) {
        return monitor().getAsJsonArray(key);
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        locateVideoServers();
        String[] parts = path.split("/");
        switch (parts[0] + "/" + (parts.length > 1 ? parts[1] : "")) {
            case "Basic/EnergyType":
                return wrap(energyTypes());
            case "Basic/Server":
                return wrap(servers());
            case "IOServer/ServerStatusRange":
                return wrap(serverStates(JsonParser.parseString(body).getAsJsonArray()));
            case "Basic/MeterStatusClassifyCount":
                return wrap2(meterStates(query));
            case "Basic/MeterClassifyCount":
                return wrap(meterCounts(query.get("energyType")));
            case "Basic/MeterPaging":
                return wrap2(meterPage(query));
            case "IOServer/MeterRange":
                return wrap(meterValues(parts.length > 2 ? parts[2] : ""));
            case "Basic/ACC":
                return wrap(accInfos());
            case "Basic/MeterGroup":
                return wrap(meterGroups(Integer.parseInt(parts[2])));
            case "IOServer/MeterAIHistoryValue":
                return wrap(history(JsonParser.parseString(body).getAsJsonObject()));
            case "Dimension/ChildNode":
                return monitor().get("cube").getAsString().equals(parts[2]) ? wrap(childNodes(Integer.parseInt(parts[3]))) : null;
            case "Dimension/MeterCascade":
                return monitor().get("cube").getAsString().equals(parts[2]) ? wrap(metersOfNode(Integer.parseInt(parts[3]))) : null;
            case "IOServer/ACCRange":
            case "IOServer/AIRange":
            case "IOServer/DIRange":
                return wrap(realValues(JsonParser.parseString(body).getAsJsonArray()));
            case "Basic/SpecAI":
            case "Basic/SpecDI":
            case "Basic/SpecAO":
            case "Basic/SpecDO":
                return wrap(specs(JsonParser.parseString(body).getAsJsonArray()));
            case "IOServer/GetSVGPoint":
                return wrap(controlModels(JsonParser.parseString(body).getAsJsonArray()));
            case "IOServer/SendDoCmd":
                return wrap2(sendCommand(Integer.parseInt(parts[2]), Double.parseDouble(parts[3])));
            case "GroupControl/GetStrategyMeasurand":
                return wrap(list("strategies").deepCopy());
            case "GroupControl/SendGroupControlCmd":
                return wrap2(updateStrategy(JsonParser.parseString(body).getAsJsonObject()));
            default:
                if ("api/lapp/token/get".equals(path)) {
                    return ysToken(PemsServer.form(body));
                }
                return path.startsWith("video/") ? videoInfo().toString() : null;
        }
    }

    /**
     * The video server is this server: a configuration's videoUrl written as a path ("video") is made
     * absolute on this server's base URL before the login hands the configuration out.
     */
    private void locateVideoServers() {
        for (JsonElement p : server.data().getAsJsonArray("projects")) {
            JsonObject video = p.getAsJsonObject().getAsJsonObject("configuration").getAsJsonObject("video");
            if (video != null && !video.getAsJsonObject("videoParam").get("videoUrl").getAsString().startsWith("http")) {
                video.getAsJsonObject("videoParam").addProperty("videoUrl", server.baseUrl() + video.getAsJsonObject("videoParam").get("videoUrl").getAsString());
            }
        }
    }

    private static String wrap(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply.toString();
    }

    private static String wrap2(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("msg", "");
        reply.addProperty("success", true);
        return reply.toString();
    }

    private JsonObject find(String key, String idField, Number id) {
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get(idField).getAsLong() == id.longValue()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject point(int id) {
        return find("points", "id", id);
    }

    private JsonArray energyTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement e : list("energyTypes")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            boolean hasDevice = false;
            for (JsonElement m : list("meters")) {
                hasDevice |= m.getAsJsonObject().get("EnergyTypeID").getAsInt() == type.get("EnergyTypeID").getAsInt();
            }
            type.addProperty("HasDevice", hasDevice);
            types.add(type);
        }
        return types;
    }

    private JsonArray servers() {
        JsonArray servers = new JsonArray();
        for (JsonElement e : list("servers")) {
            JsonObject server = e.getAsJsonObject().deepCopy();
            server.remove("online");
            int count = 0;
            for (JsonElement m : list("meters")) {
                count += m.getAsJsonObject().get("ServerID").getAsInt() == server.get("ServerID").getAsInt() ? 1 : 0;
            }
            server.addProperty("MeterCount", count);
            servers.add(server);
        }
        return servers;
    }

    private JsonArray serverStates(JsonArray ids) {
        JsonArray states = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject server = find("servers", "ServerID", id.getAsInt());
            if (server != null) {
                JsonObject state = new JsonObject();
                state.addProperty("Key", id.getAsInt());
                state.add("Value", server.get("online"));
                states.add(state);
            }
        }
        return states;
    }

    /** The meters that pass the filters of the meter list (null or empty filters are left out). */
    private JsonArray meters(String energyType, String serverId, String name, String online, String hasAi) {
        JsonArray meters = new JsonArray();
        for (JsonElement e : list("meters")) {
            JsonObject m = e.getAsJsonObject();
            boolean ai = false;
            for (JsonElement p : list("points")) {
                ai |= p.getAsJsonObject().get("meter").getAsInt() == m.get("MeasuringDeviceID").getAsInt()
                        && "AI".equals(p.getAsJsonObject().get("type").getAsString());
            }
            if ((empty(energyType) || ("," + energyType + ",").contains("," + m.get("EnergyTypeID").getAsString() + ","))
                    && (empty(serverId) || m.get("ServerID").getAsString().equals(serverId))
                    && (empty(name) || m.get("MeasuringDeviceName").getAsString().toLowerCase().contains(name.toLowerCase()))
                    && (empty(online) || m.get("online").getAsBoolean() == Boolean.parseBoolean(online))
                    && (empty(hasAi) || ai == Boolean.parseBoolean(hasAi))) {
                meters.add(m);
            }
        }
        return meters;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject meterBean(JsonObject meter) {
        JsonObject bean = meter.deepCopy();
        bean.remove("online");
        bean.remove("node");
        return bean;
    }

    private JsonObject meterStates(Map<String, String> query) {
        JsonObject state = new JsonObject();
        JsonArray meters = meters(query.get("energyType"), query.get("serviceId"), query.get("measuringDeviceName"), null, null);
        int online = 0;
        for (JsonElement m : meters) {
            online += m.getAsJsonObject().get("online").getAsBoolean() ? 1 : 0;
        }
        state.addProperty("onLine", online);
        state.addProperty("offLine", meters.size() - online);
        return state;
    }

    private JsonArray meterCounts(String energyTypes) {
        JsonArray counts = new JsonArray();
        for (String type : (energyTypes == null ? "" : energyTypes).split(",")) {
            if (!type.isEmpty()) {
                JsonObject count = new JsonObject();
                count.addProperty("Key", Integer.parseInt(type.trim()));
                count.addProperty("Value", meters(type.trim(), null, null, null, null).size());
                counts.add(count);
            }
        }
        return counts;
    }

    private JsonObject meterPage(Map<String, String> query) {
        JsonArray meters = meters(query.get("energyType"), query.get("serviceId"), query.get("measuringDeviceName"),
                query.get("devStatus"), query.get("hasAi"));
        int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(meters.size(), pageNum * pageSize); i++) {
            JsonObject item = new JsonObject();
            item.add("Key", meters.get(i).getAsJsonObject().get("online"));
            item.add("Value", meterBean(meters.get(i).getAsJsonObject()));
            page.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Count", meters.size());
        result.add("Data", page);
        return result;
    }

    /** One item per requested meter, in the order asked: its points' live values by kind. */
    private JsonArray meterValues(String ids) {
        JsonArray values = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject kinds = new JsonObject();
            for (JsonElement e : list("points")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("meter").getAsString().equals(id) && !kinds.has(p.get("type").getAsString())) {
                    kinds.add(p.get("type").getAsString(), new JsonArray());
                }
                if (p.get("meter").getAsString().equals(id)) {
                    JsonObject value = new JsonObject();
                    value.addProperty("Key", p.get("id").getAsInt());
                    value.add("Value", p.get("value"));
                    kinds.getAsJsonArray(p.get("type").getAsString()).add(value);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("Key", Integer.parseInt(id));
            item.add("Value", kinds);
            values.add(item);
        }
        return values;
    }

    private JsonArray accInfos() {
        JsonArray infos = new JsonArray();
        int index = 0;
        for (JsonElement e : list("points")) {
            JsonObject p = e.getAsJsonObject();
            if ("ACC".equals(p.get("type").getAsString())) {
                JsonObject info = new JsonObject();
                info.addProperty("Index", index++);
                info.addProperty("MeasuringPointID", p.get("id").getAsInt());
                info.addProperty("MeasuringDeviceID", p.get("meter").getAsInt());
                info.addProperty("MeasuringPointName", p.get("name").getAsString());
                info.addProperty("Unit", p.get("unit").getAsString());
                info.addProperty("ItemDescription", p.get("group").getAsString());
                info.addProperty("BaseValue", "0");
                info.addProperty("ValueRatio", "1");
                infos.add(info);
            }
        }
        return infos;
    }

    private JsonArray meterGroups(int meterId) {
        JsonArray groups = new JsonArray();
        JsonObject byName = new JsonObject();
        for (JsonElement e : list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("meter").getAsInt() != meterId) {
                continue;
            }
            String group = p.get("group").getAsString();
            if (!byName.has(group)) {
                JsonObject item = new JsonObject();
                item.addProperty("Key", group);
                item.add("Value", new JsonArray());
                byName.add(group, item);
                groups.add(item);
            }
            JsonObject measure = new JsonObject();
            measure.addProperty("MeasuringPointID", p.get("id").getAsInt());
            measure.addProperty("MeasuringPointName", p.get("name").getAsString());
            measure.addProperty("MeasuringPointUnit", p.get("unit").getAsString());
            measure.addProperty("MeasuringType", p.get("type").getAsString());
            measure.addProperty("SaveCycle", 60);
            byName.getAsJsonObject(group).getAsJsonArray("Value").add(measure);
        }
        return groups;
    }

    /**
     * The day's curve of each asked point, one reading an hour from the readings of that day ("values",
     * keyed by days before today: "-0d", "-1d", ...); max, min and average are over the hour (its reading
     * and the next). Hours still to come hold nulls; a day without readings answers no curves.
     */
    private JsonArray history(JsonObject request) {
        LocalDate day = LocalDateTime.parse(request.get("BeginTime").getAsString(), TIME).toLocalDate();
        JsonObject daily = monitor().getAsJsonObject("values").getAsJsonObject("-" + ChronoUnit.DAYS.between(day, LocalDate.now()) + "d");
        JsonArray result = new JsonArray();
        for (JsonElement group : daily == null ? new JsonArray() : request.getAsJsonArray("AI")) {
            for (JsonElement id : group.getAsJsonArray()) {
                JsonArray readings = daily.getAsJsonArray(id.getAsString());
                JsonArray series = new JsonArray();
                for (int h = 0; h < 24; h++) {
                    LocalDateTime time = day.atTime(h, 0);
                    JsonObject value = new JsonObject();
                    value.addProperty("Time", time.format(TIME));
                    if (readings != null && !time.isAfter(LocalDateTime.now())) {
                        double now = readings.get(h).getAsDouble();
                        double next = readings.get((h + 1) % 24).getAsDouble();
                        value.addProperty("Value", now);
                        value.addProperty("MaxValue", Math.max(now, next));
                        value.addProperty("MinValue", Math.min(now, next));
                        value.addProperty("AverageValue", Math.round((now + next) * 50) / 100.0);
                    } else {
                        value.add("Value", JsonNull.INSTANCE);
                    }
                    series.add(value);
                }
                JsonObject item = new JsonObject();
                item.addProperty("Key", id.getAsInt());
                item.add("Value", series);
                result.add(item);
            }
        }
        return result;
    }

    private JsonArray childNodes(int parentId) {
        JsonArray nodes = new JsonArray();
        for (JsonElement e : list("nodes")) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("ParentNodeID").getAsInt() == parentId) {
                JsonObject item = node.deepCopy();
                item.addProperty("HasChildrenNode", !childNodes(node.get("NodeID").getAsInt()).isEmpty());
                nodes.add(item);
            }
        }
        return nodes;
    }

    private JsonArray metersOfNode(int nodeId) {
        JsonArray meters = new JsonArray();
        for (JsonElement e : list("meters")) {
            if (e.getAsJsonObject().get("node").getAsInt() == nodeId) {
                meters.add(meterBean(e.getAsJsonObject()));
            }
        }
        return meters;
    }

    private JsonArray realValues(JsonArray ids) {
        JsonArray values = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = point(id.getAsInt());
            if (p != null) {
                JsonObject value = new JsonObject();
                value.addProperty("Key", id.getAsInt());
                value.addProperty("Value", p.get("value").getAsString());
                values.add(value);
            }
        }
        return values;
    }

    private JsonArray specs(JsonArray ids) {
        JsonArray specs = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = point(id.getAsInt());
            if (p != null) {
                JsonObject spec = new JsonObject();
                spec.addProperty("MeasuringPointID", id.getAsInt());
                spec.addProperty("Unit", p.get("unit").getAsString());
                spec.addProperty("AiShowType", p.has("EnumDefine") ? 2 : 1);
                spec.add("EnumDefine", p.has("EnumDefine") ? p.get("EnumDefine").deepCopy() : new JsonArray());
                specs.add(spec);
            }
        }
        return specs;
    }

    private JsonArray controlModels(JsonArray ids) {
        JsonArray models = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = point(id.getAsInt());
            if (p != null) {
                JsonObject verify = new JsonObject();
                verify.addProperty("VerifyType", p.has("verifyType") ? p.get("verifyType").getAsString() : "1");
                JsonObject model = new JsonObject();
                model.addProperty("Key", id.getAsInt());
                model.add("Value", verify);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Writes the point and the points that report it back (an on/off feedback then reads "true"/"false");
     * answers Key 2 (sent) with the value written to each feedback point, or Key 0 for an unknown point.
     */
    private JsonObject sendCommand(int pointId, double value) {
        JsonObject p = point(pointId);
        JsonObject result = new JsonObject();
        JsonArray written = new JsonArray();
        result.addProperty("Key", p == null ? 0 : 2);
        if (p != null) {
            String text = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
            p.addProperty("value", text);
            for (JsonElement e : list("points")) {
                JsonObject feedback = e.getAsJsonObject();
                if (feedback.has("feedbackOf") && feedback.get("feedbackOf").getAsInt() == pointId) {
                    feedback.addProperty("value", "DI".equals(feedback.get("type").getAsString()) ? String.valueOf(value != 0) : text);
                    JsonObject state = new JsonObject();
                    state.addProperty("value", text);
                    state.addProperty("status", value != 0);
                    JsonObject item = new JsonObject();
                    item.addProperty("Key", feedback.get("id").getAsInt());
                    item.add("Value", state);
                    written.add(item);
                }
            }
        }
        result.add("Value", written);
        return result;
    }

    /** Stores the sent point values into the strategy; fails for an unknown strategy or point. */
    private JsonObject updateStrategy(JsonObject request) {
        JsonObject strategy = null;
        for (JsonElement e : list("strategies")) {
            if (e.getAsJsonObject().get("StrategyID").getAsString().equals(request.get("StrategyID").getAsString())) {
                strategy = e.getAsJsonObject();
            }
        }
        String error = strategy == null ? "no such strategy" : null;
        for (String kind : new String[]{"AoPoint", "DoPoint"}) {
            if (strategy == null || !request.has(kind) || request.get(kind).isJsonNull()) {
                continue;
            }
            for (JsonElement sent : request.getAsJsonArray(kind)) {
                JsonObject target = null;
                for (JsonElement e : strategy.getAsJsonArray(kind)) {
                    if (e.getAsJsonObject().get("PointID").getAsString().equals(sent.getAsJsonObject().get("PointID").getAsString())) {
                        target = e.getAsJsonObject();
                    }
                }
                if (target == null) {
                    error = "no such point";
                } else {
                    target.add("Value", sent.getAsJsonObject().get("Value"));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", error == null);
        result.addProperty("Error", error);
        return result;
    }

    /** The video server's channel list (without the EZVIZ app secrets). */
    private JsonObject videoInfo() {
        JsonObject info = monitor().getAsJsonObject("channels").deepCopy();
        info.remove("apps");
        return info;
    }

    /** The EZVIZ open platform's token request: a known appKey/appSecret pair gets a fresh access token (kept with the app). */
    private String ysToken(Map<String, String> form) {
        // Unlike the EZVIZ open platform, whose token reply carries a code field and gives an
        // expireTime beside the accessToken, this stub answers only success, msg and the
        // accessToken.
        JsonObject reply = new JsonObject();
        for (JsonElement e : monitor().getAsJsonObject("channels").getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("appKey").getAsString().equals(form.get("appKey")) && app.get("appSecret").getAsString().equals(form.get("appSecret"))) {
                String token = "at." + UUID.randomUUID();
                app.addProperty("accessToken", token);
                JsonObject data = new JsonObject();
                data.addProperty("accessToken", token);
                reply.add("data", data);
            }
        }
        reply.addProperty("success", reply.has("data"));
        reply.addProperty("msg", reply.has("data") ? "" : "appKey or appSecret is wrong");
        return reply.toString();
    }
}
