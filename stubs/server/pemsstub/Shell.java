package pemsstub;

import java.util.Map;

/** The server stand-in's Shell paths. */
class Shell implements PemsServer.Area {
    private final PemsServer server;

    Shell(PemsServer server) {
        this.server = server;
    }

    @Override
    public String answer(String method, String path, Map<String, String> query, String body) {
        return null;
    }
}
