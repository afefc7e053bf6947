/*
 * Loads the item effect file into a list of ItemEffect entries and fills a static list with their
 * item names, so both lists are rebuilt by each init call. Any read, parse or entry error is only
 * logged with its message, which can leave the lists empty or partly filled. Lookups compare a
 * stack against each entry's resolved stack and return the first match in file order. The static
 * item-name list is shared by every instance and is replaced whenever a new one is constructed.
 */
package zalretix.cedunleashedcontrol.core.effects;

import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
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

import net.minecraft.item.ItemStack;

public class ItemEffectList {

    private final String filename;
    public List<ItemEffect> effects;
    public static List<String> items;

    public ItemEffectList(String filename) {
        this.filename = filename;
        effects = new ArrayList<ItemEffect>();
        items = new ArrayList<String>();
    }

    public void init() {
        File jFile = new File(filename);

        effects.clear();
        items.clear();
        try {
            parseEffects(Files.toString(jFile, Charsets.UTF_8));
        } catch (Exception e) {
            LogHelper.error("Error while parsing Json file: " + e.getMessage());
        }
    }

    private void parseEffects(String content) throws Exception
    {
        JsonParser jParser = new JsonParser();
        JsonObject root = null;

        if(content.isEmpty())
            throw new Exception("Json file is empty");

        try
        {
            // A root that is not a JSON object fails the cast and is reported through the generic
            // branch below.
            root = (JsonObject)jParser.parse(content);
        } catch (JsonSyntaxException e) {
            // A syntax error is rethrown with only its cause's message.
            Throwable cause = e.getCause();
            throw new Exception(cause.getMessage());
        } catch (Exception e) {
            throw new Exception("An unknown error occurred while parsing json");
        }

        // The file must hold an "effects" key at the root; otherwise nothing is loaded.
        if(!root.has("effects"))
            throw new Exception("Json file is invalid");

        addEffects(root.get("effects"));
    }

    private void addEffects(JsonElement data) throws Exception {
        // Entries are collected in a temporary list and added only once the whole array has
        // parsed, so any failing entry leaves effects empty. items, however, grows as each entry
        // succeeds: if the third entry throws, items already holds the first two names.
        List<ItemEffect> tmp = new ArrayList<ItemEffect>();

        JsonArray arr = data.getAsJsonArray();

        for(JsonElement e : arr) {
            ItemEffect effect = new ItemEffect(e.getAsJsonObject());
            tmp.add(effect);
            items.add(effect.itemName);
        }

        effects.addAll(tmp);
    }

    /**
     * Linear scan; when two entries match the same stack, only the earlier one is ever returned,
     * and null means no entry matched.
     */
    public ItemEffect getItemEffectByItemStack(ItemStack stack)
    {
        for(ItemEffect itemEffect : effects)
        {
            if(ItemHelper.areStacksEqual(stack, itemEffect.itemStack)) return itemEffect;
        }
        return null;
    }
}
