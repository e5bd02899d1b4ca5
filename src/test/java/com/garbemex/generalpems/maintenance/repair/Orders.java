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
        JsonArray orders = all(server);
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getAsJsonObject().get("Status").getAsInt() == status) {
                return orders.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no order in status " + status);
    }
}
