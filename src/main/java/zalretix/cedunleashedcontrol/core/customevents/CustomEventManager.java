package zalretix.cedunleashedcontrol.core.customevents;

import zalretix.cedunleashedcontrol.api.helpers.JSonHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the CustomEvent entries read from the "events" array of one Json file.
 */
public class CustomEventManager {
    String filename;
    List<CustomEvent> events;

    public CustomEventManager(String filename) {
        this.filename = filename;
        events = new ArrayList<CustomEvent>();
    }

    public void init() {
        // The list is cleared before reading. If reading or parsing fails, the list can be left
        // empty or partly filled, and the error is only logged, with its message.
        events.clear();
        File jFile = new File(filename);

        try {
            parseJson(Files.toString(jFile, Charsets.UTF_8));
        } catch (Exception e) {
            LogHelper.error("Error while parsing Custom Event Json file: " + e.getMessage());
        }
    }

    private void parseJson(String content) throws Exception {
        JsonParser jParser = new JsonParser();
        JsonObject root = null;

        if (content.isEmpty())
            throw new Exception("Custom Event Json file is empty");

        try {
            // A root that is not a Json object throws ClassCastException, which the generic catch
            // below turns into the unknown error message.
            root = (JsonObject) jParser.parse(content);
        } catch (JsonSyntaxException e) {
            Throwable cause = e.getCause();
            throw new Exception(cause.getMessage());
        } catch (Exception e) {
            throw new Exception("An unknown error occurred while parsing Custom Event Json file");
        }

        if (!root.has("events"))
            throw new Exception("Custom Event Json file is invalid");

        addEvents(root.get("events"));
    }

    private void addEvents(JsonElement data) throws Exception {
        // A value of "events" that is not an array throws IllegalStateException, which ends up in
        // init's catch.
        JsonArray arr = data.getAsJsonArray();

        // Events are added in file order. The example entry is skipped; if any other entry throws,
        // the loop stops, and the events added before it stay in the list.
        for (JsonElement elemEvent : arr) {
            if (JSonHelper.has(elemEvent, "name") && JSonHelper.getString(elemEvent, "name").equalsIgnoreCase("Example Event"))
                continue;
            CustomEvent event = new CustomEvent(elemEvent.getAsJsonObject());
            events.add(event);
        }
    }

    public List<CustomEvent> getEvents() {
        return events;
    }

    public void reset() {
    	for(CustomEvent customEvent : events) {
    		customEvent.reset();
	    }
    }
}
