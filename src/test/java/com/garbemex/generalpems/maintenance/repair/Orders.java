package com.garbemex.generalpems.maintenance.repair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import pemsstub.PemsServer;

/** The repair orders the server stand-in holds. */
final class Orders {
    private Orders() {
    }

    static JsonArray all(PemsServer server) {
        return server.data().getAsJsonObject("maintenance").getAsJsonArray("repairOrders");
    }

    /** The newest order in the status (lists show the newest first). */
    static JsonObject newest(PemsServer server, int status) {
        return newest(server, status, null);
    }

    /** The newest order in the status that was reported to the team (null = any). */
    static JsonObject newest(PemsServer server, int status, Integer team) {
        JsonArray orders = all(server);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("Status").getAsInt() == status && (team == null || o.getAsJsonArray("Teams").contains(new com.google.gson.JsonPrimitive(team)))) {
                return orders.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no order in status " + status);
    }
}
