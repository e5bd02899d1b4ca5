/* Part of the stand-in for the app's server (see PemsServer.java): the Energy paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server stand-in's Energy paths: the node tree, the energy cube (counts and series of the
 * meters under a node, computed hour by hour from the readings of data key "energy"), and alarms.
 */
class Energy implements PemsServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CUBE = "EnergyConsumption/Dimension/";

    private final PemsServer server;
    /** The day the alarms' "day" offsets count back from. */
    private final LocalDate today = LocalDate.now();

    Energy(PemsServer server) {
        this.server = server;
    }

    private JsonObject energy() {
        return server.data().getAsJsonObject("energy");
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        if (energy() == null) {
            return null;
        }
        if (path.startsWith("Dimension/ChildNode/")) {
            String[] parts = path.split("/");
            return childNodes(parts[2], Long.parseLong(parts[3]));
        }
        if (path.startsWith(CUBE)) {
            String kind = path.substring(CUBE.length());
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            int shift = kind.startsWith("MoM/") ? 1 : kind.startsWith("YoY/") ? 2 : 0;
            return kind.endsWith("Count") ? count(request, shift) : detail(request, shift);
        }
        switch (path) {
            case "Alarm/AlarmEvent":
                return list(energy().getAsJsonArray("alarmTypes"));
            case "Alarm/AlarmTotal":
                return alarmTotal(time(query.get("StartTime")), time(query.get("EndTime")));
            case "Alarm/AlarmCount":
                return alarmCount(Integer.parseInt(query.get("eventTypes")), time(query.get("startTime")), time(query.get("endTime")));
            case "Alarm/History":
                return history(JsonParser.parseString(body).getAsJsonObject());
            case "Alarm/BatchConfirm":
                return batchConfirm(JsonParser.parseString(body).getAsJsonObject());
            case "AlarmRule/GetAlarmEvent":
                return accEvents(query);
            case "AlarmRule/UpdateEvent":
                return accConfirm(JsonParser.parseString(body).getAsJsonArray());
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- node tree

    private List<JsonObject> nodes(String cube) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement n : energy().getAsJsonArray("nodes")) {
            if (n.getAsJsonObject().get("Cube").getAsString().equals(cube)) {
                nodes.add(n.getAsJsonObject());
            }
        }
        return nodes;
    }

    private JsonObject node(String cube, long id) {
        for (JsonObject n : nodes(cube)) {
            if (n.get("NodeID").getAsLong() == id) {
                return n;
            }
        }
        return null;
    }

    /** The children of a node, each saying whether it has children itself; null for a cube that isn't ours. */
    private String childNodes(String cube, long parent) {
        if (nodes(cube).isEmpty()) {
            return null;
        }
        JsonArray children = new JsonArray();
        for (JsonObject n : nodes(cube)) {
            if (n.get("ParentNodeID").getAsLong() == parent) {
                JsonObject child = n.deepCopy();
                child.remove("Cube");
                child.addProperty("HasChildrenNode", !subtree(cube, n.get("NodeID").getAsLong()).equals(Set.of(n.get("NodeID").getAsLong())));
                children.add(child);
            }
        }
        return list(children);
    }

    /** The node and every node below it. */
    private Set<Long> subtree(String cube, long id) {
        Set<Long> ids = new HashSet<>();
        ids.add(id);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (JsonObject n : nodes(cube)) {
                if (ids.contains(n.get("ParentNodeID").getAsLong()) && ids.add(n.get("NodeID").getAsLong())) {
                    grown = true;
                }
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- energy cube

    /** The reading series of the meters under the node for the measurand. */
    private List<JsonObject> series(String cube, long node, long measurand) {
        Set<Long> under = subtree(cube, node);
        Set<Long> meters = new HashSet<>();
        for (JsonElement m : energy().getAsJsonArray("meters")) {
            if (under.contains(m.getAsJsonObject().get("NodeID").getAsLong())) {
                meters.add(m.getAsJsonObject().get("MeasuringDeviceID").getAsLong());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement s : energy().getAsJsonObject("readings").getAsJsonArray("series")) {
            JsonObject one = s.getAsJsonObject();
            if (meters.contains(one.get("meter").getAsLong()) && one.get("measurand").getAsLong() == measurand) {
                found.add(one);
            }
        }
        return found;
    }

    /** One meter's use in the hour that starts at the given time. */
    private static double hourValue(JsonObject s, LocalDateTime hour) {
        double value = s.getAsJsonArray("hourly").get(hour.getHour()).getAsDouble()
                * s.getAsJsonArray("monthly").get(hour.getMonthValue() - 1).getAsDouble()
                * Math.pow(1 + s.get("yearly").getAsDouble(), hour.getYear() - 2026);
        DayOfWeek day = hour.getDayOfWeek();
        return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY ? value * s.get("weekend").getAsDouble() : value;
    }

    /** The use of the series from start (inclusive) to end (exclusive), over the hours already past. */
    private static double sum(List<JsonObject> series, LocalDateTime start, LocalDateTime end) {
        LocalDateTime now = LocalDateTime.now();
        double total = 0;
        for (LocalDateTime h = start.truncatedTo(ChronoUnit.HOURS); h.isBefore(end) && !h.plusHours(1).isAfter(now); h = h.plusHours(1)) {
            for (JsonObject s : series) {
                total += hourValue(s, h);
            }
        }
        return total;
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    /**
     * The requested range, moved back one period (MoM: a day, a month or a year, by the range's
     * length) or one year (YoY); the end is made exclusive.
     */
    private static LocalDateTime[] range(JsonObject request, int shift) {
        JsonArray times = request.getAsJsonArray("TimeList");
        LocalDateTime start = time(times.get(0).getAsString());
        LocalDateTime end = time(times.get(1).getAsString()).plusSeconds(1);
        long days = ChronoUnit.DAYS.between(start, end);
        if (shift == 2 || shift == 1 && days > 31) {
            return new LocalDateTime[]{start.minusYears(1), end.minusYears(1)};
        } else if (shift == 1 && days > 1) {
            return new LocalDateTime[]{start.minusMonths(1), end.minusMonths(1)};
        } else if (shift == 1) {
            return new LocalDateTime[]{start.minusDays(1), end.minusDays(1)};
        }
        return new LocalDateTime[]{start, end};
    }

    /** The conversion factor of a measurand for the request's convert type (1 with none). */
    private double factor(JsonObject request, long measurand) {
        JsonArray convert = request.getAsJsonArray("ConvertTypes");
        if (convert == null || convert.size() == 0) {
            return 1;
        }
        return energy().getAsJsonObject("conversions").getAsJsonObject(String.valueOf(measurand))
                .get(convert.get(0).getAsString()).getAsDouble();
    }

    /** Every (cube, node, measurand) of the request, in request order. */
    private List<Object[]> targets(JsonObject request) {
        List<Object[]> targets = new ArrayList<>();
        JsonArray cubes = request.getAsJsonArray("Cubes");
        for (int i = 0; i < cubes.size(); i++) {
            for (JsonElement node : request.getAsJsonArray("Nodes").get(i).getAsJsonArray()) {
                for (JsonElement measurand : request.getAsJsonArray("DataTypes").get(i).getAsJsonArray()) {
                    targets.add(new Object[]{cubes.get(i).getAsString(), node.getAsLong(), measurand.getAsLong()});
                }
            }
        }
        return targets;
    }

    /** The key a merged row is grouped by: merge 1 joins nodes, 2 measurands, 3 both. */
    private static String groupKey(Object[] target, int merge) {
        return target[0] + "/" + (merge == 1 || merge == 3 ? "*" : target[1]) + "/" + (merge == 2 || merge == 3 ? "*" : target[2]);
    }

    private String count(JsonObject request, int shift) {
        LocalDateTime[] range = range(request, shift);
        int merge = request.get("MergeType").getAsInt();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (Object[] t : targets(request)) {
            double original = sum(series((String) t[0], (Long) t[1], (Long) t[2]), range[0], range[1]);
            double factor = factor(request, (Long) t[2]);
            JsonObject row = rows.get(groupKey(t, merge));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Cube", (String) t[0]);
                row.addProperty("Node", (Long) t[1]);
                row.addProperty("Measurand", (Long) t[2]);
                row.addProperty("Ratio", factor);
                row.addProperty("Value", 0.0);
                row.addProperty("OriginalValue", 0.0);
                rows.put(groupKey(t, merge), row);
            }
            row.addProperty("Value", round(row.get("Value").getAsDouble() + original * factor));
            row.addProperty("OriginalValue", round(row.get("OriginalValue").getAsDouble() + original));
        }
        JsonArray data = new JsonArray();
        rows.values().forEach(data::add);
        return list(data);
    }

    /** The point that follows the given one: TimeType 0 year, 1 month, 2 day, 3 hour, 9 quarter. */
    private static LocalDateTime next(LocalDateTime point, int timeType) {
        switch (timeType) {
            case 0:
                return point.plusYears(1);
            case 1:
                return point.plusMonths(1);
            case 2:
                return point.plusDays(1);
            case 9:
                return point.plusMinutes(15);
            default:
                return point.plusHours(1);
        }
    }

    private String detail(JsonObject request, int shift) {
        LocalDateTime[] range = range(request, shift);
        int timeType = request.get("TimeType").getAsInt();
        int merge = request.get("MergeType").getAsInt();
        LocalDateTime now = LocalDateTime.now();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (Object[] t : targets(request)) {
            List<JsonObject> series = series((String) t[0], (Long) t[1], (Long) t[2]);
            double factor = factor(request, (Long) t[2]);
            JsonObject row = rows.get(groupKey(t, merge));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Cube", (String) t[0]);
                row.addProperty("Node", (Long) t[1]);
                row.addProperty("Measurand", (Long) t[2]);
                row.addProperty("Ratio", factor);
                row.add("Data", new JsonArray());
                rows.put(groupKey(t, merge), row);
            }
            JsonArray points = row.getAsJsonArray("Data");
            int i = 0;
            // Every point of the range is listed; one not yet measured (an hour or quarter not yet
            // over, a day or month not yet begun) has no value.
            for (LocalDateTime b = range[0]; b.isBefore(range[1]); b = next(b, timeType), i++) {
                Double original = null;
                if (timeType == 9 && !next(b, timeType).isAfter(now)) {
                    original = 0.0;
                    for (JsonObject s : series) {
                        original += hourValue(s, b.truncatedTo(ChronoUnit.HOURS)) / 4;
                    }
                } else if (timeType < 3 ? b.isBefore(now) : !next(b, timeType).isAfter(now)) {
                    original = sum(series, b, next(b, timeType).isAfter(range[1]) ? range[1] : next(b, timeType));
                }
                if (i == points.size()) {
                    JsonObject point = new JsonObject();
                    point.addProperty("Time", b.format(TIME));
                    point.add("Value", com.google.gson.JsonNull.INSTANCE);
                    point.add("OriginalValue", com.google.gson.JsonNull.INSTANCE);
                    points.add(point);
                }
                JsonObject point = points.get(i).getAsJsonObject();
                if (original != null) {
                    double value = point.get("Value").isJsonNull() ? 0 : point.get("Value").getAsDouble();
                    double before = point.get("OriginalValue").isJsonNull() ? 0 : point.get("OriginalValue").getAsDouble();
                    point.addProperty("Value", round(value + original * factor));
                    point.addProperty("OriginalValue", round(before + original));
                }
            }
        }
        JsonArray data = new JsonArray();
        rows.values().forEach(data::add);
        return list(data);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---------------------------------------------------------------- alarms

    private LocalDateTime eventTime(JsonObject event) {
        return LocalDateTime.of(today.minusDays(event.get("day").getAsLong()), java.time.LocalTime.parse(event.get("time").getAsString()));
    }

    private static boolean within(LocalDateTime t, LocalDateTime start, LocalDateTime end) {
        return !t.isBefore(start) && !t.isAfter(end);
    }

    private List<JsonObject> events(int type, LocalDateTime start, LocalDateTime end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : energy().getAsJsonObject("alarms").getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if ((type < 0 || event.get("EventType").getAsInt() == type) && within(eventTime(event), start, end)) {
                found.add(event);
            }
        }
        return found;
    }

    private List<JsonObject> accEvents(LocalDateTime start, LocalDateTime end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : energy().getAsJsonObject("alarms").getAsJsonArray("acc")) {
            if (within(eventTime(e.getAsJsonObject()), start, end)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private int accType() {
        for (JsonElement t : energy().getAsJsonArray("alarmTypes")) {
            if (t.getAsJsonObject().get("Text").getAsString().equals("ACC")) {
                return t.getAsJsonObject().get("Value").getAsInt();
            }
        }
        return -1;
    }

    /** Per alarm type, the number of its alarms in the range. */
    private String alarmTotal(LocalDateTime start, LocalDateTime end) {
        JsonArray data = new JsonArray();
        for (JsonElement t : energy().getAsJsonArray("alarmTypes")) {
            JsonObject type = t.getAsJsonObject();
            int value = type.get("Value").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("EventTypeKey", value);
            row.addProperty("EventTypeValue", type.get("Text").getAsString());
            row.addProperty("EventTypeDescription", type.get("Description").getAsString());
            row.addProperty("EventCount", value == accType() ? accEvents(start, end).size() : events(value, start, end).size());
            data.add(row);
        }
        return list(data);
    }

    private String alarmCount(int type, LocalDateTime start, LocalDateTime end) {
        int confirmed = 0;
        int total;
        if (type == accType()) {
            List<JsonObject> acc = accEvents(start, end);
            total = acc.size();
            for (JsonObject e : acc) {
                confirmed += e.get("ConfirmStatus").getAsBoolean() ? 1 : 0;
            }
        } else {
            List<JsonObject> events = events(type, start, end);
            total = events.size();
            for (JsonObject e : events) {
                confirmed += e.get("EventStatus").getAsInt() == 1 ? 1 : 0;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("AlarmEventType", type);
        row.addProperty("Confirmed", confirmed);
        row.addProperty("Unconfirmed", total - confirmed);
        JsonArray data = new JsonArray();
        data.add(row);
        return list(data);
    }

    /** The events as the app's beans: stored fields, the computed EventTime and a VirtualKey. */
    private JsonObject bean(JsonObject event) {
        JsonObject bean = event.deepCopy();
        bean.remove("day");
        bean.remove("time");
        bean.addProperty("EventTime", eventTime(event).format(TIME));
        bean.addProperty("VirtualKey", "E" + event.get("Index").getAsString());
        return bean;
    }

    /** One page of the events of the asked types, newest first, optionally only (un)confirmed ones. */
    private String history(JsonObject request) {
        int type = request.getAsJsonArray("Event").get(0).getAsInt();
        List<JsonObject> events = events(type, time(request.get("StartTime").getAsString()), time(request.get("EndTime").getAsString()));
        if (request.has("IsConfirmed")) {
            int status = request.get("IsConfirmed").getAsBoolean() ? 1 : 0;
            events.removeIf(e -> e.get("EventStatus").getAsInt() != status);
        }
        events.sort((a, b) -> eventTime(b).compareTo(eventTime(a)));
        int size = request.get("PageSize").getAsInt();
        int from = (request.get("PageNum").getAsInt() - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, events.size()); i++) {
            page.add(bean(events.get(i)));
        }
        String[] lists = {"MeterEvents", "RTUEvents", "AIEvents", "SwitchEvents", "SoeEvents"};
        String[] counts = {"MeterCount", "RTUCount", "AICount", "SwitchCount", "SOECount"};
        int[] types = {0, 1, 2, 3, 5};
        JsonObject result = new JsonObject();
        JsonObject grouped = new JsonObject();
        for (int i = 0; i < types.length; i++) {
            result.addProperty(counts[i], types[i] == type ? events.size() : 0);
            grouped.add(lists[i], types[i] == type ? page : new JsonArray());
        }
        result.addProperty("ACCCount", 0);
        result.add("Events", grouped);
        return single(result);
    }

    /** Marks each listed event confirmed; answers whether every one was found. */
    private String batchConfirm(JsonObject request) {
        boolean all = true;
        for (JsonElement e : request.getAsJsonArray("Events")) {
            String key = e.getAsJsonObject().get("VirtualKey").getAsString();
            boolean found = false;
            for (JsonElement stored : energy().getAsJsonObject("alarms").getAsJsonArray("events")) {
                JsonObject event = stored.getAsJsonObject();
                if (key.equals("E" + event.get("Index").getAsString())) {
                    event.addProperty("EventStatus", 1);
                    event.addProperty("ConfirmDescription", request.get("ConfirmDescription").getAsString());
                    found = true;
                }
            }
            all &= found;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("data", all);
        reply.addProperty("success", all);
        reply.addProperty("msg", all ? "" : "no such alarm");
        return reply.toString();
    }

    /** One page of energy-limit alarms, newest first, with their node. */
    private String accEvents(Map<String, String> query) {
        List<JsonObject> events = accEvents(time(query.get("beginTime")), time(query.get("endTime")));
        if (query.containsKey("confirmStatus")) {
            boolean status = Boolean.parseBoolean(query.get("confirmStatus"));
            events.removeIf(e -> e.get("ConfirmStatus").getAsBoolean() != status);
        }
        events.sort((a, b) -> eventTime(b).compareTo(eventTime(a)));
        int size = Integer.parseInt(query.get("pageSize"));
        int from = (Integer.parseInt(query.get("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, events.size()); i++) {
            JsonObject event = events.get(i);
            JsonObject bean = event.deepCopy();
            bean.remove("day");
            bean.remove("time");
            bean.addProperty("OccurrenceTime", eventTime(event).format(TIME));
            JsonObject node = node("1", event.get("NodeID").getAsLong());
            JsonObject nodeBean = new JsonObject();
            nodeBean.addProperty("NodeID", event.get("NodeID").getAsLong());
            nodeBean.addProperty("NodeName", node == null ? "" : node.get("NodeName").getAsString());
            bean.add("Node", nodeBean);
            page.add(bean);
        }
        JsonObject wrap = new JsonObject();
        wrap.addProperty("Count", events.size());
        wrap.add("Data", page);
        return single(wrap);
    }

    private String accConfirm(JsonArray request) {
        for (JsonElement e : request) {
            long id = e.getAsJsonObject().get("EventID").getAsLong();
            for (JsonElement stored : energy().getAsJsonObject("alarms").getAsJsonArray("acc")) {
                if (stored.getAsJsonObject().get("EventID").getAsLong() == id) {
                    stored.getAsJsonObject().addProperty("ConfirmStatus", e.getAsJsonObject().get("ConfirmStatus").getAsBoolean());
                }
            }
        }
        return list(new JsonArray());
    }

    // ---------------------------------------------------------------- wrappers

    private static String list(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply.toString();
    }

    private static String single(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("success", true);
        reply.addProperty("msg", "");
        return reply.toString();
    }
}
