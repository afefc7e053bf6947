/*
 * Loads forced-drop rules from a JSON file into a static list and answers lookups by entity.
 * loadFromJson clears the list and reads the file, parseJson checks the root, addDrops walks the
 * "drops" array and jsonToDropMob builds one ForceDropsMob per entry. Lookups find a mob only
 * after a load has added its entry.
 */
package zalretix.cedunleashedcontrol.core.forcedrops;

import zalretix.cedunleashedcontrol.UnleashedControl;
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

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ForceDropsManager {
	
	/**
	 * Built once when the class is first loaded, from the config directory name current at that
	 * moment.
	 */
	static String filename=UnleashedControl.config.configDirName+File.separator+"ForcedDrops.json";
	static List<ForceDropsMob> forceDropMobs=new ArrayList<ForceDropsMob>();
	
	/**
	 * Joins the two parts of the entity's ResourceLocation with a colon and compares that
	 * case-insensitively against each mob id. Returns the freshly rolled drops of the first match,
	 * or null when no mob matches; with duplicate mob ids only the earliest entry is used.
	 */
	public static List<ItemStack> getItemForMob(Entity e){
		ResourceLocation r = EntityList.func_191301_a(e);
		String id = r.func_110624_b() + ":" + r.func_110623_a();
		for (ForceDropsMob c : forceDropMobs){
			if (c.id.equalsIgnoreCase(id)){
				return c.getDropItems();
			}
		}
		return null;
	}
	
	/**
	 * Same lookup as getItemForMob, reporting only whether any entry matches.
	 */
	public static boolean mobIsInList(Entity e){
		ResourceLocation r = EntityList.func_191301_a(e);
		String id = r.func_110624_b() + ":" + r.func_110623_a();
		for (ForceDropsMob c : forceDropMobs){
			if (c.id.equalsIgnoreCase(id)){
				return true;
			}
		}
		return false;
	}
	
	public static void loadFromJson(){
		// Cleared first, so a reload starts over; if an entry fails part way, the mobs added
		// before it remain and the later ones are missing.
		forceDropMobs.clear();
		File jFile = new File(filename);
		try 
		{
			parseJson(Files.toString(jFile, Charsets.UTF_8));
		} 
		catch (Exception e) 
		{
			// Every failure, from an unreadable file to a bad entry, ends here as one logged error
			// and is not rethrown.
			LogHelper.error("Error while parsing Forced Drop Json file: " + e.getMessage());
		}

	}
	
	private static void parseJson(String content) throws Exception {
		JsonParser jParser = new JsonParser();
		JsonObject root = null;
		if (content.isEmpty())
		{
			throw new Exception("Forced Drop Json file is empty");
		}
    	try {
			// A valid JSON root that is not an object fails this cast and is reported with the
			// generic message below.
			root = (JsonObject) jParser.parse(content);
		} catch (JsonSyntaxException e) {
			Throwable cause = e.getCause();
			throw new Exception(cause.getMessage());
		} catch (Exception e) {
			throw new Exception("An unknown error occurred while parsing Forced Drop Json file");
		}

    	// Expected shape: {"drops":[{"mobid":"mod:mob","item":[{"itemid":...,"min":1,"max":3}]}]}.
    	if (root.has("drops")) 
    	{
    		addDrops(root.get("drops"));
		} 
    	else 
		{
    		throw new Exception("Forced Drop Json file is invalid");
		}
    }
	
	private static void addDrops(JsonElement data) throws Exception {
    	JsonArray arr = data.getAsJsonArray();
    	
		for (JsonElement elemDrops: arr) {
			// The placeholder example entry is skipped, so the mob entries after it still load.
			if (JSonHelper.has(elemDrops, "mobid") && JSonHelper.getString(elemDrops, "mobid").equalsIgnoreCase("minecraft:example"))
				continue;
			forceDropMobs.add(jsonToDropMob(elemDrops.getAsJsonObject()));
		}
    }

	private static ForceDropsMob jsonToDropMob(JsonObject entry) throws Exception {
		if (!entry.has("mobid")){
			throw new Exception("Invalid Forced Drop Json format");
		}
		
		// addDrops skips the placeholder before it gets here.
		if (JSonHelper.getString(entry, "mobid").equalsIgnoreCase("minecraft:example")){
			throw new Exception("Example Forced Drop will be ignored");
		}
		
		ForceDropsMob forceDropsMob = new ForceDropsMob(JSonHelper.getString(entry, "mobid"));
		

    	JsonArray arr = JSonHelper.getArray(entry, "item");

		for (JsonElement elemItems: arr) {
			forceDropsMob.addDropItem(elemItems.getAsJsonObject());
		}

		return forceDropsMob;
	}
	

}
