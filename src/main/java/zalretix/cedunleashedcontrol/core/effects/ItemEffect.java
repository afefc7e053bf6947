/*
 * Turns one JSON entry into the effects tied to an item: the item name is resolved to a stack
 * through ItemHelper, the trigger defaults to INVENTORY when absent, and an optional "key=value"
 * tag condition is split into tagKey and tagValue. Each element of "itemeffects" becomes an
 * Effects built from its "value" name, with level 0, duration 1, empty data and chance 100 as the
 * fallbacks. The empty constructor leaves effects null.
 */
package zalretix.cedunleashedcontrol.core.effects;

import zalretix.cedunleashedcontrol.api.enums.EFFECTS;
import zalretix.cedunleashedcontrol.api.enums.TRIGGERS;
import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemEffect implements Serializable {
	private static final long serialVersionUID = 15465496854L;
	
	public String itemName;
	public ItemStack itemStack;
	public List<Effects> effects;
	public TRIGGERS trigger;
	public String tagEquals = "";
	public String tagKey;
	public String tagValue;

	public ItemEffect() {
	}

    public ItemEffect(JsonObject entry) throws Exception
    {
        // Only these two keys are required; an entry missing either one throws before any field is
        // set.
        if (!entry.has("itemname") || !entry.has("itemeffects"))
            throw new Exception("Invalid Json format");

        this.itemName = entry.get("itemname").getAsString();
        itemStack = ItemHelper.getItemStackFromName(this.itemName);

        if(!entry.has("trigger"))
            trigger = TRIGGERS.INVENTORY;
        else
            trigger = TRIGGERS.getTriggerByName(entry.get("trigger").getAsString());

        if(entry.has("tagEquals")) {
        	tagEquals = entry.get("tagEquals").getAsString();
	        // For "Damage=5", tagKey is "Damage" and tagValue is "5"; for "a=b=c" only "a" and "b"
	        // are kept. For "Damage", tagKey is still set, tagValue stays null and tagEquals goes
	        // back to "".
	        String[] tagSplit = tagEquals.split("=");
	        this.tagKey = tagSplit[0];
			if(tagSplit.length > 1) {
				this.tagValue = tagSplit[1];
			} else{
				tagEquals = "";
			}
        }


        effects = new ArrayList<>();
        JsonArray arr = entry.get("itemeffects").getAsJsonArray();

		for (JsonElement e : arr)
        {
            // An element without "value" makes this line throw, and the whole entry fails with it.
            Effects newEffect = new Effects(EFFECTS.getEffectByName(e.getAsJsonObject().get("value").getAsString())
                    , e.getAsJsonObject().has("level") ? e.getAsJsonObject().get("level").getAsInt() : 0
                    , e.getAsJsonObject().has("duration") ? e.getAsJsonObject().get("duration").getAsInt() : 1
                    , e.getAsJsonObject().has("data") ? e.getAsJsonObject().get("data").getAsString() : ""
                    , e.getAsJsonObject().has("chance") ? e.getAsJsonObject().get("chance").getAsFloat() : 100f
                );

            effects.add(newEffect);
        }

    }
}
