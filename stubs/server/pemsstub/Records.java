/* Part of the stand-in for the app's server (see PemsServer.java): the Records paths. */
package pemsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server stand-in's Records paths: manual meter readings (the reading meters with their
 * points, and the readings taken), the report widgets, the reports they produced with the
 * report files, and each user's favourite reports; all kept in the "records" key of data.json.
 */
class Records implements PemsServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final PemsServer server;

    Records(PemsServer server) {
        this.server = server;
    }

    private JsonArray list(String key) {
        return server.data().getAsJsonObject("records").getAsJsonArray(key);
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        switch (path) {
            case "MeterReadingRecord/GetRecordMeter":
                return wrap2(page(readMeters(query), query));
            case "MeterReadingRecord/GetRecord":
                return wrap2(page(readings(query), query));
            case "MeterReadingRecord/GetLastRecord":
                List<JsonObject> last = readings(query);
                return wrap2(last.isEmpty() ? JsonNull.INSTANCE : last.get(0), true, "");
            case "MeterReadingRecord/GetDeviceAcc":
                JsonObject meter = meter(query.get("deviceID"));
                return wrap(meter == null ? new JsonArray() : meter.getAsJsonArray("points").deepCopy());
            case "MeterReadingRecord/AddRecord":
                return addRecord(JsonParser.parseString(body).getAsJsonObject());
            case "Widget/GetReportManager":
                return wrap(list("widgets").deepCopy());
            case "ReportTimingSer/GetReportByWidget":
                return wrap2(page(reports(query, false), query));
            case "ReportCollect/GetReportCollect":
                return wrap2(page(reports(query, true), query));
            case "ReportCollect/AddReportCollect":
                return collect(JsonParser.parseString(body).getAsJsonObject(), true);
            case "ReportCollect/DeleteReportCollect":
                return collect(JsonParser.parseString(body).getAsJsonObject(), false);
            default:
                return path.startsWith("ReportTimingSer/DownloadReport/")
                        ? reportFile(path.substring("ReportTimingSer/DownloadReport/".length())) : null;
        }
    }

    private static String wrap(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply.toString();
    }

    private static String wrap2(JsonElement data, boolean success, String msg) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("msg", msg);
        reply.addProperty("success", success);
        return reply.toString();
    }

    private static String wrap2(JsonElement data) {
        return wrap2(data, true, "");
    }

    /** One page (pageIndex from 1) of the items, as PageResponse{Count, Data}. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> query) {
        int index = Integer.parseInt(query.getOrDefault("pageIndex", "1"));
        int size = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (index - 1) * size); i < Math.min(items.size(), index * size); i++) {
            data.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("Count", items.size());
        page.add("Data", data);
        return page;
    }

    /** Whether the time ("yyyy-MM-dd ...") falls on a day from startDate to endDate (both "yyyy-MM-dd", either may be missing). */
    private static boolean inRange(String time, Map<String, String> query) {
        String day = time.substring(0, 10);
        String start = query.get("startDate");
        String end = query.get("endDate");
        return (start == null || day.compareTo(start.substring(0, 10)) >= 0)
                && (end == null || day.compareTo(end.substring(0, 10)) <= 0);
    }

    private JsonObject meter(String id) {
        for (JsonElement e : list("meters")) {
            if (e.getAsJsonObject().get("DeviceID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The readings of query's meterID in the date range, newest first. */
    private List<JsonObject> readings(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("DeviceID").getAsString().equals(query.get("meterID")) && inRange(r.get("RecordTime").getAsString(), query)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("RecordTime").getAsString()).reversed());
        return found;
    }

    /** The meters that were read in the date range and whose name holds the key word, by id. */
    private List<JsonObject> readMeters(Map<String, String> query) {
        String key = query.getOrDefault("keyWord", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("meters")) {
            JsonObject m = e.getAsJsonObject();
            boolean read = false;
            for (JsonElement r : list("records")) {
                read |= r.getAsJsonObject().get("DeviceID").getAsInt() == m.get("DeviceID").getAsInt()
                        && inRange(r.getAsJsonObject().get("RecordTime").getAsString(), query);
            }
            if (read && m.get("DeviceName").getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                JsonObject item = new JsonObject();
                item.add("DeviceID", m.get("DeviceID"));
                item.add("DeviceName", m.get("DeviceName"));
                found.add(item);
            }
        }
        return found;
    }

    /** Stores a reading of one of a meter's points, taken by the user with UserID, at a valid time. */
    private String addRecord(JsonObject request) {
        JsonObject meter = request.has("DeviceID") ? meter(request.get("DeviceID").getAsString()) : null;
        boolean pointOfMeter = false;
        if (meter != null && request.has("MeasurePointID")) {
            for (JsonElement p : meter.getAsJsonArray("points")) {
                pointOfMeter |= p.getAsJsonObject().get("PtID").getAsInt() == request.get("MeasurePointID").getAsInt();
            }
        }
        if (!pointOfMeter) {
            return wrap2(new JsonPrimitive(false), false, "No such meter or point");
        }
        String time;
        try {
            time = LocalDateTime.parse(request.get("RecordTime").getAsString(), TIME).format(TIME);
        } catch (RuntimeException e) {
            return wrap2(new JsonPrimitive(false), false, "Invalid reading time");
        }
        if (!request.has("MeterReadingValue")) {
            return wrap2(new JsonPrimitive(false), false, "No reading value");
        }
        String userName = "";
        for (JsonElement u : server.data().getAsJsonArray("users")) {
            if (request.has("UserID") && u.getAsJsonObject().get("emsUserID").getAsString().equals(request.get("UserID").getAsString())) {
                userName = u.getAsJsonObject().get("emsUserName").getAsString();
            }
        }
        JsonObject record = new JsonObject();
        record.add("DeviceID", meter.get("DeviceID"));
        record.add("MeasurePointID", request.get("MeasurePointID"));
        record.add("MeterReadingValue", request.get("MeterReadingValue"));
        record.addProperty("RecordTime", time);
        record.addProperty("UserName", userName);
        list("records").add(record);
        return wrap2(new JsonPrimitive(true));
    }

    private boolean isFavourite(String userId, String reportId) {
        for (JsonElement f : list("favourites")) {
            if (f.getAsJsonObject().get("UserID").getAsString().equals(userId)
                    && f.getAsJsonObject().get("ReportTimingID").getAsString().equals(reportId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reports in the date range, newest first, with IsCollect for the query's user: of one
     * widget and cycle (when given), or the user's favourites.
     */
    private List<JsonObject> reports(Map<String, String> query, boolean favouritesOnly) {
        String user = query.getOrDefault("userID", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("reports")) {
            JsonObject r = e.getAsJsonObject();
            String id = r.get("ReportTimingID").getAsString();
            boolean favourite = isFavourite(user, id);
            boolean wanted = favouritesOnly ? favourite
                    : r.get("WidgetID").getAsString().equals(query.get("widgetID"))
                    && (query.get("reportCycle") == null || r.get("ReportCycle").getAsString().equals(query.get("reportCycle")));
            if (wanted && inRange(r.get("ReportTime").getAsString(), query)) {
                JsonObject item = new JsonObject();
                item.addProperty("ReportTimingID", id);
                item.add("ReportTime", r.get("ReportTime"));
                item.add("VisualFileName", r.get("VisualFileName"));
                item.addProperty("IsCollect", favourite);
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("ReportTime").getAsString()).reversed());
        return found;
    }

    private JsonObject report(String id) {
        for (JsonElement e : list("reports")) {
            if (e.getAsJsonObject().get("ReportTimingID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds or removes the user's favourite; adding one twice or removing a missing one fails. */
    private String collect(JsonObject request, boolean add) {
        String user = request.has("UserID") ? request.get("UserID").getAsString() : "";
        String id = request.has("ReportTimingID") ? request.get("ReportTimingID").getAsString() : "";
        if (report(id) == null || user.isEmpty()) {
            return wrap2(new JsonPrimitive(false), false, "No such report");
        }
        if (add == isFavourite(user, id)) {
            return wrap2(new JsonPrimitive(false), false, add ? "Already a favourite" : "Not a favourite");
        }
        if (add) {
            JsonObject favourite = new JsonObject();
            favourite.addProperty("UserID", user);
            favourite.addProperty("ReportTimingID", id);
            favourite.add("FileName", request.get("FileName"));
            list("favourites").add(favourite);
        } else {
            for (int i = list("favourites").size() - 1; i >= 0; i--) {
                JsonObject f = list("favourites").get(i).getAsJsonObject();
                if (f.get("UserID").getAsString().equals(user) && f.get("ReportTimingID").getAsString().equals(id)) {
                    list("favourites").remove(i);
                }
            }
        }
        return wrap2(new JsonPrimitive(true));
    }

    /** The report's file: its name and time, then its table, one line a row, cells split by tabs. */
    private String reportFile(String id) {
        JsonObject report = report(id);
        if (report == null) {
            return null;
        }
        StringBuilder file = new StringBuilder();
        file.append(report.get("VisualFileName").getAsString()).append('\n');
        file.append(report.get("ReportTime").getAsString()).append('\n');
        for (JsonElement row : report.getAsJsonArray("rows")) {
            List<String> cells = new ArrayList<>();
            for (JsonElement cell : row.getAsJsonArray()) {
                cells.add(cell.getAsString());
            }
            file.append(String.join("\t", cells)).append('\n');
        }
        return file.toString();
    }
}
